/*
 * Records one pick for AddressFromMapAction: executing it maps the given GPS field to the given
 * address field in the owner's choices, replacing any earlier pick for that field.
 */
package net.privoria.gps;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseChoiceAction extends ShortAction
{
  final GpsPositionItem field;
  final AbstractPrimitive choice;
  final AddressFromMapAction owner;

  ChooseChoiceAction(AddressFromMapAction owner, Action nextAction, GpsPositionItem field, AbstractPrimitive choice)
  {
    super(nextAction);
    this.owner = owner;
    this.field = field;
    this.choice = choice;
  }

  protected void executeInternal(ISession session)
  {
    this.owner.choices.put(this.field, this.choice);
  }
}
