/*
 * Field block for a picture field that is always decorated as openable and never selected; it is
 * given no background tint, so FieldBlock asks the terminal for the block background of a null
 * tint.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.Decoration;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.field.PictureField;

public class PictureFieldBlock extends FieldBlock
{
  private final PictureField pictureField;

  public PictureFieldBlock(PictureField pictureField, Tint tint) {
    super(null, tint);

    this.pictureField = pictureField;
  }

  public PictureField getPictureField() {
    return this.pictureField;
  }

  @Override
  public Decoration getDecoration()
  {
    return Decoration.OPENABLE;
  }

  @Override
  public boolean isSelected()
  {
    return false;
  }

  @Override
  public final void display(Terminal terminal)
  {
    terminal.display(this);
  }
}
