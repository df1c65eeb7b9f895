/*
 * Abstract backable action with the format title and font icon. Subclasses supply executeBody, and
 * the final executeInternal runs that body and then may add a width line. The width line appears
 * only when the owner's fixed width for the value-complement place is nonzero and equals its
 * summary width.
 */
package net.privoria.a.j.style;

import net.privoria.a.j.DisplayPlace;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FormatTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public abstract class FormatAction extends BackableAction {
  
  private final AbstractPrimitive owner;
  
  protected FormatAction(Action parent, AbstractPrimitive owner) {
    super(parent);
    this.owner = owner;
  }

  @Override
  public ITranslation getTitle() {
    return FormatTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon() {
    return Icon.FONT;
  }

  protected AbstractPrimitive getOwner() {
    return this.owner;
  }

  /**
   * Final, so every subclass gets the width check after its own body.
   */
  @Override
  protected final void executeInternal(ISession session) {
    executeBody(session);
    int fixedWidth = getOwner().getColumnWidth(session, DisplayPlace.ValueComplement);
    // A value-complement width of 0 skips the width section entirely.
    if(fixedWidth != 0) {
      // Example: value-complement width 12 and summary width 12 print a section labelled with the
      // width notion followed by 12. A summary width of 10 prints nothing.
      if(getOwner().getColumnWidth(session, DisplayPlace.Summary) == fixedWidth) {
        session.getConsole()
          .section()
          .textDecoration(Translations.calculatedX(PredefinedNotions.WIDTH).singular())
          .information(String.valueOf(fixedWidth));
      }
    }
  }

  protected abstract void executeBody(ISession session);
  
}
