package net.privoria.a.j;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

/**
 * Page of a field's CSV export options. Its icon and title are those of the list that sums the
 * options up on the field's detail page.
 */
class CsvExportAction extends BackableAction {

	final AbstractField field;

	final TranslationsList list;

	final net.privoria.model.Entity owner;

	CsvExportAction(AbstractField field, Action backAction, TranslationsList list, net.privoria.model.Entity owner) {
		super(backAction);
		this.field = field;
		this.list = list;
		this.owner = owner;
	}

	@Override
	public IIcon getIcon() {
		return list.getIcon();
	}

	@Override
	protected ITranslation getTitle() {
		return list.getTitle();
	}

	@Override
	protected void executeInternal(ISession session) {
		field.buildExportOptions(session, this, owner, null);
	}

}
