package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.BarcodeTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.StringField;

/**
 * Fills the owner's value with a barcode picked by the picture manager.
 */
class ScanBarcodeAction extends ShortAction {

	final TextField2 owner;

	final IValueAccessor accessor;

	ScanBarcodeAction(TextField2 owner, Action parentAction, IValueAccessor accessor) {
		super(parentAction);
		this.owner = owner;
		this.accessor = accessor;
	}

	@Override
	public ITranslation getTitle() {
		return BarcodeTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.BARCODE;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The picked code is written through the accessor, as a typed value would be.
		session.getPictureManager().pick(new StringField() {
			@Override
			public String getValue() {
				return (String) ScanBarcodeAction.this.accessor.getValue();
			}

			@Override
			public void setValue(String value) {
				ScanBarcodeAction.this.accessor.setValue(value);
			}
		});
	}

}
