/*
 * Exports a binder's contacts as a vCard 4.0 file. canExecute refuses only a binder that is locked
 * for the session. buildSettingsComplement lets ContactExporter add its option fields.
 * validFileExecute opens the file and has ContactExporter build the contacts. It then writes one
 * VCARD block per contact, with the name, an optional birthday and each phone, email and address,
 * before closing the file and returning the back action.
 */
package net.privoria.export;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.ContactExporter;
import net.privoria.a.m.license.LicensedOperation;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.contact.Contact;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.ui.action.Action;

public class VcfExportAction extends ExportAction
{
	private final AbstractBinder source;
	private final ContactExporter contactsBuilder;
	
	public VcfExportAction(Action afterAction, IFolderManager folder, AbstractBinder source)
	{
		super(afterAction, folder, FileType.VCF);

		this.source = source;
		this.contactsBuilder = new ContactExporter(source);
	}

	protected AbstractBinder getSource()
	{
		return source;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		if(!super.canExecute(session))
			return false;

		if(getSource().isLockedFor(session))
			return false;

		return true;
	}

	@Override
	protected String computeFileName(ISession session)
	{
		// Follows the same naming as the other exports: the translated binder name, null when that
		// name is empty, or else the generic binder word.
		if(getSource().getTranslation() != null)
		{
			String name = getSource().getTranslation().translate(session.getLocalization());

			if(!ForString.isNullOrEmpty(name))
				return name;
			else
				return null;
		}
		else
			return AbstractBinder.BINDER_NOTION.translate(session.getLocalization());
	}

	@Override
	protected LicensedOperation getLimitation()
	{
		return LicensedOperation.EXPORT_FILE;
	}

	@Override
	protected void buildSettingsComplement(ISession session, Action afterAction)
	{
		contactsBuilder.addFields(session, afterAction);
	}

	@Override
	protected Action validFileExecute(ISession session)
	{
		IBinarySaver file = getFolder().getBinarySaver(getFileName());
		if(!file.isOpen())
		{
			buildErrorMessage(session);
			return null;
		}
		
		// Birthdays carry only the date, in the basic eight-digit yyyyMMdd form.
		DateFormat format = new SimpleDateFormat("yyyyMMdd");

		TextWriter w = new TextWriter(file, false);

		// Called before getContacts is read, so the loop below sees the contacts built for this
		// run.
		contactsBuilder.buildContacts(session);

		for(Contact contact: contactsBuilder.getContacts())
		{
			w.writeLine("BEGIN:VCARD");
			w.writeLine("VERSION:4.0");
			w.writeLine("FN:" + contact.getName());
			if(contact.getBirthday() != null)
			{
				StringBuilder line = new StringBuilder();

				line.append("BDAY");
				line.append(':');
				line.append(format.format(contact.getBirthday()));

				w.writeLine(line.toString());
			}

			for(String text: contact.getPhones())
			{
				StringBuilder line = new StringBuilder();

				line.append("TEL");
				// A label, when present, becomes a parameter after the property name, giving
				// TEL;label:number; without one the line is TEL:number. EMAIL and ADR follow the
				// same pattern.
				String label = contact.getLabel(text);
				if(label != null)
				{
					line.append(';');
					line.append(label);
				}
				line.append(':');
				line.append(text);

				w.writeLine(line.toString());
			}

			for(String text: contact.getEmails())
			{
				StringBuilder line = new StringBuilder();

				line.append("EMAIL");
				String label = contact.getLabel(text);
				if(label != null)
				{
					line.append(';');
					line.append(label);
				}
				line.append(':');
				line.append(text);

				w.writeLine(line.toString());
			}

			for(String text: contact.getAddresses())
			{
				StringBuilder line = new StringBuilder();

				line.append("ADR");
				String label = contact.getLabel(text);
				if(label != null)
				{
					line.append(';');
					line.append(label);
				}
				line.append(':');
				// Newlines inside an address are escaped as backslash n so each address stays on
				// one line, e.g. a street, a newline and a town become street\ntown.
				line.append(text.replace("\n", "\\n"));

				w.writeLine(line.toString());
			}

			w.writeLine("END:VCARD");
		}

		w.close();
		// In tester mode the written file is deleted again.
		if(ForTester.tester)
			getFolder().delete(getFileName(), false, false);

		return getBackAction();
	}
}
