/*
 * Ordered list of a criterion's saved sorts that SortAction.createOrderedAction uses to reorder
 * them; each entry is shown through the sort's own description, so every item must be an
 * IndexNotion or the cast fails.
 */
package net.privoria.sort.action;

import net.privoria.ranking.IndexNotion;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class SortItemList extends Ordered {

	final SortAction owner;

	SortItemList(SortAction owner, IOrdered ordered, INotion notions) {
		super(ordered, notions);
		this.owner = owner;
	}

	protected void showItem(ISession session, IndexNotion sort) {
		sort.describe(session);
	}

	@Override
	protected void buildForView(ISession session, Object item) {
		this.showItem(session, (IndexNotion)item);
	}

}
