/*
 * Offers a short UI action that empties a Translation: canExecute disables it while the
 * translation is already empty, and executeInternal calls clear on the same instance that was
 * passed to the constructor. The title and icon come from fixed shared constants.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class ClearTranslationAction extends ShortAction {

  // builder

  public static final void buildAction(ISession session, Action parent, Translation translation) {
  }

  // ClearTranslationAction

  private final Translation translation;

  public ClearTranslationAction(Action parent, Translation translation) {
    super(parent);
    this.translation = translation;
  }

  /**
   * Subclasses read the target through this getter; canExecute uses it, while executeInternal
   * reads the field directly.
   */
  protected Translation getTranslation() {
    return this.translation;
  }

  // ShortAction

  @Override
  public boolean canExecute(ISession session) {
    if (this.getTranslation().isEmpty()) {
      return false;
    }
    return true;
  }

  @Override
  protected ITranslation getTitle() {
    return DeleteTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon() {
    return Icon.DELETE;
  }

  @Override
  protected void executeInternal(ISession session) {
    this.translation.clear();
  }

}
