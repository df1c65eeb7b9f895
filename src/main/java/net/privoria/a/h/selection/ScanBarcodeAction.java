package net.privoria.a.h.selection;

import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.form.support.TextFormField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.BarcodeTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;
import net.privoria.option.ContactType;

/**
 * Scans a code and links the record that holds it in its barcode field. When no candidate holds
 * the code, a new record is created with the code and linked instead.
 */
public class ScanBarcodeAction extends MiddleBackableAction {

	private final Entity source;
	private final LinkField link;
	private final boolean linked;

	/**
	 * Written by the scanner through BoundStringField.
	 */
	String scannedCode;

	/**
	 * The first barcode field of the linked type, set by canExecute.
	 */
	TextFormField barcodeField;

	public ScanBarcodeAction(Action backAction, Entity source, LinkField link, boolean linked) {
		super(backAction);
		this.source = source;
		this.link = link;
		this.linked = linked;
	}

	protected Entity getSource() {
		return this.source;
	}

	protected LinkField getLink() {
		return this.link;
	}

	/**
	 * A singular link that already holds a value is not offered, so a scan never replaces a value.
	 */
	@Override
	public boolean canExecute(ISession session) {
		if (session.getPictureManager() == null || !session.getPictureManager().canPickCodeBar())
			return false;
		if (this.linked && this.getLink().isSingular())
			return false;
		if (!this.getLink().hasAccess(session, FieldAccessRight.EDIT_CONTENT, this.getSource()))
			return false;
		this.barcodeField = (TextFormField) ForIterable.getFirst(ContactType.BARCODE.createFilter(this.getLink().getAbstractDefinition().getContext()).filter(session, this.getLink().getAbstractDefinition()));
		return this.barcodeField != null;
	}

	@Override
	protected ITranslation getTitle() {
		return BarcodeTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.BARCODE;
	}

	@Override
	protected Action executeNext(ISession session) {
		// The scanner answers through BoundStringField; until a code arrives, this action stays.
		if (ForString.isNullOrEmpty(this.scannedCode)) {
			session.getPictureManager().pick(new BoundStringField(this));
			if (ForString.isNullOrEmpty(this.scannedCode))
				return null;
		}
		String code = this.scannedCode;
		this.scannedCode = null;
		for (Entity candidate : (Iterable<Entity>) this.getLink().getCandidates(session, this.getSource())) {
			if (code.equalsIgnoreCase(this.barcodeField.getText(session, candidate))) {
				this.getLink().addValue(session, this.getSource(), candidate);
				return this.getBackAction();
			}
		}
		this.scannedCode = code;
		return new SaveValueAction(this, this.getBackAction(), this.getSource(), this.getLink());
	}

}
