/*
 * Clears both ends of a period by setting the entity's primary and secondary date fields to null.
 * It is only offered while at least one of them is set. PeriodAction shows it both in a section
 * and in the action bar.
 */
package net.privoria.a.a.period;

import net.privoria.date.DateField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ErasePeriodAction extends ShortAction
{
	final PeriodAction owner;

	ErasePeriodAction(PeriodAction owner, Action backAction)
	{
		super(backAction);
		this.owner = owner;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// Disabled only when both ends are already empty. With just a start set, for example,
		// erasing is still allowed and clears that start.
		if(this.owner.getSource().getPrimaryField() == null && this.owner.getSource().getSecondaryField() == null)
			return false;
		return true;
	}

	@Override
	protected ITranslation getTitle()
	{
		return EraseTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.ERASER;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// The casts pick the DateField overloads of the setters for the null argument. Both ends
		// are cleared together, so the period never keeps half of its old bounds.
		this.owner.getSource().setPrimaryField((DateField)null);
		this.owner.getSource().setSecondaryField((DateField)null);
	}
}
