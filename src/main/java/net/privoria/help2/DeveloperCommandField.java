/*
 * Text field that never shows a value and runs a typed developer command when set. The input is
 * lower-cased and split on single spaces, so commands are case-insensitive; devon, create
 * examples, fr and us are recognized, each only with its exact word count, and anything else is
 * ignored.
 */
package net.privoria.help2;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.notion.builder.BinderTemplate;
import net.privoria.a.restore.Model;
import net.privoria.blockcache.LinoteStore;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.ui.field.StringField;

class DeveloperCommandField extends StringField
{
	final ISession session;
	final DeveloperMenu menu;
	
	DeveloperCommandField(DeveloperMenu menu, ISession session)
	{
		this.menu = menu;
		this.session = session;
	}
	
	@Override
	public String getValue()
	{
		return(null);
	}

	@Override
	public void setValue(String value)
	{
		if(ForString.isNullOrEmpty(value))
			return;
		String[] words = value.toLowerCase().split(" ");
		// split drops trailing empty strings, so an input of only spaces gives no words; a leading
		// space makes the first word empty, which matches no command.
		if(words.length == 0)
			return;
		
		if(ForString.equals(words[0], "devon") && words.length == 1)
		{
			session.getSettingManager().getDeveloperMode().setBoolean(true);
		}
		else if(ForString.equals(words[0], "create") && words.length > 1)
		{
			if(ForString.equals(words[1], "examples") && words.length == 2)
			{
				IFolderManager folderManager = this.session.getFolderManager();
				// Creates one new binder per BinderTemplate, each under the next free file name.
				for(BinderTemplate titleSource : BinderTemplate.values())
				{
					String fileName = new BinderFileNames(folderManager.getLocalFolder()).nextFileName();
					AbstractBinder binder = LinoteStore.open(folderManager.getLocalFolder().getBlockPersistence(fileName), fileName);
					binder.openForEdit(this.session);
					// The binder stays flagged as updating until its builder has run.
					binder.setOptional(true);
					binder.getState().setName(this.session.getLocalization(), titleSource.getTranslation());
					Model model = binder.getQuery();
					
					AbstractBuilder builder = titleSource.createBuilder(this.session, model);
					// Without a builder, setUp(false) is called instead, and the updating flag is
					// not cleared here.
					if(builder == null)
						binder.setUp(false);
					else
					{
						// After build the binder is marked not optional and closed, so each
						// example is finished before the next template is opened.
						builder.build();
						binder.setOptional(false);
						binder.closeBinder();
					}
				}
			}
		}
		else if(ForString.equals(words[0], "fr") && words.length == 1)
		{
			// fr and us switch both the session's localization and its locale tag, keeping the two
			// in step.
			session.setLocalization(Localization.FR);
			session.setLocaleTag("fr_FR");
		}
		else if(ForString.equals(words[0], "us") && words.length == 1)
		{
			session.setLocalization(Localization.EN);
			session.setLocaleTag("en_US");
		}
		
	}

	@Override
	public void setValue(Object object)
	{
		// null casts without error and goes on to the String overload; any other non-String value
		// throws ClassCastException here.
		this.setValue((String)object);
	}

}
