/*
 * Menu action, titled as a line and shown with an add icon, that appends a new line break to its
 * owning concatenation step when run.
 */
package net.privoria.field.value;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class AddLineAction
	extends ShortAction
	{

	final ConcatenationStep owner;

	AddLineAction(ConcatenationStep aOwner, Action aAction)
		{
		super(aAction);
		owner = aOwner;
		}

	@Override
	protected ITranslation getTitle()
		{
		return PredefinedNotions.LINE;
		}

	@Override
	public IIcon getIcon()
		{
		return Icon.ADD;
		}

	@Override
	protected void executeInternal(ISession aSession)
		{
		// The builder works on the step's storage model, and its populate asks the step for a
		// fresh term and fills it with a single newline string.
		new NewLineBuilder(this, aSession, owner.getStorage()).build();
		}

	}
