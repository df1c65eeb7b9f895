/*
 * Final screen of the address update, showing how many addresses were actually stored.
 */
package net.privoria.gps;

import net.privoria.chart.AbstractForm;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CalculationsTranslation;
import net.privoria.genuine.translation.world.GPSPositionTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class ResultAction extends BackableAction
{
  final ProcessingAction owner;

  ResultAction(ProcessingAction owner, Action backAction)
  {
    super(backAction);
    this.owner = owner;
  }

  protected ITranslation getTitle()
  {
    return GPSPositionTranslation.INSTANCE;
  }

  protected IIcon getIcon()
  {
    return Icon.GPS;
  }

  protected void executeInternal(ISession session)
  {
    // Reaches through ProcessingAction to AddressFromMapAction's updatedCount, which counts only
    // successful stores, so it can be smaller than the count shown at confirmation.
    session.getConsole().subSection(CalculationsTranslation.INSTANCE).textInformation(Translations.quantityX(this.owner.owner.updatedCount, AbstractForm.notion));
  }
}
