package net.privoria.a.j;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

/**
 * Page of a field's report layout in the given file type, with its preview. While a field is being
 * deleted the page is named after the field.
 */
class PdfReportAction extends BackableAction {

	final AbstractField field;

	final boolean deleteField;

	final FileType type;

	final net.privoria.model.Entity owner;

	PdfReportAction(AbstractField field, Action backAction, boolean deleteField, FileType type, net.privoria.model.Entity owner, int depth) {
		super(backAction);
		this.field = field;
		this.deleteField = deleteField;
		this.type = type;
		this.owner = owner;
	}

	@Override
	public IIcon getIcon() {
		return type.getIcon();
	}

	@Override
	protected ITranslation getTitle() {
		if (deleteField) {
			return field;
		}
		return type;
	}

	@Override
	protected void executeInternal(ISession session) {
		field.buildReportLayout(session, this, owner, null);
	}

}
