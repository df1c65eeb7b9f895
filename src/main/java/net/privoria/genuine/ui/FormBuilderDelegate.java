/*
 * Wraps another IFormBuilder and forwards eight calls to it unchanged: text, image, number and
 * string fields, action, next and back actions, and chapter. These forwarding methods are final,
 * so subclasses cannot intercept them, while the other IFormBuilder methods are left for concrete
 * subclasses. It holds no cursors or state of its own, so the wrapped builder keeps the whole form
 * and its ordering rules.
 */
package net.privoria.genuine.ui;

import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.field.NumberField;
import net.privoria.genuine.ui.field.StringField;

public abstract class FormBuilderDelegate implements IFormBuilder {

  /**
   * Set once in the constructor and never replaced; it is not checked for null, so forwarding to a
   * null builder fails with a NullPointerException.
   */
  private final IFormBuilder formBuilder;

  public FormBuilderDelegate(final IFormBuilder formBuilder) {
    this.formBuilder = formBuilder;
  }

  protected IFormBuilder getFormBuilder() {
    return this.formBuilder;
  }

  @Override
  public final void text(final Tint textTint, final boolean red, final Tint backgroundTint, final boolean scaleMode, final Alignment alignment, final boolean selectedLine, final Decoration decoration, final ShapeStyle shapeStyle, final Integer maxLines) {
    this.getFormBuilder().text(textTint, red, backgroundTint, scaleMode, alignment, selectedLine, decoration, shapeStyle, maxLines);
  }

  @Override
  public final void image(final String fileName) {
    this.getFormBuilder().image(fileName);
  }

  @Override
  public final void field(final NumberField textualField, final Tint textTint, final boolean black, final TextFont textFont, final TextStyle textStyle, final TextHeight textHeight, boolean centered, final Tint backgroundTint, final boolean grab, final String unit, final Tint unitTint, final Integer minimumWidth) {
    this.getFormBuilder().field(textualField, textTint, black, textFont, textStyle, textHeight, centered, backgroundTint, grab, unit, unitTint, minimumWidth);
  }

  @Override
  public final void field(final StringField textualField, final Tint textTint, final boolean black, final TextFont textFont, final TextStyle textStyle, final TextHeight textHeight, final Tint backgroundTint, final String helpLabel, final Tint helpLabelTint, final boolean passwordMode, final boolean readMode, final int width, final boolean languageDependant, final boolean areamode, final boolean canBeEmpty) {
    this.getFormBuilder().field(textualField, textTint, black, textFont, textStyle, textHeight, backgroundTint, helpLabel, helpLabelTint, passwordMode, readMode, width, languageDependant, areamode, canBeEmpty);
  }

  @Override
  public final void action(final Action action, final ActionType type, final Tint tint, final boolean system, final Picture image, final Decoration rounded, final Tint backgroundTint, final IIcon icon, final Picture imageWidget, final ImageSize imageWidgetSize, final boolean fill) {
    // The last argument, named fill here, is passed as the final boolean, which FormBuilder's
    // action() names outline.
    this.getFormBuilder().action(action, type, tint, system, image, rounded, backgroundTint, icon, imageWidget, imageWidgetSize, fill);
  }

  @Override
  public final void nextAction(final Action action) {
    this.getFormBuilder().nextAction(action);
  }

  @Override
  public final void backAction(final Action action) {
    this.getFormBuilder().backAction(action);
  }

  @Override
  public final void chapter(final Tint backgroundTint) {
    this.getFormBuilder().chapter(backgroundTint);
  }

}
