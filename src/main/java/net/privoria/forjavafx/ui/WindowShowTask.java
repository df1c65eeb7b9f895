/*
 * Shows the primary window by posting its setup to the JavaFX application thread from the task's
 * call. The first run only, guarded by alreadyShown, adds the icon, restores saved geometry from
 * user preferences, saves it again on close request, and installs Escape and Shift+Up/Down key
 * handling. Every run then sets tooltips, scrolls, stops the pause transition, focuses the page
 * and rebinds the hiding handler before calling onIdle.
 */
package net.privoria.forjavafx.ui;

import java.util.prefs.Preferences;

import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.event.EventHandler;
import javafx.scene.Cursor;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCodeCombination;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.KeyEvent;
import javafx.stage.WindowEvent;

import net.privoria.genuine.ui.action.Action;

class WindowShowTask extends Task<Void> {

  final JavaFXTerminal terminal;

  WindowShowTask(JavaFXTerminal terminal) {
    this.terminal = terminal;
  }

  @Override
  protected Void call() {
    // Stage and scene changes belong on the JavaFX application thread, so the work is posted there
    // and call returns at once.
    Platform.runLater(new Runnable() {

      @Override
      public void run() {
        if (!terminal.alreadyShown) {
          terminal.alreadyShown = true;

          if (terminal.iconStream != null) {
            terminal.primaryStage.getIcons().add(new Image(terminal.iconStream));
          }

          Preferences window = Preferences.userRoot().node("window");
          // Missing keys give -1, so a position is applied only when stored and non-negative, a
          // size only when positive; maximized defaults to true, so a first start opens maximized.
          double x = window.getDouble("x", -1D);
          double y = window.getDouble("y", -1D);
          double width = window.getDouble("width", -1D);
          double height = window.getDouble("height", -1D);
          boolean maximized = window.getBoolean("maximized", true);
          if (x >= 0D) {
            terminal.primaryStage.setX(x);
          }
          if (y >= 0D) {
            terminal.primaryStage.setY(y);
          }
          if (width > 0D) {
            terminal.primaryStage.setWidth(width);
          }
          if (height > 0D) {
            terminal.primaryStage.setHeight(height);
          }
          terminal.primaryStage.setMaximized(maximized);

          terminal.primaryStage.setOnCloseRequest(new EventHandler<WindowEvent>() {

            @Override
            public void handle(WindowEvent event) {
              // Geometry is saved on close request, including the maximized flag; the next start
              // reads these keys back above.
              Preferences window = Preferences.userRoot().node("window");
              window.putDouble("x", terminal.primaryStage.getX());
              window.putDouble("y", terminal.primaryStage.getY());
              window.putDouble("width", terminal.primaryStage.getWidth());
              window.putDouble("height", terminal.primaryStage.getHeight());
              window.putBoolean("maximized", terminal.primaryStage.isMaximized());
            }

          });

          // A filter on key release sees Escape before scene nodes do, and routes onBack through
          // terminal.runUI.
          terminal.getPrimaryStage().addEventFilter(KeyEvent.KEY_RELEASED, new EventHandler<KeyEvent>() {

            @Override
            public void handle(KeyEvent event) {
              if (KeyCode.ESCAPE == event.getCode()) {
                terminal.runUI(new Runnable() {

                  @Override
                  public void run() {
                    terminal.onBack();
                  }

                });
              }
            }

          });

          // Accelerators fire Shift+Up and Shift+Down as clicks on the previous and next actions;
          // with no such action the key does nothing.
          terminal.getPrimaryStage().getScene().getAccelerators().put(new KeyCodeCombination(KeyCode.UP, KeyCombination.SHIFT_DOWN), new Runnable() {

            @Override
            public void run() {
              Action action = terminal.goPreviousAction;
              if (action == null) {
                return;
              }
              terminal.setUserClick(action);
            }

          });

          terminal.getPrimaryStage().getScene().getAccelerators().put(new KeyCodeCombination(KeyCode.DOWN, KeyCombination.SHIFT_DOWN), new Runnable() {

            @Override
            public void run() {
              Action action = terminal.goNextAction;
              if (action == null) {
                return;
              }
              terminal.setUserClick(action);
            }

          });

        }

        // Outside the one-time block, so tooltips are set on every run for the buttons present at
        // that time.
        if (terminal.goPreviousButton != null) {
          terminal.goPreviousButton.setTooltip(new Tooltip("Shift + " + KeyCode.UP.getName()));
        }

        if (terminal.goNextButton != null) {
          terminal.goNextButton.setTooltip(new Tooltip("Shift + " + KeyCode.DOWN.getName()));
        }

        // Layout runs first so the scroll pane's content size is current; an hvalue of 1 then
        // scrolls fully right.
        terminal.mainScrollPane.layout();
        terminal.mainScrollPane.setHvalue(1D);

        if (terminal.pauseTransition != null) {
          terminal.pauseTransition.stop();
          terminal.primaryStage.getScene().setCursor(Cursor.DEFAULT);
        }

        if (terminal.pageScrollPane != null) {
          // focusing is true only while requestFocus runs, so code triggered synchronously by that
          // focus change can tell it apart.
          terminal.focusing = true;
          terminal.pageScrollPane.requestFocus();
          terminal.focusing = false;
        }

        // setOnHiding replaces the handler on each run, so only one is installed at any time.
        terminal.primaryStage.setOnHiding(new EventHandler<WindowEvent>() {

          @Override
          public void handle(WindowEvent event) {
            // Deferred with runLater; closing is set before the back actions run, and the session
            // ends after them.
            Platform.runLater(new Runnable() {

              @Override
              public void run() {
                terminal.closing = true;
                terminal.executeAllBackActions();
                terminal.finish();
              }

            });
          }

        });

        terminal.onIdle();
      }

    });
    // Task<Void> needs a return value; the real work already sits in the posted runnable.
    return null;
  }

}
