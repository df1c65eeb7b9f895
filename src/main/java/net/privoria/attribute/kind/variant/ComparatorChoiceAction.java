/*
 * Lists every comparison operator for a date comparison so the user can pick one. The current
 * operator appears as chosen text and each other operator as a SetComparatorAction.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class ComparatorChoiceAction extends BackableAction {

	/**
	 * Parent passed to each SetComparatorAction created in executeInternal.
	 */
	final Action action;
	
	final PreciseDateComparison owner;
	
	ComparatorChoiceAction(final PreciseDateComparison aOwner, final Action aParent, final Action aAction) {
		super(aParent);
		this.owner = aOwner;
		this.action = aAction;
	}

	@Override
	public Object getEditedObject() {
		// Reports the owner's comparator enumeration as what this action edits.
		return this.owner.comparator;
	}

	@Override
	protected void executeInternal(final ISession aSession) {
		for (final ComparisonOperator comparator : ComparisonOperator.values()) {
		
			if (comparator == this.owner.comparator.getValue())
				aSession.getConsole().textChosen();
			else
				aSession.getConsole().actionChoose(new SetComparatorAction(this, this.action, comparator));
			
			// Each operator row is followed by the type's wording for the operator and its literal
			// label.
			aSession.getConsole().information(owner.type.getTranslation(comparator, this.owner.type.getNotion()));
			aSession.getConsole().informationNoCapitalBlackBackground(new LiteralTranslation(String.valueOf(comparator.getLabel())));
		
		}

	}

}
