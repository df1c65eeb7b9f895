/*
 * Contact-support action that, after composing, marks the review prompt read at the level of the
 * RatePromptAction above its parent.
 */
package net.privoria.help2;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class DoNotRateFollowUpAction extends ContactSupportAction
{
	final ISession session;
	final DoNotRateAppAction parent;
	
	DoNotRateFollowUpAction(DoNotRateAppAction parent, Action backAction, ISession session)
	{
		super(backAction);
		this.parent = parent;
		// The session is kept because onComplete receives none.
		this.session = session;
	}
	
	@Override
	protected void onComplete()
	{
		ReviewPrompt.setNewsRead(this.session, this.parent.parent.level);
	}

}
