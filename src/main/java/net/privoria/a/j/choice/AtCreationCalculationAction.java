/*
 * Menu entry that switches calculation on for the owning field with the AT_CREATION timing.
 * CalculationAction offers it only for fields that are not master.
 */
package net.privoria.a.j.choice;

import net.privoria.option.CalculationTiming;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class AtCreationCalculationAction extends ShortAction {
	final CalculationAction owner;

	AtCreationCalculationAction(CalculationAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The flag must be set as well, since a stored timing counts as chosen only while
		// calculation is allowed.
		owner.model.calculationFromAllowed = true;
		owner.model.computationPolicy.setValue(CalculationTiming.AT_CREATION);
	}

}
