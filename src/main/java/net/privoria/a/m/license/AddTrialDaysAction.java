/*
 * Store-page action for the trial extension package; its title reads add, then the pending count
 * from the MessageTally, then days.
 */
package net.privoria.a.m.license;

import net.privoria.binder.MessageTally;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.DaysTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ViewStorePageAction;

final class AddTrialDaysAction extends ViewStorePageAction
{
	final MessageTally trial;
	
	AddTrialDaysAction(final Action forwardAction, final String licencePackage, final MessageTally trial)
	{
		super(forwardAction, licencePackage);
		this.trial = trial;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		// getPending() is read each time the title is built, so the number shown follows the
		// tally's current value rather than one captured at construction.
		return new ConcatenateTranslation(AddTranslation.INSTANCE, new LiteralTranslation(trial.getPending()), DaysTranslation.INSTANCE);
	}
	
	@Override
	public IIcon getIcon()
	{
		return Icon.LEARN;
	}
}
