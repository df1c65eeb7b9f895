/*
 * Turns calls to print, printLine and printPicture into two abstract output steps, printInternal
 * for text runs and printLineInternal for line breaks. Requested line breaks are counted rather
 * than written, and are emitted only before the next text or picture, so trailing printLine calls
 * produce nothing. Multi-line text is split on carriage returns and line feeds into separate runs
 * joined by single breaks. The some flag marks that output has started: before it, printLine is
 * ignored and the first run is always spaced.
 */
package net.privoria.genuine.print;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.SpaceBefore;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

/**
 * Represents a text printer.
 * <p>
 * It takes into consideration {@link Localization}.
 */
public abstract class TextPrinter
{
  // Configuration
  
  protected final String TAB = "\t";
  /**
   * TAB and COMMA are matched by reference in print, so only these instances, or the same interned
   * literals, skip line splitting.
   */
  protected final String COMMA = ",";
  
  // Constructor parameters
  
  private final Localization localization;
  /**
   * When set, null height, font and color reach printInternal as null instead of NORMAL, NORMAL
   * and BLACK.
   */
  private final boolean noDefault;

  // Local
  
  private final StringBuilder lineStringBuilder = new StringBuilder();
  
  // Dynamic
  
  private boolean some = false;
  /**
   * Count of pending line breaks; any value above one is passed to printLineInternal as many =
   * true.
   */
  private int needLine;
  
  // Constructor

  protected TextPrinter(Localization localization, boolean noDefault)
  {
    this.localization = localization;
    this.noDefault = noDefault;
  }
  
  protected TextPrinter(Localization localization)
  {
    this(localization, false);
  }

  // Abstract
  
  protected abstract void printInternal(String text, TextHeight textHeight, TextFont textFont, Tint textColor, Tint backgroundColor, boolean space, TextStyle textStyle, Alignment alignment, boolean tab, Object hole, Integer filledTextWidth, boolean force);
  
  protected abstract void printLineInternal(boolean many);

  // For
  
  /**
   * Returns localization.
   */
  protected Localization getLocalization()
  {
    return this.localization;
  }
  
  /**
   * Prints translation.
   */
  public final TextPrinter print(ITranslation translation)
  {
    return this.print(translation, null, null, null, false, null, null);
  }
  
  /**
   * Prints translation.
   */
  public final TextPrinter print(ITranslation translation, TextHeight textHeight)
  {
    return this.print(translation, textHeight, null, null, false, null, null);
  }

  /**
   * Prints translation.
   */
  public final TextPrinter print(ITranslation translation, Tint textColor)
  {
    return this.print(translation, null, null, textColor, false, null, null);
  }
  
  /**
   * Prints translation.
   */
  public final TextPrinter print(ITranslation translation, Tint textColor, boolean space)
  {
    return this.print(translation, null, null, textColor, space, null, null);
  }
  
  /**
   * Prints translation.
   */
  public final TextPrinter print(ITranslation translation, TextHeight textHeight, Tint textColor)
  {
    return this.print(translation, textHeight, null, textColor, false, null, null);
  }
  
  public final TextPrinter print(ITranslation translation, TextHeight textHeight, Tint textColor, TextStyle textStyle)
  {
    return this.print(translation, textHeight, null, textColor, false, textStyle, null);
  }
  
  public final TextPrinter print(String text, TextHeight textHeight, TextFont textFont, Tint textColor, boolean space, Alignment alignment, boolean tab)
  {
    this.print(text, textHeight, textFont, textColor, null, space, null, alignment, tab, null, null, false);
    return this;
  }

  public final TextPrinter print(String text, TextHeight textHeight, TextFont textFont, Tint textColor, boolean space, Alignment alignment, boolean tab, Integer filledTextWidth)
  {
    this.print(text, textHeight, textFont, textColor, null, space, null, alignment, tab, null, filledTextWidth, false);
    return this;
  }
  
  public final TextPrinter print(String text, TextHeight textHeight, TextFont textFont, Tint textColor, Tint backgroundColor, boolean space, TextStyle textStyle, Alignment alignment, boolean tab, Integer filledTextWidth, boolean force)
  {
    return this.print(text, textHeight, textFont, textColor, backgroundColor, space, textStyle, alignment, tab, null, filledTextWidth, force);
  }
  
