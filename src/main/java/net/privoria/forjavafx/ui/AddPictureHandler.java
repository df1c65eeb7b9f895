/*
 * Lets the user pick an image file from disk and stores it as the value of a picture field block.
 * On an action event it opens a file dialog filtered to jpg, png, gif and jpeg files and loads the
 * chosen file as a JavaFX Image from its URI. The terminal's picture manager then wraps that image
 * as a Picture, which goes into the block's picture field, and finally the terminal is asked to
 * re-execute its action.
 */
package net.privoria.forjavafx.ui;

import java.io.File;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.image.Image;
import javafx.stage.FileChooser;

import net.privoria.forjava.ForString;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.block.PictureFieldBlock;

class AddPictureHandler implements EventHandler<ActionEvent>
{
  final JavaFXTerminal      terminal;
final PictureFieldBlock pictureFieldBlock;

  AddPictureHandler(JavaFXTerminal owner, PictureFieldBlock pictureFieldBlock)
  {
    terminal = owner;
this.pictureFieldBlock = pictureFieldBlock;
  }

  @Override
  public void handle(ActionEvent event)
  {
    // The event is consumed before the dialog opens, so it stops here even when the user cancels.
    event.consume();

    final FileChooser fileChooser = new FileChooser();

    //Set extension filter for picture files
    final FileChooser.ExtensionFilter extFilter = new FileChooser.ExtensionFilter(PredefinedNotions.PICTURE.plural().translate(terminal.getLocalization()), "*.jpg", "*.png", "*.gif", "*.jpeg");
    fileChooser.getExtensionFilters().add(extFilter);

    //Show open file dialog
    final File file = fileChooser.showOpenDialog(null);

    // A null file means the dialog was closed without a choice, and the field keeps its old value.
    if(file == null)
      return;

    // The Image constructor takes a URL string, so the file is turned into a URI string rather
    // than a plain path.
    final String url = file.toURI().toString();

    if(ForString.isNullOrEmpty(url))
      return;

    final Image image = new Image(url);

    final Picture picture = terminal.getPictureManager().createPicture(image, false);

    pictureFieldBlock.getPictureField().setValue(terminal, picture);

    terminal.reexecuteActionIfNone();
  }
}
