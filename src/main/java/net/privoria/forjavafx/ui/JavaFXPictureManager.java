/*
 * Converts between the platform-neutral Picture pixel model and JavaFX or AWT images, and builds
 * the desktop picture features on that conversion: JPEG/PNG encoding and decoding through ImageIO,
 * picking an image file, smooth scaling, a full-window viewer and barcode rendering.
 * createWritableImage and createPicture are the two conversion points that the other methods go
 * through, and createWritableImage caches its image on the Picture. pick and scale hand their
 * JavaFX work to the terminal's UI thread with runUI and block the caller on a semaphore until
 * that work finishes. The result comes back through an instance field, so all calls on one manager
 * share that field.
 */
package net.privoria.forjavafx.ui;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Semaphore;

import javafx.embed.swing.SwingFXUtils;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.SnapshotParameters;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.DialogEvent;
import javafx.scene.control.DialogPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.PixelFormat;
import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.image.WritablePixelFormat;
import javafx.scene.layout.Border;
import javafx.scene.layout.StackPane;
import javafx.stage.FileChooser;
import javafx.stage.FileChooser.ExtensionFilter;
import javafx.stage.Stage;

import javax.imageio.ImageIO;

import net.privoria.forjava.ForString;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.BarCodeType;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.picture.PictureManager;
import net.privoria.genuine.picture.PictureOrError;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IColor;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.VariableColor;
import net.privoria.genuine.ui.field.PictureField;

public class JavaFXPictureManager extends PictureManager {

  private final JavaFXTerminal terminal;
  
  protected JavaFXTerminal getTerminal() {
    return terminal;
  }
  
  public JavaFXPictureManager(JavaFXTerminal terminal) {
    this.terminal = terminal;
  }
    
  @Override
  public byte [] encodeJPEG(Picture picture, boolean backgroundAlpha, boolean png) {
    
    // TYPE_INT_RGB has no alpha channel, so the source is blended onto this target, whose pixels
    // start out black.
    BufferedImage targetBufferedImage = new java.awt.image.BufferedImage(picture.getWidth(), picture.getHeight(), BufferedImage.TYPE_INT_RGB);
    BufferedImage sourceBufferedImage = SwingFXUtils.fromFXImage(this.createWritableImage(picture), null);
    
    Graphics2D graphics2D = targetBufferedImage.createGraphics();
    // With backgroundAlpha set, transparent source areas come out white instead of black, because
    // drawImage blends over the filled rectangle.
    if (backgroundAlpha) {
      graphics2D.setColor(Color.WHITE);
      graphics2D.fillRect(0, 0, sourceBufferedImage.getWidth(), sourceBufferedImage.getHeight());
    }
    graphics2D.drawImage(sourceBufferedImage,0, 0, null);
    graphics2D.dispose();

    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    // Any ImageIO failure yields null instead of an exception.
    try {
      if (!png) {
        ImageIO.write(targetBufferedImage, "jpg", byteArrayOutputStream);
      }
      else {
        ImageIO.write(targetBufferedImage, "png", byteArrayOutputStream);
      }
      byteArrayOutputStream.close();
    } 
    catch (IOException e) {
      return null;
    }

    return byteArrayOutputStream.toByteArray();

    
  }
  
