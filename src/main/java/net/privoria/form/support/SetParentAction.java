/*
 * Choice created by SelectParentAction for one link field and one item; running it stores both on
 * the owner.
 */
package net.privoria.form.support;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetParentAction extends ShortAction {

	final SelectParentAction parent;
	final LinkField relation;
	final TextFormField value;

	SetParentAction(SelectParentAction parent, Action parentAction, LinkField relation, TextFormField value) {

		super(parentAction);

		this.parent = parent;
		this.relation = relation;
		this.value = value;

	}

	@Override
	protected void executeInternal(ISession session) {
		// Both are set together so the pair check in SelectParentAction marks this item chosen on
		// the next listing.
		this.parent.owner.pathParentField = this.relation;
		this.parent.owner.pathParentStringField = this.value;
	}

}
