/*
 * Prints each listed item as a checkbox bound to a RemoveSelectionAction's selection instead of an
 * item action.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class SelectableFieldFactory extends ItemPrinter {

	final RemoveSelectionAction owner;

	SelectableFieldFactory(RemoveSelectionAction owner, net.privoria.model.Entity type, boolean showPictures) {
		super(type, showPictures);
		this.owner = owner;
	}

	@Override
	protected void addItemAction(ISession session, Action backAction, Entity item, ItemList items, Entity object, LinkField owner, int index) {
		// The LinkField parameter named owner shadows the field, so the check field is given this
		// factory and reaches the selection through the factory's own owner field.
		session.getConsole().field(backAction, new SelectionCheckField(this, item));
	}

}