  /**
   * The translation overloads end here; the translated text has its first letter capitalized and
   * is never forced.
   */
  public final TextPrinter print(ITranslation translation, TextHeight textHeight, TextFont textFont, Tint textColor, boolean spaceBefore, TextStyle textStyle, Alignment alignment)
  {
    String text = ForString.capitalizeFirst(translation.translate(this.getLocalization()));
    return this.print(text, textHeight, textFont, textColor, null, spaceBefore, textStyle, alignment, false, null, null, false);
  }

  protected final TextPrinter print(String text, TextHeight textHeight, TextFont textFont, Tint textColor, Tint backgroundColor, boolean space, TextStyle textStyle, Alignment alignment, boolean tab, Object hole, Integer filledTextWidth, boolean force)
  {
    // Null text is skipped without touching the pending breaks or the some flag.
    if(text == null)
    {
      return this;
    }
    if(!this.noDefault)
    {
      if(textHeight == null)
      {
        textHeight = TextHeight.NORMAL;
      }
      if(textFont == null)
      {
        textFont = TextFont.NORMAL;
      }
      if(textColor == null)
      {
        textColor = Tint.BLACK;
      }
    }
    // Pending breaks are written first, and the new text is then printed with space set.
    if(this.needLine > 0)
    {
      this.printLineInternal(this.needLine > 1);
      space = true;
      this.needLine = 0;
    }
    // The first run ever printed is spaced as well.
    if(!this.some)
    {
      space = true;
    }
    
    // Commas, tabs and strings that SpaceBefore.isSpace accepts go out in one piece, never split
    // and never forced.
    if(text == this.COMMA
    || text == this.TAB
    || SpaceBefore.isSpace(text))
    {
      this.printInternal(text, textHeight, textFont, textColor, backgroundColor, space, textStyle, alignment, tab, hole, filledTextWidth, false);
    }
    else
    {
      boolean post = false;
      // A new line is printed before the next flushed line, not after the last one.
      boolean lineBefore = false;
      // Trace for "a\n\nb": "a" is flushed at the first break, the second break finds an empty
      // buffer and is skipped, and one printLineInternal(false) is written just before "b" is
      // flushed. Leading breaks are dropped, and a trailing break yields a line followed by an
      // empty run.
      this.lineStringBuilder.setLength(0);
      int length = text.length();
      for(int i = 0; i < length + 1; i++)
      {
        boolean needFlush = false;
        if(i == length) 
        {
          needFlush = true;
        }
        else
        {
          char c = text.charAt(i);
          if(c == '\r'
          || c == '\n')
          {
            if(this.lineStringBuilder.length() == 0) // Skip when multiple new lines.
            {
              continue;
            }
            needFlush = true;
            post = true;
          }
          else
          {
            this.lineStringBuilder.append(c);
          }
        }
        // The break owed by the previous flush is written only now, so no break follows the last
        // run.
        if(needFlush)
        {
          if(lineBefore)
          {
            lineBefore = false;
            this.printLineInternal(false);
          }

          String line = this.lineStringBuilder.toString();
          this.printInternal(line, textHeight, textFont, textColor, backgroundColor, space, textStyle, alignment, tab, hole, filledTextWidth, force);

          this.lineStringBuilder.setLength(0);
        }
        
        if(post)
        {
          post = false;
          lineBefore = true;
        }
      }
    }
    // Set after printing, so printLine calls from here on are counted.
    this.some = true;
    return this;
  }
  
  public final TextPrinter printLine()
  {
    // Breaks requested before anything was printed are dropped.
    if(this.some)
    {
      this.needLine++;
    }
    return this;
  }
  
  // Picture
  
  public final void printPicture(Picture picture, ImageSize size)
  {
    if(picture == null)
    {
      return;
    }
    // Pending breaks before a picture are written as several lines, whatever their count.
    if(this.needLine > 0)
    {
      this.printLineInternal(true);
      this.needLine = 0;
    }
    this.some = true;
    this.printPictureInternal(picture, size);
  }
  
  /**
   * Draws nothing here; a subclass must override it for pictures to appear.
   */
  protected void printPictureInternal(Picture picture, ImageSize size)
  {
  }
  
  // For
  
  public void open()
  {
  }
  
  public void close()
  {
  }
}
