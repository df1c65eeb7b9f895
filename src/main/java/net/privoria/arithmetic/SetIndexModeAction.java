/*
 * Switches its array search to index mode, where the lookup returns the index of the interval that
 * holds the search value.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetIndexModeAction extends ShortAction {

	final ArraySearch owner;
	
	SetIndexModeAction(ArraySearch owner, Action parent) {
		super(parent);
		this.owner = owner;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		this.owner.interpolated = true;
	}

}
