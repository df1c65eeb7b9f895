/*
 * Runnable that calls requestFocus on a field listener when run.
 */
package net.privoria.forjavafx.ui;

class FieldFocusRunnable implements Runnable {

  final FieldListener listener;

  FieldFocusRunnable(FieldListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    this.listener.requestFocus();
  }

}
