/*
 * Runnable that asks the terminal to execute all its back actions when run.
 */
package net.privoria.forjavafx.ui;

class BackActionsRunnable implements Runnable {

  final JavaFXTerminal terminal;

  BackActionsRunnable(JavaFXTerminal terminal) {
    this.terminal = terminal;
  }

  @Override
  public void run() {
    this.terminal.executeAllBackActions();
  }
}
