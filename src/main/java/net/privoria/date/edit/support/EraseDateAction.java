/*
 * A confirmable action that clears a date being edited. It is enabled only while the picker holds
 * a date. It asks for confirmation with a message built from the erase and value translations.
 * Once confirmed, it sets the date's precision to null instead of changing its time.
 */
package net.privoria.date.edit.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.translation.world.ValueTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

class EraseDateAction extends ConfirmableShortAction {

	/**
	 * The date object that confirmation modifies, which may differ from the object the picker
	 * reports in canExecute.
	 */
	final PreciseDate date;
	final DateEditionField picker;

	EraseDateAction(DateEditionField picker, Action target, PreciseDate date) {
		super(target);
		this.picker = picker;
		this.date = date;
	}

	@Override
	public boolean canExecute(ISession session) {
		// With no date in the picker there is nothing to erase, so the action is disabled.
		if (this.picker.getDate() == null) {
			return false;
		}
		return true;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.ERASER;
	}

	@Override
	protected ITranslation getTitle() {
		return EraseTranslation.INSTANCE;
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
		messageCollector.addOne(EraseTranslation.INSTANCE, ValueTranslation.INSTANCE);
	}

	@Override
	protected void executeConfirmed(ISession session) {
		// Only the precision is cleared; the stored time is left as it was.
		this.date.setPrecision(null);
	}

}
