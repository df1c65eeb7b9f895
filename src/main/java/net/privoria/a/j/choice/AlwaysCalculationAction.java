/*
 * Menu entry that switches calculation on for the owning field with the ALWAYS timing, one of the
 * rows listed by CalculationAction.
 */
package net.privoria.a.j.choice;

import net.privoria.option.CalculationTiming;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class AlwaysCalculationAction extends ShortAction {
	final CalculationAction owner;

	AlwaysCalculationAction(CalculationAction owner, Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The flag is set too, because CalculationAction marks a timing as chosen only while
		// calculation is allowed.
		owner.model.calculationFromAllowed = true;
		owner.model.computationPolicy.setValue(CalculationTiming.ALWAYS);
	}

}