  @Override 
  public Picture decodeJPEG(byte [] jpeg, int dpi, int maximumWidth, int maximumHeight) {

  	ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(jpeg);

    BufferedImage bufferedImage;
    try {
    	// ImageIO.read returns null when no reader recognises the bytes; that case and an I/O
    	// error both make this method return null.
    	bufferedImage = ImageIO.read(byteArrayInputStream);
    	byteArrayInputStream.close();
    } catch (IOException e) {
    	return null;
    }

    if (bufferedImage == null) return null;

    // The image is resampled only when the computed width is smaller than the original; for
    // example, if size comes back as 500x250 for a 2000x1000 image, the scaled branch runs, while
    // an equal width keeps the full-size copy.
    Size size = this.calculateSize(bufferedImage.getWidth(), bufferedImage.getHeight(), maximumWidth, maximumHeight);

    WritableImage writableImage;

    if (size.getWidth() < bufferedImage.getWidth()) {
      int[] pixels = new int[size.getWidth() * size.getHeight()];

      // getScaledInstance with SCALE_SMOOTH does the resampling, and the grabber renders it into
      // ARGB ints with a row stride equal to the width, which matches the IntArgb format used to
      // write them.
      PixelGrabber pixelGrabber = new PixelGrabber(
        bufferedImage.getScaledInstance(size.getWidth(), size.getHeight(), BufferedImage.SCALE_SMOOTH),
        0, 0, size.getWidth(), size.getHeight(), pixels, 0, size.getWidth()
        );

      try {
        pixelGrabber.grabPixels();
      } catch (InterruptedException e) {
        return null;
      }

      writableImage = new WritableImage(size.getWidth(), size.getHeight());
      writableImage.getPixelWriter().setPixels(0, 0, size.getWidth(), size.getHeight(), PixelFormat.getIntArgbInstance(), pixels, 0, size.getWidth());
    }
    else {
      writableImage = new WritableImage(bufferedImage.getWidth(), bufferedImage.getHeight());
      SwingFXUtils.toFXImage(bufferedImage, writableImage);
    }
  
  	// alpha is false, so every decoded picture is stored without an alpha channel.
  	return this.createPicture(writableImage, false);
  }
  
  public WritableImage createWritableImage(Picture picture) {

    // An image already cached in the picture's system resource is returned as is; a newly built
    // one is stored there at the end so later calls reuse it.
    WritableImage result = (WritableImage)picture.getSystemResource();
    if (result != null) return result;

    // A single row buffer holds 4 bytes per pixel in BGRA order and is refilled for each row; with
    // a width of 3 it has 12 bytes and pixel x starts at byte 4x.
    WritablePixelFormat<ByteBuffer> pixelFormat = PixelFormat.getByteBgraInstance();
    byte [] pixels = new byte[4 * picture.getWidth()];
    int offset = 0;

    result = new WritableImage(picture.getWidth(), picture.getHeight());
    PixelWriter pixelWriter = result.getPixelWriter();

    VariableColor variableColor = new VariableColor();
    for (int y = 0; y < picture.getHeight(); y++) {
      offset = 0;
      for (int x = 0; x < picture.getWidth(); x++) {
        picture.getPixel(x, y, variableColor);
        pixels[offset +0] = variableColor.blue;
        pixels[offset +1] = variableColor.green;
        pixels[offset +2] = variableColor.red;
        pixels[offset +3] = variableColor.alpha;
        offset += 4;
      }
      pixelWriter.setPixels(0, y, picture.getWidth(), 1, pixelFormat, pixels, 0, 4 * picture.getWidth());
    }

    picture.setSystemResource(result);

    return result;
  }

