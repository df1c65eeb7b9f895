package net.privoria.forjavafx.ui;

import net.privoria.genuine.ui.Form;

/**
 * Holds a terminal and form so the page display can run later as a Runnable.
 */
class FormRunnable implements Runnable {

  final JavaFXTerminal terminal;

  final Form form;

  FormRunnable(JavaFXTerminal terminal, Form form) {
    this.terminal = terminal;
    this.form = form;
  }

  @Override
  public void run() {
    // runs the inherited page display, not the terminal's override
    this.terminal.superShowPage(this.form);
  }

}
