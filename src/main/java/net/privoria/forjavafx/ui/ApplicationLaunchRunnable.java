/*
 * Launches the JavaFX application; Application.launch blocks until the application exits.
 */
package net.privoria.forjavafx.ui;

import javafx.application.Application;

class ApplicationLaunchRunnable implements Runnable {

  ApplicationLaunchRunnable() {
  }

  @Override
  public void run() {
    Application.launch(PrivoriaApplication.class);
  }

}
