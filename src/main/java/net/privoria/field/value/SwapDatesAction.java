/*
 * Editor action that exchanges the two dates of a DateDurationField. It is shown by that field's
 * displayDetail and acts on the field passed in.
 */
package net.privoria.field.value;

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

	final DateDurationField owner;

	SwapDatesAction(DateDurationField owner, Action parent) {

		super(parent);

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

		// The aggregate objects are swapped rather than their contents, so each keeps its own data
		// and only its role changes. The next displayDetail shows the former second date as the
		// first.
		PreciseDateAggregate swapDate = this.owner.fromDate;
		this.owner.fromDate = this.owner.toDate;
		this.owner.toDate = swapDate;

	}

}
