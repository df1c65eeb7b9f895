package net.privoria.forjavafx.ui;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.util.Duration;

/**
 * this class shows a popup message which will disappear automatically after a
 * given delay
 */
public final class Toast
{
  /**
   * show a popup message
   * 
   * @param ownerStage
   *          stage owning the popup
   * @param font
   *          font of the message
   * @param toastMsg
   *          message to show
   * @param toastTimeInMilliseconds
   *          time to show in ms
   * @param fadeInTimeInMilliseconds
   *          time to fade into view in ms
   * @param fadeOutTimeInMilliseconds
   *          time to fade out of view in ms
   */
  public static void makeText(final Stage ownerStage, final Font font, final String toastMsg, final int toastTimeInMilliseconds,
                              final int fadeInTimeInMilliseconds, final int fadeOutTimeInMilliseconds)
  {
    final Stage stageToast = new Stage();
    stageToast.initOwner(ownerStage);
    stageToast.setResizable(false);
    // A transparent stage and scene fill make only the rounded box visible.
    stageToast.initStyle(StageStyle.TRANSPARENT);

    final Text text = new Text(toastMsg);
    text.setFont(font);

    final StackPane root = new StackPane(text);

    // Background is black at 0.2 alpha with rounded corners and padding.
    root.setStyle("-fx-background-radius: 10; -fx-background-color: rgba(0, 0, 0, "
                  + 0.2f + "); -fx-padding: 10 20 10 20;");
    // The box starts invisible; the fade-in timeline brings the opacity to 1.
    root.setOpacity(0);

    final Scene scene = new Scene(root);
    scene.setFill(Color.TRANSPARENT);
    stageToast.setScene(scene);
    stageToast.show();

    // fade in the root
    final Timeline fadeInTimeline = new Timeline();
    final KeyFrame fadeInKey = new KeyFrame(Duration.millis(fadeInTimeInMilliseconds), new KeyValue(stageToast.getScene().getRoot()
        .opacityProperty(), 1));
    fadeInTimeline.getKeyFrames().add(fadeInKey);
    // The hold runs on a separate thread so the FX application thread is not blocked while
    // sleeping.
    fadeInTimeline.setOnFinished((ae) -> new Thread(() -> {
      try
      {
        // wait to show, then fade away
        Thread.sleep(toastTimeInMilliseconds);
      }
      catch (final InterruptedException e)
      {
        // An interrupt only cuts the hold short; the fade-out still runs.
        e.printStackTrace();
      }

      // The fade-out is built and played back on the FX application thread.
      Platform.runLater(() -> {
        final Timeline fadeOutTimeline = new Timeline();
        final KeyFrame fadeOutKey = new KeyFrame(Duration.millis(fadeOutTimeInMilliseconds), new KeyValue(stageToast.getScene().getRoot()
            .opacityProperty(), 0));
        fadeOutTimeline.getKeyFrames().add(fadeOutKey);
        // The stage is closed only once the fade-out has finished.
        fadeOutTimeline.setOnFinished((aeb) -> stageToast.close());
        fadeOutTimeline.play();
      });
    }).start());
    fadeInTimeline.play();
  }
}
