/*
 * Exchanges the two operand holders of a PreciseDateComparison and is shown as a swap action with
 * the order icon.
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

class SwapDateOperandsAction extends ShortAction {

	final PreciseDateComparison comparison;
	
	SwapDateOperandsAction(final PreciseDateComparison aComparison, final Action aParent) {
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
		// The holders move whole, while the operator and any ignored precision stay as set, so
		// left < right becomes right < left; a later save stores each holder under its new name.
		final ValueHolder temp = this.comparison.left;
		this.comparison.left = this.comparison.right;
		this.comparison.right = temp;
	}

}
