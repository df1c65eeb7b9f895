/*
 * Adjusts the add-entity flow for embedded owners: when a non-embedded entity is picked, it is
 * stored on the list and control returns to the back action instead of the default next step.
 */
package net.privoria.binder;

import net.privoria.a.h.selection.AddEntityAction;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.model.Entity;

class ChooseEmbeddedEntityAction extends AddEntityAction {


	final EmbeddedRecordListAction list;


	ChooseEmbeddedEntityAction(EmbeddedRecordListAction list, Action backAction, IBinder binder, Entity owner) {
		super(backAction, binder, owner);
		this.list = list;
	}


	@Override
	protected Action chooseNextAction(ISession context) {
		// Owners that are not embedded keep the inherited flow unchanged.
		if (list.owner.isEmbedded()) {
			net.privoria.chart.Entity added = (net.privoria.chart.Entity) ForIterable.getFirst(getAdded());
			// If nothing was added, there is no next action.
			if (added == null) {
				return null;
			}
			// Only a non-embedded pick is set on the list; an embedded one falls back to the
			// inherited flow.
			if (net.privoria.chart.AbstractForm.getModelOf(added).isEmbedded()) {
				return super.chooseNextAction(context);
			}
			list.setEntity(added);
			return getBackAction();
		}
		return super.chooseNextAction(context);
	}


}
