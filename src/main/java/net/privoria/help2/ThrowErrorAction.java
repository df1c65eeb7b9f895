/*
 * Developer action, offered by DeveloperMenu only in developer mode, that always throws a
 * TranslatedRuntimeException carrying the error notion when run.
 */
package net.privoria.help2;

import net.privoria.genuine.ISession;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ThrowErrorAction extends ShortAction
{
	final DeveloperMenu menu;
	
	ThrowErrorAction(DeveloperMenu menu, Action backAction)
	{
		super(backAction);
		this.menu = menu;
	}

	@Override
	public ITranslation getTitle()
	{
		// The title is built inline from an English and a French text instead of a shared
		// translation.
		return(new Translation("throw error", "provoquer une erreur"));
	}
	
	@Override
	protected void executeInternal(ISession session)
	{
		throw new TranslatedRuntimeException(PredefinedNotions.ERROR, true, false);
	}

}
