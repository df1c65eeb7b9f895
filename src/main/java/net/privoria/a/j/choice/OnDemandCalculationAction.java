/*
 * Menu entry that switches calculation on for the owning field with the ON_DEMAND timing;
 * CalculationAction offers it only for fields that are not master.
 */
package net.privoria.a.j.choice;

import net.privoria.option.CalculationTiming;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class OnDemandCalculationAction extends ShortAction {
	final CalculationAction owner;

	OnDemandCalculationAction(CalculationAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The flag is set as well, since a timing counts as chosen only while calculation is
		// allowed.
		owner.model.calculationFromAllowed = true;
		owner.model.computationPolicy.setValue(CalculationTiming.ON_DEMAND);
	}

}
