/*
 * Lists a binder's contacts through one ContactExporter, created in the constructor and reused on
 * each display. canExecute hides the screen for a locked binder or when the exporter has nothing
 * visible. executeInternal first adds the exporter's fields to this screen, then builds the
 * contacts, then prints a count heading and one block per contact.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.ContactExporter;
import net.privoria.genuine.ISession;
import net.privoria.genuine.contact.Contact;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ContactsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

/**
 * The binder's contacts as one list: the entities to take them from, then each contact's name
 * with its phones, emails and addresses. Rebuilt on every display.
 */
public class ContactRepertoireAction extends BackableAction {

	private final AbstractBinder binder;

	private final ContactExporter contacts;

	public ContactRepertoireAction(final Action backAction, final AbstractBinder binder) {
		super(backAction);
		this.binder = binder;
		this.contacts = new ContactExporter(binder);
	}

	protected AbstractBinder getBinder() {
		return this.binder;
	}

	@Override
	public boolean canExecute(final ISession session) {
		// The lock check comes first, so a locked binder is hidden without asking the exporter
		// about visibility.
		if (this.getBinder().isLockedFor(session)) {
			return false;
		}
		return this.contacts.hasVisible(session);
	}

	@Override
	protected ITranslation getTitle() {
		return ContactsTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.ADDRESS_BOOK;
	}

	@Override
	protected void executeInternal(final ISession session) {
		this.contacts.addFields(session, this);
		// buildContacts runs before getContacts is read, so the count heading and the list below
		// both come from this display's build.
		this.contacts.buildContacts(session);
		session.getConsole().subSection(Translations.quantityX(this.contacts.getContacts().size(), PredefinedNotions.CONTACT));
		for (final Contact contact : this.contacts.getContacts()) {
			session.getConsole().textNormal().value(contact.getName());
			// Phones, emails and addresses each get their own line under the name; a contact with
			// none of them shows only its name.
			for (final String phone : contact.getPhones()) {
				session.getConsole().line().information(phone);
			}
			for (final String email : contact.getEmails()) {
				session.getConsole().line().information(email);
			}
			for (final String address : contact.getAddresses()) {
				session.getConsole().line().information(address);
			}
		}
	}

}
