/*
 * Base for blocks that hold a linked chain of paragraphs and carry a background tint, a decoration
 * and a lighted flag. Colours are resolved through the Terminal from the overridable
 * getBackgroundTint and isLighted, so subclasses can change them. clean tidies the paragraph chain
 * before the block is shown.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.Decoration;
import net.privoria.genuine.ui.Paragraph;
import net.privoria.genuine.ui.SpaceBefore;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Tint;

public abstract class ContainerBlock extends Block implements IDecoratedBlock
{
  private final Tint backgroundTint;
  private final Decoration decoration;
  private final Tint decorationTint;
  private Picture backgroundPicture;
  private final boolean lighted;
  private Paragraph firstParagraph;
  private boolean selected;
  private boolean ignoreScroll;

  public ContainerBlock(Tint backgroundTint, Decoration decoration, Tint decorationTint, boolean lighted)
  {
    super();

    this.backgroundTint = backgroundTint;
    this.decoration = decoration;
    this.decorationTint = decorationTint;
    this.lighted = lighted;
  }

  public Tint getBackgroundTint()
  {
    return this.backgroundTint;
  }

  @Override
  public Decoration getDecoration()
  {
    // Only the last block in the chain has its decoration adjusted: bottom lines and non-openable
    // items lose their decoration, an openable item becomes plain OPENABLE, and headers and any
    // other value are kept.
    if (this.isLast() && this.decoration != null) {
      switch (this.decoration) {
        case BOTTOM_LINE:
        case ITEM_NOT_OPENABLE:
          return null;
        case ITEM_OPENABLE:
          return Decoration.OPENABLE;
        case HEADER_OPENABLE:
        case HEADER_NOT_OPENABLE:
          return this.decoration;
      }
    }

    return this.decoration;
  }

  public final Tint getDecorationTint()
  {
    return this.decorationTint;
  }

  @Override
  public Color getDecorationColor(Terminal terminal)
  {
    // Tests the stored decoration, not getDecoration(), so the last-block mapping does not change
    // where the colour comes from.
    if (this.decoration == Decoration.ROUNDED) {
      return terminal.getColor(this.getDecorationTint());
    }
    return terminal.getDecorationColor(this.getDecorationTint());
  }

  @Override
  public final boolean isSelected()
  {
    return this.selected;
  }

  public final void setSelected(boolean selected)
  {
    this.selected = selected;
  }

  @Override
  public boolean isNeedScroll()
  {
    return false;
  }

  @Override
  public final Color getBackgroundColor(Terminal terminal)
  {
    // A null tint means no background at all, whatever the lighting.
    if (this.getBackgroundTint() == null) {
      return null;
    }

    if (this.isLighted()) {
      return terminal.getTextBackgroundColor(this.getBackgroundTint());
    }
    else {
      return terminal.getBlockBackgroundColor(this.getBackgroundTint());
    }
  }

  protected boolean isLighted()
  {
    return this.lighted;
  }

  public Picture getBackgroundPicture()
  {
    return this.backgroundPicture;
  }

  @Override
  public final void display(Terminal terminal)
  {
    this.displayInternal(terminal);
  }

  protected abstract void displayInternal(Terminal terminal);

  public Paragraph getFirstParagraph()
  {
    return this.firstParagraph;
  }

  public void setFirstParagraph(Paragraph firstParagraph)
  {
    this.firstParagraph = firstParagraph;
  }

  @Override
  public void clean()
  {
    // First pass: find the last paragraph that is neither a newline nor a space and cut the chain
    // after it, dropping trailing newlines and spaces; if every paragraph is a newline or a space,
    // nothing is cut here.
    Paragraph lastNonNull = null;
    for (Paragraph paragraph = this.getFirstParagraph(); paragraph != null; paragraph = paragraph.getNext()) {
      if (paragraph.isNewLine() == false && paragraph.isSpace() == false) {
        lastNonNull = paragraph;
      }
    }
    if (lastNonNull != null && lastNonNull.getNext() != null) {
      lastNonNull.setNext(null);
    }

    // Second pass: starting as if a newline came before, skip each newline that follows a newline,
    // so leading newlines vanish and runs collapse to one; for example NL, A, NL, NL, B becomes A,
    // NL, B, and a chain of only newlines becomes empty.
    boolean previousNewLine = true;
    Paragraph previousParagraph = null;
    for (Paragraph paragraph = this.getFirstParagraph(); paragraph != null; paragraph = paragraph.getNext()) {
      boolean newLine = paragraph.isNewLine();
      if (previousNewLine) {
        while (paragraph != null && newLine) {
          paragraph = paragraph.getNext();
          if (paragraph == null) {
            break;
          }
          newLine = paragraph.isNewLine();
        }
      }
      if (previousParagraph == null) {
        this.setFirstParagraph(paragraph);
      }
      else {
        previousParagraph.setNext(paragraph);
      }
      if (paragraph == null) {
        break;
      }
      previousParagraph = paragraph;
      previousNewLine = newLine;
    }

    // Third pass: newlines, the first paragraph and any paragraph right after a newline get
    // SpaceBefore.NONE, so no line starts with a gap.
    previousParagraph = null;
    for (Paragraph paragraph = this.getFirstParagraph(); paragraph != null; paragraph = paragraph.getNext()) {
      if (paragraph.isNewLine()) {
        paragraph.setSpaceBefore(SpaceBefore.NONE);
      }
      if (previousParagraph == null) {
        paragraph.setSpaceBefore(SpaceBefore.NONE);
      }
      else {
        if (previousParagraph.isNewLine()) {
          paragraph.setSpaceBefore(SpaceBefore.NONE);
        }
      }
      previousParagraph = paragraph;
    }
  }

  @Override
  public boolean isEmpty()
  {
    return this.getFirstParagraph() == null;
  }

  public void setBackgroundPicture(Picture backgroundPicture)
  {
    this.backgroundPicture = backgroundPicture;
  }
}
