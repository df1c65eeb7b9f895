/*
 * Text printer bound to an ITextWriter given at construction, using default text values; closing
 * the printer closes that writer.
 */
package net.privoria.genuine.print;

import net.privoria.genuine.Localization;
import net.privoria.genuine.file.ITextWriter;

public abstract class TextWriterPrinter extends TextPrinter
{
  private final ITextWriter textWriter;
  
  protected TextWriterPrinter(Localization localization, ITextWriter textWriter)
  {
    super(localization);
    this.textWriter = textWriter;
  }

  protected ITextWriter getTextWriter()
  {
    return this.textWriter;
  }

  @Override
  public void close()
  {
    this.getTextWriter().close();
  }
}
