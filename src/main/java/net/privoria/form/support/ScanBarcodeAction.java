/*
 * Action, titled and iconed as an add, that asks the session's picture manager to pick a code into
 * the owner field's value.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ScanBarcodeAction extends ShortAction {
	final TextFormField owner;
	final IValueAccessor accessor;
	/**
	 * TextFormField.buildActions passes the raw accessor here, so a scanned code skips the markup
	 * display layer.
	 */
	ScanBarcodeAction(TextFormField owner, Action parentAction, IValueAccessor accessor) {
		super(parentAction);
		this.owner = owner;
		this.accessor = accessor;
	}
	@Override
	public ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}
	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}
	/**
	 * record is false here, so the field's minus flag follows isHeadline() alone.
	 */
	@Override
	protected void executeInternal(ISession session) {
		// The scanned code is written through the owner's string field, as a typed value would be.
		session.getPictureManager().pick(this.owner.createField(this.accessor, false));
	}
}
