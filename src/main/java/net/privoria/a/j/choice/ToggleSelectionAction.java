/*
 * Flips inclusion for every listed entity: ids already in the inclusions are removed and the rest
 * are added. For an unchanged list, running it twice restores the original set.
 */
package net.privoria.a.j.choice;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ToggleSelectionAction extends ShortAction {

  final NodeChooserAction owner;

  ToggleSelectionAction(NodeChooserAction owner, Action back) {
    super(back);
    this.owner = owner;
  }

  @Override
  protected void executeInternal(ISession session) {
    for (Entity entity : (Iterable<Entity>) owner.listItems(session)) {

      Double ref = (Double) owner.getParentLink().getQuery().getSerialStore().getValue(session, entity);
      // An entity without a serial value only prints a disabled marker and is skipped.
      if (ref == null) {
        session.getConsole().textToggledOnDisabled();
        continue;
      }

      long refLong = ref.longValue();
      if (owner.owner.inclusions.contains(refLong)) {
        owner.owner.inclusions.remove(refLong);
      }
      else {
        owner.owner.inclusions.add(refLong);
      }
    }
  }

}
