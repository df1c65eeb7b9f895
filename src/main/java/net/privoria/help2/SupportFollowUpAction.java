/*
 * Contact-support action that, after composing, marks the review prompt read at its parent
 * RatePromptAction's level, using the session kept at construction since onComplete receives none.
 */
package net.privoria.help2;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class SupportFollowUpAction extends ContactSupportAction
{
	final ISession session;
	final RatePromptAction parent;
	
	SupportFollowUpAction(RatePromptAction parent, Action backAction, ISession session)
	{
		super(backAction);
		this.parent = parent;
		this.session = session;
	}
	
	@Override
	protected void onComplete()
	{
		ReviewPrompt.setNewsRead(this.session, parent.level);
	}

}
