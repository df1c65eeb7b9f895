/*
 * Builds the edition screen of a text form field: the owner's format first fills this action with
 * every optional argument null, then the owner adds its length field to the same action.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.j.style.FormatAction;

class EditionAction extends FormatAction {

	/* PUBLIC */

	@Override
	protected void executeBody(ISession session) {

		owner.format.buildForEdition(session, this, null, null, null, null);

		owner.buildLengthField(session, this);

	}

	/* PACKAGE */

	EditionAction(TextFormField aOwner, Action aBackAction, AbstractPrimitive aPrimitive) {

		super(aBackAction, aPrimitive);

		owner = aOwner;

	}

	/* DEFAULT */

	final TextFormField owner;

}
