/*
 * Menu entry that turns calculation off for the owning field by clearing calculationFromAllowed;
 * the stored computationPolicy is left untouched.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class DisableCalculationAction extends ShortAction {
	final CalculationAction owner;

	DisableCalculationAction(CalculationAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.model.calculationFromAllowed = false;
	}

}
