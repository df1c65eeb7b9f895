/*
 * Add button for a TermList: it appends a new ListTerm and returns a calculation action opened on
 * that term, so the user edits it straight away. The list is passed as the view, and the stored
 * action becomes the calculation's next action.
 */
package net.privoria.conditional;

import net.privoria.a.l.calcaction.CalculationAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class TermAddAction extends MiddleAction
{
	final Action action;
	final NodeContext scope;
	final TermList list;

	TermAddAction(TermList list, Action next, Action action, NodeContext scope)
	{
		super(next);
		this.list = list;
		this.action = action;
		this.scope = scope;
	}

	@Override
	protected ITranslation getTitle()
	{
		return AddTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.ADD;
	}

	/**
	 * addTerm runs only when the action executes, so merely showing the button does not grow the
	 * list.
	 */
	@Override
	protected Action executeInternal(ISession session)
	{
		return new CalculationAction(this.action, this.list.addTerm(), null, null, this.scope, null, this.list);
	}
}