  public Picture createPicture(Image image, boolean alpha) {
    // Image sizes are doubles and are truncated to int here.
    final int width = (int)image.getWidth();
    final int height = (int)image.getHeight();
    Picture picture = new Picture(width, height, alpha);
    
    PixelReader pixelReader = image.getPixelReader();

    VariableColor variableColor = new VariableColor();
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        javafx.scene.paint.Color color = pixelReader.getColor(x, y);
        // Components in 0..1 are scaled to 0..255 and kept as the byte bit pattern: 1.0 gives 255,
        // stored as byte -1 (0xFF), and 0.5 gives 127.
        variableColor.red = (byte)(255 * color.getRed());
        variableColor.green = (byte)(255 * color.getGreen());
        variableColor.blue = (byte)(255 * color.getBlue());
        variableColor.alpha = (byte)(255 * color.getOpacity());
        if (!alpha) {
          variableColor.integrateAlpha();
        }
        picture.setPixel(x, y, variableColor);
      }
    }
    
    return picture;
  }
  
  @Override
  public boolean canPickPicture() {
    return true;
  }
  
  /**
   * initialDirectory remembers the last chosen folder across pick calls; image carries the loaded
   * file from the UI thread back to the waiting caller.
   */
  File initialDirectory;
  Image image;

  @Override
  public void pick(PictureField field) {
    final FileChooser fileChooser = new FileChooser();
    fileChooser.setTitle(ForString.capitalizeFirst(Translations.chooseAX(PredefinedNotions.PICTURE).translate(this.getTerminal().getLocalization())));
    fileChooser.getExtensionFilters().addAll(new ExtensionFilter (ForString.capitalizeFirst(PredefinedNotions.PICTURE.plural().translate(this.getTerminal().getLocalization())), "*.png", "*.jpg"));
    
    if (this.initialDirectory != null) {
      fileChooser.setInitialDirectory(this.initialDirectory);
    }
    
    // The semaphore starts with zero permits, so acquire blocks until the runnable releases it,
    // which happens whether or not a file was chosen.
    final Semaphore semaphore = new Semaphore(0, true);
    this.image = null;

    this.getTerminal().runUI(new Runnable() {

      @Override
      public void run() {
        
        // showOpenDialog returns null when the user cancels.
        File file = fileChooser.showOpenDialog(JavaFXPictureManager.this.getTerminal().getPrimaryStage());
        
        if (file != null) {
          
          if (file.isDirectory()) {
            JavaFXPictureManager.this.initialDirectory = file;
          }
          else {
            JavaFXPictureManager.this.initialDirectory = file.getParentFile();            
          }
          
          // Requested sizes of 0 load the file at its natural size, with preserveRatio true and
          // smooth false.
          JavaFXPictureManager.this.image = new Image(file.toURI().toString(), 0, 0, true, false);
        }
        semaphore.release();
      }
     
    });
    
    try {
      semaphore.acquire();
    }
    catch (InterruptedException e) {
    }
    
    // A cancelled dialog leaves the field's value unchanged.
    if (this.image == null) return;

    Picture result = this.createPicture(this.image, field.isUseAlpha());

    // Only the width is limited: a 1000-pixel-wide image with a maximum of 500 is scaled by 0.5,
    // which halves its height as well.
    if (result.getWidth() > field.getMaximumWidth()) {
      result = this.scale(result, (float)field.getMaximumWidth() / result.getWidth());
    }
    
    this.image = null;
    field.setValue(this.getTerminal(), result);    
  }
  
  /**
   * Carries the snapshot taken on the UI thread back to the thread that called scale.
   */
  WritableImage targetWritableImage;
  
  @Override
  public Picture scale(final Picture picture, float coefficient) {

    WritableImage writableImage = this.createWritableImage(picture);
    ImageView imageViewer = new ImageView(writableImage);
    // Target sizes are truncated: a coefficient of 0.5 on 641x480 gives 320x240.
    imageViewer.setFitWidth((int)(coefficient * picture.getWidth()));
    imageViewer.setFitHeight((int)(coefficient * picture.getHeight()));
    imageViewer.setSmooth(true);
    final ImageView view = imageViewer;
 
    final Semaphore semaphore = new Semaphore(0, true);
    
   this.targetWritableImage = null;
    
   this.getTerminal().runUI(new Runnable() {

      @Override
      public void run() {
        SnapshotParameters snapshotParameters;
        // Opaque pictures use the default snapshot fill; alpha pictures get a transparent fill so
        // their transparency survives the snapshot.
        if (!picture.isAlpha()) {
          snapshotParameters = null;
        }
        else {
          snapshotParameters = new SnapshotParameters();
          snapshotParameters.setFill(javafx.scene.paint.Color.TRANSPARENT);
        }
        JavaFXPictureManager.this.targetWritableImage = view.snapshot(snapshotParameters, null);
        semaphore.release();
      }
     
    });
    
    try {
      semaphore.acquire();
    }
    catch (InterruptedException e) {
    }

    if (this.targetWritableImage == null) return null;

    // The scaled picture keeps the alpha setting of the source.
    Picture result = this.createPicture(this.targetWritableImage, picture.isAlpha());

    this.targetWritableImage = null;
 
    return result;
  }  
  
	@Override
	public IColor getColor(Tint tint) {
		return JavaFXPictureManager.getColor(this.terminal, tint);
	}

  @Override
  public IColor getPastelColor(float base) {
		return JavaFXPictureManager.getPastelColor(this.terminal, base);
  }

  @Override
  public boolean canView() {
    return true;
  }

  @Override
  public void view(final Picture picture, boolean full) {
    
    // showAndWait at the end blocks until the dialog closes, and a click anywhere on it closes it.
    final Dialog<Void> dialog = new Dialog<Void>();
    dialog.setResizable(true);
    final DialogPane dialogPane = dialog.getDialogPane();

    dialogPane.getButtonTypes().addAll(ButtonType.CLOSE);
    
    final EventHandler <Event> closeHandler = new EventHandler<Event>() {

      @Override
      public void handle(Event event) {
        dialog.close();
      }
      
    };
            
    final StackPane headerPane = new StackPane();
    dialogPane.setHeader(headerPane);
    headerPane.setBorder(Border.EMPTY);

    final ImageView imageViewer = new ImageView();
    imageViewer.setPreserveRatio(true);
    final ImageView view = imageViewer;
    headerPane.getChildren().add(view);
    StackPane.setAlignment(view, Pos.CENTER);
    
    if (picture != null) {
      imageViewer.setImage(this.createWritableImage(picture));
    }
    
    // The dialog's window is a Stage, which is what allows setting a minimum size.
    final Stage stage = (Stage)dialogPane.getScene().getWindow();
    dialog.setOnCloseRequest(closeHandler::handle);
    dialogPane.setOnMouseClicked(closeHandler);
    headerPane.setOnMouseClicked(closeHandler);
    imageViewer.setOnMouseClicked(closeHandler);
    // The fit sizes follow the dialog's size with the ratio preserved, so the image resizes with
    // the window, and the minimum stage size stops the window from shrinking below the image's
    // natural size.
    imageViewer.fitWidthProperty().bind(dialog.widthProperty());
    imageViewer.fitHeightProperty().bind(dialog.heightProperty());
    if (imageViewer.getImage() != null) {
      stage.setMinWidth(imageViewer.getImage().getWidth());
      stage.setMinHeight(imageViewer.getImage().getHeight());
    }
    
    // the close button only exists to make the dialog closable; it stays hidden
    dialog.setOnShowing(new EventHandler<DialogEvent>() {

      @Override
      public void handle(DialogEvent event) {
        Node node = dialogPane.lookupButton(ButtonType.CLOSE);
        node.setDisable(true);
        node.setVisible(false);
      }});
     
    dialog.showAndWait();
    
  }
	@Override
	public boolean canEdit() {
		return false;
	}

	@Override
	public void edit(PictureField field, boolean rotation) {
	}

  @Override
  public boolean canGenerateQRCode() {
    return true;
  }

  @Override
	public PictureOrError generateBarCode(BarCodeType type, String string) {

    try {
      MultiFormatWriter barcodeWriter = new MultiFormatWriter();
      // The zxing format is looked up by the name from type.getZxing(); an unknown name or an
      // encoding failure throws, and the catch below turns its message into the error result.
      BitMatrix bitMatrix = barcodeWriter.encode(string, BarcodeFormat.valueOf(type.getZxing()), type.getWidth(), type.getHeight(), null);

      int width = bitMatrix.getWidth();
      int height = bitMatrix.getHeight();

      VariableColor white = new VariableColor();
      // Bars use the terminal's BLACKEST tint and gaps its WHITE tint, and the picture is built
      // without alpha.
      white.setColor(this.getTerminal().getColor(Tint.WHITE));

      VariableColor black = new VariableColor();
      black.setColor(this.getTerminal().getColor(Tint.BLACKEST));

      Picture result = new Picture(width, height, false);
      for (int y = 0; y < height; y++)
        for (int x = 0; x < width; x++)
          if (bitMatrix.get(x, y))
            result.setPixel(x, y, black);
          else
            result.setPixel(x, y, white);

      return new PictureOrError(result);
    } catch (Exception e) {
      return new PictureOrError(new LiteralTranslation(e.getMessage()));
    }
  }


}
