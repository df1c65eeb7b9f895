/*
 * Short action that exchanges the owner's from and to date aggregates by reference, so each term
 * keeps its own contents but trades places with the other. The title asks to invert the terms, and
 * the action uses the sort icon.
 */
package net.privoria.arithmetic;

import net.privoria.date.PreciseDateAggregate;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SwapDatesAction extends ShortAction {

	final TwoDatesDuration owner;

	SwapDatesAction(TwoDatesDuration owner, Action decorated) {
		super(decorated);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return Translations.invertTheXPlural(PredefinedNotions.TERM);
	}
	
	@Override
	public IIcon getIcon() {
		return Icon.SORT;
	}

	@Override
	protected void executeInternal(ISession session) {
		PreciseDateAggregate from = this.owner.from;
		this.owner.from = this.owner.to;
		this.owner.to = from;
	}

}
