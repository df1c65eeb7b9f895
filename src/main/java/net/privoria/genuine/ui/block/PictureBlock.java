/*
 * Pairs a picture with the size it is drawn at; the terminal reads both back when display hands it
 * the block.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.ui.Terminal;

public class PictureBlock extends Block
{
  private final Picture picture;
  private final ImageSize imageSize;
  
  public PictureBlock(Picture picture, ImageSize imageSize)
  {
    this.picture = picture;
    this.imageSize = imageSize;
  }
  
  public Picture getPicture()
  {
    return this.picture;
  }
  
  public ImageSize getImageSize()
  {
    return this.imageSize;
  }

  @Override
  public void display(Terminal terminal)
  {
    terminal.display(this);
  }
  
}
