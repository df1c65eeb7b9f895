/*
 * Short action that, when run, sets its owning split conversion's separator to the character it
 * was built with.
 */
package net.privoria.a.j.conversion;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SplitSeparatorAction extends ShortAction {
	
	final char separator;
	final SplitConvertAction owner;

	SplitSeparatorAction(SplitConvertAction owner, Action back, char separator) {
		super(back);
		this.owner = owner;
		this.separator = separator;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Writes straight into the owner's field, so the owner reads this character afterwards.
		this.owner.separator = this.separator;
	}

}
