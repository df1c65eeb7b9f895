/*
 * Ordered view that the field menu uses to reorder fields. Each item is rendered by printing its
 * information to the session console, so every item must be an AbstractField.
 */
package net.privoria.a.j;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class ItemOrdered extends Ordered {

	final FieldMenuAction menu;
	
	ItemOrdered(FieldMenuAction menu, IOrdered orderedItems, INotion notion) {
		super(orderedItems, notion);
		this.menu = menu;
	}

	protected void showInformation(ISession session, AbstractField field) {
		session.getConsole().information(field);
	}
	
	@Override
	protected void buildForView(ISession session, Object item) {
		this.showInformation(session, (AbstractField) item);
	}
	
}
