package net.privoria.a.j;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;

/**
 * Page of a field's text export options: the CSV page's icon and title, those of the list that
 * sums the options up on the field's detail page.
 */
class TextExportAction extends CsvExportAction {

	TextExportAction(AbstractField field, Action backAction, TranslationsList list, net.privoria.model.Entity owner) {
		super(field, backAction, list, owner);
	}

	@Override
	protected void executeInternal(ISession session) {
		field.buildNoteOptions(session, this, owner, null);
	}

}
