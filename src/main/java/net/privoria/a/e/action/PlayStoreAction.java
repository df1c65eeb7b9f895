/*
 * Shows a screen saying that the store app must be installed, with a single button built as a
 * PlayStoreBackAction. That button carries this screen's own back action.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class PlayStoreAction extends BackableAction
{
	
	final BinderListPageAction owner;
	
	PlayStoreAction(BinderListPageAction owner, Action back)
	{
		super(back);
		this.owner = owner;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return Translations.PLAY_STORE;
	}
	
	@Override
	public Object getEditedObject()
	{
		return Translations.PLAY_STORE;
	}
	
	@Override
	protected void executeInternal(ISession session)
	{
		// These messages are literal text, so they appear the same whatever the session's
		// localization.
		session.getConsole().textInformation(new LiteralTranslation("the Play Store app is required to run properly"));
		session.getConsole().textInformation(new LiteralTranslation("please install it on your device"));
		session.getConsole().action(new PlayStoreBackAction(this, getBackAction()));
	}
	
}
