/*
 * Reordering view over a TermList's terms. Each row is drawn with showEmpty and the scope captured
 * at construction, so an empty term appears as the empty-term notice.
 */
package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class TermOrdered extends Ordered
{
	final NodeContext scope;
	final TermList owner;

	TermOrdered(TermList owner, IOrdered elements, INotion subnotion, NodeContext scope)
	{
		super(elements, subnotion);
		this.owner = owner;
		this.scope = scope;
	}

	protected void showTerm(ISession session, Term item)
	{
		item.showEmpty(session, this.scope);
	}

	@Override
	protected void buildForView(ISession session, Object item)
	{
		this.showTerm(session, (Term)item);
	}
}
