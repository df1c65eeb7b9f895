/*
 * Fixed thermal roll and label sizes, each an integer width and height with a literal label
 * returned by translate.
 */
package net.privoria.genuine.print;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;

public enum ThermalPaperSize implements IPaperSize
{
  /**
   * Sizes of the same roll width share one width value and differ only in height; the label names
   * the physical size.
   */
  W58(165, 1000, new LiteralTranslation("58mm x 350mm")),
  W58_140(165, 400, new LiteralTranslation("58mm x 140mm")),
  W58_40(165, 113, new LiteralTranslation("58mm x 40mm")),
  W80(226, 1000, new LiteralTranslation("80mm x 350mm")),
  W80_140(226, 400, new LiteralTranslation("80mm x 140mm")),
  W80_40(226, 113, new LiteralTranslation("80mm x 40mm")),
  W4I_6I(291, 436, new LiteralTranslation("4in x 6in"));
  
  private final int width;
  private final int height;
  private final ITranslation name;
  
  private ThermalPaperSize(int width, int height, ITranslation name)
  {
    this.width = width;
    this.height = height;
    this.name = name;
  }
  
  @Override
  public int getWidth()
  {
    return this.width;
  }
  
  @Override
  public int getHeight()
  {
    return this.height;
  }

  @Override
  public String translate(Localization localization)
  {
    // A size without a name translates to null.
    if(this.name == null)
    {
      return null;
    }
    return this.name.translate(localization);
  }
}
