/*
 * Field block for a choice field shown as TextBlock items, kept in insertion order and read back
 * by index; it has no decoration and is never selected.
 */
package net.privoria.genuine.ui.block;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ui.Decoration;
import net.privoria.genuine.ui.SpaceBefore;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.field.ChoiceField;

public class SliderBlock extends FieldBlock
{
  private final ChoiceField choiceField;
  /**
   * A raw list that holds only TextBlocks, since addItem accepts nothing else; getItem and the
   * loops cast back.
   */
  private final List items;

  public SliderBlock(Tint backgroundTint, Tint decorationTint, ChoiceField choiceField)
  {
    super(backgroundTint, decorationTint);
    this.choiceField = choiceField;
    this.items = new ArrayList();
  }

  @Override
  public final void display(Terminal terminal)
  {
    terminal.display(this);
  }

  public ChoiceField getChoiceField()
  {
    return this.choiceField;
  }

  public void addItem(TextBlock block)
  {
    this.items.add(block);
  }

  public int getItemsCount()
  {
    return this.items.size();
  }

  public TextBlock getItem(int index)
  {
    return (TextBlock)this.items.get(index);
  }

  /**
   * Fewer than two items counts as empty, so a slider with zero or one item has no content.
   */
  @Override
  public boolean isEmpty()
  {
    if (this.items.size() <= 1) {
      return true;
    }
    return false;
  }

  @Override
  public void clean()
  {
    // Only the first paragraph of each item loses its leading space; items without paragraphs are
    // skipped.
    for (Object o : this.items) {
      TextBlock item = (TextBlock)o;
      if (item.getFirstParagraph() == null) {
        continue;
      }
      item.getFirstParagraph().setSpaceBefore(SpaceBefore.NONE);
    }
  }

  @Override
  public Decoration getDecoration()
  {
    return null;
  }

  @Override
  public boolean isSelected()
  {
    return false;
  }

  /**
   * True when no item has any paragraph, including when there are no items.
   */
  public boolean hasNoTexts()
  {
    for (Object o : this.items) {
      TextBlock item = (TextBlock)o;
      if (item.getFirstParagraph() != null) {
        return false;
      }
    }
    return true;
  }
}
