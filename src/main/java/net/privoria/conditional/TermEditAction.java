/*
 * Add-style action offered for an empty required field. It reports the term as the object being
 * edited, and executing it returns the term's openable calculation action with the stored next
 * action, scope and title.
 */
package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class TermEditAction extends MiddleAction
{
	final Term term;
	final Action action;
	final NodeContext scope;
	final ITranslation title;

	TermEditAction(Term term, Action next, Action action, NodeContext scope, ITranslation title)
	{
		super(next);
		this.term = term;
		this.action = action;
		this.scope = scope;
		this.title = title;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.ADD;
	}

	@Override
	public Object getEditedObject()
	{
		return this.term;
	}

	@Override
	protected Action executeInternal(ISession session)
	{
		return this.term.createTermAction(this.action, this.scope, this.title, null, null);
	}
}
