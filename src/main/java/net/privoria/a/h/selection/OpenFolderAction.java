/*
 * Searches a local folder's binders for records whose reference field equals a search value, in a
 * given reference category. The current binder is searched in place. Other binders are opened
 * read-only and searched only when they have a single user whose password is empty or matches the
 * session user's, then closed. Every match is listed with an action to open it. Exactly one match
 * jumps straight to its action.
 */
package net.privoria.a.h.selection;

import net.privoria.model.Entity;
import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.blockcache.LinoteStore;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.chart.ItemList;
import net.privoria.option.ContactType;
import net.privoria.form.support.TextFormField;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.OpenTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;
import net.privoria.genuine.user.IUser;

public class OpenFolderAction extends MiddleBackableAction {

	private final AbstractBinder entityType;
	private final ILocalFolder folder;
	private final String searchValue;
	private final String fieldName;
	private int matchCount;
	private Action firstAction;

	public OpenFolderAction(final Action backAction, final AbstractBinder entityType, final ILocalFolder folder, final String searchValue, final String referenceCategory) {
		super(backAction);
		this.entityType = entityType;
		this.folder = folder;
		this.searchValue = searchValue;
		this.fieldName = referenceCategory;
	}

	protected ILocalFolder getFolder() {
		return this.folder;
	}

	@Override
	protected ITranslation getTitle() {
		return OpenTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.OPEN;
	}

	@Override
	protected Action executeNext(final ISession session) {
		final BinderFileNames binderFileNames = new BinderFileNames(getFolder());
		for(final String fileName : (Iterable<String>)binderFileNames.listBinderFiles()) {
			// The binder already open is searched directly, without opening its file again.
			if(ForString.equals(fileName, this.entityType.getLabel())) {
				addReferenceActions(session, this.entityType);
				continue;
			}
			// If opening throws, store stays null and the file is skipped.
			LinoteStore store = null;
			try {
				store = LinoteStore.open(getFolder().getBlockPersistence(fileName), fileName);
			}
			catch(final Throwable t) {
			}
			if(store == null) {
				continue;
			}
			try {
				// The store is viewed as its own system user.
				final SetUserSession sys = new SetUserSession(session, store.getUserContext().getSystemUser());
				store.openForView(sys);

				boolean prevent = false;
				// The store is searched only when getUniqueItem returns a user and that user's
				// password is empty or equals the session user's.
				final IUser user = ForIterable.getUniqueItem(store.getUserContext().getUsers());
				if(user == null) {
					prevent = true;
				}
				else if(!ForString.isNullOrEmpty(user.getPassword()) && !ForString.equals(session.getUser().getPassword(), user.getPassword())) {
					prevent = true;
				}

				if(!prevent) {
					addReferenceActions(sys, store);
				}
			}
			finally {
				// Closed whether the search ran, was prevented or failed.
				store.closeBinder();
			}
		}
		// With one match, that record opens at once. With none, a message is shown. With several,
		// the list stays on screen.
		if(this.matchCount == 1) {
			return this.firstAction;
		}
		if(this.matchCount == 0) {
			session.getConsole().textDecoration(Translations.quantity0X(AbstractForm.notion));
		}
		return null;
	}

	protected void addReferenceActions(final ISession session, final AbstractBinder binder) {
		// Binders without any reference field are skipped outright.
		if(!ContactType.REFERENCE.createFilter(binder.getQuery()).anyMatch(session)) {
			return;
		}
		for(final Entity type : (Iterable<Entity>)Model.listViewable(binder.getQuery(), session)) {
			ItemList filtered = null;
			for(final TextFormField name : (Iterable<TextFormField>)ContactType.REFERENCE.createFilter(binder.getQuery()).filter(session, type)) {
				if(!ForString.equals(this.fieldName, name.getReferenceCategory())) {
					continue;
				}
				for(final Item record : (Iterable<Item>)binder.getVisibleEntities(type)) {
					final String value = (String)name.getValue2(session, record);
					// Only records of other binders have their field invalidated after reading.
					if(binder != this.entityType) {
						AbstractForm.invalidateField(record, name);
					}
					if(value == null) {
						continue;
					}
					if(value == this.searchValue) {
						// the very instance of the searched string is skipped
						continue;
					}
					else if(ForString.isNullOrEmpty(value)) {
						continue;
					}
					if(!ForString.equals(value, this.searchValue)) {
						continue;
					}
					// A record that matches through several fields is listed once.
					if(filtered == null) {
						filtered = new ItemList();
					}
					else if(filtered.contains(record)) {
						continue;
					}
					filtered.add(record);
				}
			}
			if(filtered == null) {
				continue;
			}
			filtered.applyFormatting(session, type);
			// The heading appears once per type that has matches; firstAction and matchCount span
			// all binders.
			boolean first = true;
			for(final net.privoria.chart.Entity other : filtered) {
				final Action action;
				// Records of the current binder open directly; others are opened later by binder
				// label and record id.
				if(binder == this.entityType) {
					action = new ItemAction(getBackAction(), other);
				}
				else {
					action = new OpenBinderRecordAction(getBackAction(), binder.getLabel(), other.getId());
				}
				if(this.firstAction == null) {
					this.firstAction = action;
				}
				if(first) {
					session.getConsole().subSection(binder.getTranslation());
				}
				session.getConsole().actionChoose(action);
				AbstractForm.print(session, other);
				first = false;
				this.matchCount++;
			}
		}
	}

}
