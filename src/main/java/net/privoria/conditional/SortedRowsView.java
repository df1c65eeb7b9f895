/*
 * Ordered view that shows each item as a ConditionalCase by asking it to write its translation,
 * passing along the owning menu action's owner.
 */
package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class SortedRowsView extends Ordered {

	final ConditionalMenuAction owner;

	SortedRowsView(ConditionalMenuAction owner, IOrdered ordered, INotion noun) {
		super(ordered, noun);
		this.owner = owner;
	}

	protected void showItem(ISession session, ConditionalCase item) {
		item.writeTranslation(session, null, 0, this.owner.owner, false);
	}

	@Override
	protected void buildForView(ISession session, Object item) {
		// The cast throws ClassCastException for any item that is not a ConditionalCase.
		showItem(session, (ConditionalCase) item);
	}

}
