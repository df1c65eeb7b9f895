/*
 * Estimates text width and derives sizes from a text height. Widths sum per-character values from
 * FontWidths, scaled by size over 100, with a tab counted as 200 units.
 */
package net.privoria.genuine;

import net.privoria.genuine.ui.TextFont;

public class ForFont
{
  public static float getWidth(final int size, final String string)
  {
    if (string == null)
    {
      return 0;
    }

    float width = 0;

    for (int i = 0; i < string.length(); i++)
    {
      final char character = string.charAt(i);

      final float characterWidth;

      if (character == '\t')
      {
        characterWidth = 200;
      }
      else
      {
        characterWidth = FontWidths.getFontWidth(character);
      }

      width += characterWidth * size / 100f;
    }

    return width;
  }

  public static float getWidth(final int size, final int length)
  {
    // Assumes each of the length characters is as wide as W.
    return getWidth(size, "W") * length;
  }

  public static int getNumberWeight(final int textHeightSize)
  {
    // Example for height 13: number weight 12, detail weight 10, chapter weight 21.
    // getTextWidthRatio gives 19 for SYMBOL and 12 for other fonts.
    return (int)Math.ceil(textHeightSize * 0.85f);
  }

  public static int getDetailWeight(final int textHeightSize)
  {
    return (int)Math.ceil(textHeightSize * 0.7f);
  }

  public static int getChapterWeight(final int textHeightSize)
  {
    return (int)Math.ceil(textHeightSize * 1.6f);
  }

  public static int getTextWeight(final String text)
  {
    return (int)Math.ceil(getWidth(100, text) / 75f);
  }

  public static int getTextWidthRatio(final TextFont textFont, final float textHeightSize)
  {
    if (textFont == TextFont.SYMBOL)
    {
      return (int)Math.ceil(textHeightSize * 1.4f);
    }

    return (int)Math.ceil(textHeightSize * 0.88f);
  }

}
