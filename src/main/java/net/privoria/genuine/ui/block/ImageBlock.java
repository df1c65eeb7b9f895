/*
 * Refers to an image by file name only; the terminal resolves and draws it when display passes the
 * block back.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.Terminal;

public class ImageBlock extends Block
{
  private String fileName;
  
  public ImageBlock(String fileName)
  {
    this.fileName = fileName;
  }
  
  @Override
  public final void display(Terminal terminal)
  {
    terminal.display(this);
  }

  public String getFileName()
  {
    return this.fileName;
  }

}
