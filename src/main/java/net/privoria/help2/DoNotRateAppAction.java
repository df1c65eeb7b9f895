/*
 * Confirmable action for declining to rate the app. It shows two help texts, then offers in its
 * footer a rate action and a contact-support action, both tied to the prompt level of its parent
 * RatePromptAction; confirming records that level as read.
 */
package net.privoria.help2;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AFewSecondsForTranslation;
import net.privoria.genuine.translation.world.DoNotRateTheAppTranslation;
import net.privoria.genuine.translation.world.YourFiveStarsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;

class DoNotRateAppAction extends ConfirmableShortAction
{
	final RatePromptAction parent;
	
	DoNotRateAppAction(RatePromptAction parent, Action backAction)
	{
		super(backAction);
		this.parent = parent;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return(DoNotRateTheAppTranslation.INSTANCE);
	}
		
	@Override
	public IIcon getIcon()
	{
		return(Icon.FACE_SILENT);
	}
		
	@Override
	protected void buildExplanation(ISession session)
	{
		session.getConsole().textNormal().help(YourFiveStarsTranslation.INSTANCE);
		session.getConsole().textNormal().help(AFewSecondsForTranslation.INSTANCE);
	}
	
	@Override
	protected void buildFooter(ISession session)
	{
		session.getConsole().sectionSeparated();
		// The parent's level serves as the rating id, so rating from here marks the same prompt
		// read.
		session.getConsole().actionChooseIconDecoration(new RateAppAction(this.getBackAction(), parent.level));
		session.getConsole().actionChooseIconDecoration(new DoNotRateFollowUpAction(this, this.getBackAction(), session));
	}

	@Override
	protected void executeConfirmed(ISession session)
	{
		// Confirming only records the level as read; the footer actions record it on their own
		// when they complete.
		ReviewPrompt.setNewsRead(session, parent.level);
	}


}
