/*
 * Exchanges the two operand holders of a Comparison and is shown as a swap action with the order
 * icon.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.conditional.ValueHolder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SwapComparisonOperandsAction extends ShortAction {

	final Comparison comparison;
	
	SwapComparisonOperandsAction(final Comparison aComparison, final Action aParent) {
		super(aParent);
		this.comparison = aComparison;
	}
	
	@Override
	protected ITranslation getTitle() {
		return PredefinedTranslations.SWAP;
	}
	
	@Override
	protected IIcon getIcon() {
		return Icon.ORDER;
	}
	
	@Override
	protected void executeInternal(final ISession aSession) {
		// The holder objects change places with their contents while the operator stays, so a < b
		// becomes b < a; a later save writes the former right holder under the left node.
		final ValueHolder temp = this.comparison.left;
		this.comparison.left = this.comparison.right;
		this.comparison.right = temp;
	}

}
