/*
 * Short add action that lets the session's picture manager pick a barcode into the filter panel's
 * text. It is offered only when a picture manager exists, can pick barcodes, and the panel owner's
 * edit mode is BARCODE.
 */
package net.privoria.form.support;

import net.privoria.option.ContactType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PickBarcodeAction extends ShortAction {

	/**
	 * Read by BarcodeTextField, which writes the picked value into this panel's text.
	 */
	final TextFormFieldFilter panel;

	PickBarcodeAction(TextFormFieldFilter panel, Action parentAction) {

		super(parentAction);

		this.panel = panel;

	}

	@Override
	public boolean canExecute(ISession session) {

		if (session.getPictureManager() == null) {
			return false;
		}

		if (!session.getPictureManager().canPickCodeBar()) {
			return false;
		}

		if (this.panel.getOwner().getEditMode() != ContactType.BARCODE) {
			return false;
		}

		return true;

	}

	@Override
	public ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	protected void executeInternal(ISession session) {

		// A fresh BarcodeTextField is passed on each run, so the result reaches the panel through
		// its setter.
		session.getPictureManager().pick(new BarcodeTextField(this));

	}

}
