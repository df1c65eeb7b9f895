/*
 * Names each operation that may need a licence and, as an ITranslation, renders its label. resolve
 * walks the operation's rules and picks the LicenceCheck to apply. Every constant here is built
 * without rules, so each one resolves to LicenceCheck.DEFAULT, which allows.
 */
package net.privoria.a.m.license;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;

public enum LicensedOperation implements ITranslation
{
	ADD_BINDER(Translations.addSomeX(AbstractBinder.BINDER_NOTION)),
	EDIT_BINDER(Translations.modifyAX(AbstractBinder.BINDER_NOTION)),
	EDIT_ENTITY(Translations.modifyAX(AbstractForm.notion)),
	ADD_ENTITY(Translations.addSomeX(AbstractForm.notion)),
	IMPORT_FILE(Translations.importAX(PredefinedNotions.FILE)),
	EXPORT_FILE(Translations.exportAX(PredefinedNotions.FILE)),
	EXPORT_CSV(Translations.exportAX(Translations.xFile(FileType.CSV))),
	IMPORT_BINDER(Translations.importAX(AbstractBinder.BINDER_NOTION)),
	EXPORT_BINDER(Translations.exportAX(AbstractBinder.BINDER_NOTION));
	
	private final ITranslation translation;
	private final LicenceRule[] checks;
	
	private LicensedOperation(final ITranslation translation, final LicenceRule... checks)
	{
		this.translation = translation;
		this.checks = checks;
	}
	
	protected LicenceRule[] getChecks()
	{
		return checks;
	}
	
	@Override
	public String translate(final Localization localization)
	{
		return translation.translate(localization);
	}
	
	/**
	 * Returns the first allowing check among the rules that apply, else the last one resolved,
	 * else DEFAULT. For example, with applying rules A (denying), B (allowing) and C: A is
	 * replaced by B, and when C's applies() is true, B is already allowed, so B is returned
	 * without resolving C.
	 */
	public final LicenceCheck resolve(final ISession session)
	{
		LicenceCheck chosen = null;
		for(final LicenceRule check : getChecks())
		{
			if(check.applies(session))
			{
				if(chosen != null && chosen.isAllowed())
				{
					return chosen;
				}
				chosen = check.resolve(session, this);
			}
		}
		if(chosen == null)
		{
			return LicenceCheck.DEFAULT;
		}
		return chosen;
	}
}
