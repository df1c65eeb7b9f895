/*
 * Confirmable menu entry that clears the place held by PlaceMenuAction's shared accessor by
 * setting it to null.
 */
package net.privoria.gps;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.translation.world.ValueTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

class ErasePlaceAction extends ConfirmableShortAction
{
  final PlaceMenuAction owner;

  ErasePlaceAction(PlaceMenuAction owner, Action nextAction)
  {
    super(nextAction);
    this.owner = owner;
  }

  /**
   * Offered only while the accessor holds a value, so there is something to erase.
   */
  public boolean canExecute(ISession session)
  {
    if (this.owner.accessor.getValue() == null)
      return false;
    return true;
  }

  protected IIcon getIcon()
  {
    return Icon.ERASER;
  }

  protected ITranslation getTitle()
  {
    return EraseTranslation.INSTANCE;
  }

  protected void fillConfirmationMessages(ISession session, MessageCollector collector)
  {
    collector.addOne(EraseTranslation.INSTANCE, ValueTranslation.INSTANCE);
  }

  protected void executeConfirmed(ISession session)
  {
    // Null is the empty state that this action and GoToPlaceAction test for in canExecute.
    this.owner.accessor.setValue(null);
  }
}
