/*
 * Applies one chosen operator to the date comparison reached through the ComparatorChoiceAction
 * that listed it.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetComparatorAction extends ShortAction {

	final ComparisonOperator comparator;
	
	final ComparatorChoiceAction owner;
	
	SetComparatorAction(final ComparatorChoiceAction aOwner, final Action aParent, final ComparisonOperator aComparator) {
		super(aParent);
		this.owner = aOwner;
		this.comparator = aComparator;
	}

	@Override
	protected void executeInternal(final ISession aSession) {
		
		// The listing action's owner is the PreciseDateComparison whose comparator enumeration
		// receives this operator.
		this.owner.owner.comparator.setValue(this.comparator);
		
	}

}
