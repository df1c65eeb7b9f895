/*
 * Switches its array search to value mode, where the search value picks the item at that index.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetValueModeAction extends ShortAction {

	final ArraySearch owner;
	
	SetValueModeAction(ArraySearch owner, Action parent) {
		super(parent);
		this.owner = owner;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		this.owner.interpolated = false;
	}

}
