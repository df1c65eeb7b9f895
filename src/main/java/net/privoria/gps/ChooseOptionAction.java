/*
 * Selects the target text field for AddressFromPlaceAction by setting the owner's choice, which
 * isConfirmable requires and executeConfirmed writes into.
 */
package net.privoria.gps;

import net.privoria.form.support.TextFormField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseOptionAction extends ShortAction
{
  final TextFormField option;
  final AddressFromPlaceAction owner;

  ChooseOptionAction(AddressFromPlaceAction owner, Action nextAction, TextFormField option)
  {
    super(nextAction);
    this.owner = owner;
    this.option = option;
  }

  protected void executeInternal(ISession session)
  {
    this.owner.choice = this.option;
  }
}
