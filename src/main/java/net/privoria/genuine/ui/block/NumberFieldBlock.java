/*
 * Text field block for a number field that adds right alignment, a signed flag and an optional
 * weight to the text settings held by TextFieldBlock; the terminal renders it through its display
 * overload.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.field.NumberField;

public class NumberFieldBlock extends TextFieldBlock
{
  private final NumberField numberField;
  private final boolean alignRight;
  private final boolean signed;
  /**
   * Boxed, so it may be null; callers must check it before unboxing.
   */
  private final Integer weight;

  public NumberFieldBlock(NumberField numberField, Tint backgroundTint, Tint decorationTint, boolean lighted, TextFont font, TextStyle style, TextHeight height, boolean alignRight, boolean signed, String text, Tint textTint, Integer weight)
  {
    // The superclass takes its arguments in a different order from this constructor, with the text
    // tint after lighted and the text last.
    super(backgroundTint,decorationTint,lighted,textTint,font,style,height,text);

    this.numberField = numberField;
    this.alignRight = alignRight;
    this.signed = signed;
    this.weight = weight;
  }

  public NumberField getNumberField()
  {
    return this.numberField;
  }

  public boolean isAlignRight()
  {
    return this.alignRight;
  }

  public boolean isSigned()
  {
    return this.signed;
  }

  public Integer getWeight() {
    return this.weight;
  }

  @Override
  public final void display(Terminal terminal)
  {
    terminal.display(this);
  }
}
