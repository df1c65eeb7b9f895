/*
 * Searches the text fields of document-type forms for a case-insensitive substring and collects
 * the matching visible entities as results. prepare shows a single search field that writes into
 * searchText. load then walks every record returned by getAllItems, keeps only that record's
 * document fields, and tests each visible entity of the record against them.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.List;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.Entity;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.FileTranslation;
import net.privoria.genuine.translation.world.SearchTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.form.support.TextFormField;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;
import net.privoria.option.ContactType;

public class DocumentSearchAction extends RecentItemsAction {

	@Override
	protected AbstractBinder getEntity() {
		return this.source;
	}

	protected Model getModel() {
		return this.source.getQuery();
	}

	@Override
	public boolean canExecute(ISession session) {

		if(!super.canExecute(session)) return false;

		// Returns false when no document field passes the filter, so the search is not offered
		// when there is nothing to look in.
		if (!getDocumentFilter().anyMatch(session)) return false;

		return true;

	}

	protected AccessFilter getDocumentFilter() {
		return ContactType.DOCUMENT.createFilter(getModel()).excludeFilterHidden();
	}

	@Override
	protected ITranslation getTitle() {
		return SearchTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.FILE_USER;
	}

	@Override
	protected void prepare(ISession session) {
		session.getConsole().sectionField(FileTranslation.INSTANCE);
		session.getConsole().field(new SearchTextField(this));
	}

	@Override
	protected void load(ISession session) {
		// A null or empty search adds no results.
		if (ForString.isNullOrEmpty(searchText)) {
			return;
		}

		String searchString = this.searchText.toLowerCase();

		for (net.privoria.model.Entity record : (Iterable<net.privoria.model.Entity>) getAllItems(session)) {

			// Records without any document field are skipped before their entities are visited.
			List<TextFormField> filteredFields = new ArrayList<>();
			ForList.add(filteredFields, getDocumentFilter().filter(session, record));
			if (filteredFields.isEmpty()) {
				continue;
			}

			for (Entity document : (Iterable<Entity>) getEntity().getVisibleEntities(record)) {

				// An entity must first pass the inherited filter; the text test then needs just
				// one field whose text contains the lowered search string.
				if (!matchesFilter(session, document)) {
					continue;
				}

				boolean match = false;
				for (TextFormField field : filteredFields) {
					String value = field.getText(session, document);
					if (!ForString.isNullOrEmpty(value) && value.toLowerCase().contains(searchString)) {
						match = true;
						break;
					}
				}
				if (match) {
					// When insertSorted returns false, load stops at once, leaving all later
					// entities and records unexamined.
					if (!this.insertSorted(document, 0)) {
						return;
					}
				}
			}
		}
	}

	public DocumentSearchAction(Action backAction, AbstractBinder source) {
		super(backAction, source, false, true);
		this.source = source;
	}

	private final AbstractBinder source;
	
	String searchText;

}
