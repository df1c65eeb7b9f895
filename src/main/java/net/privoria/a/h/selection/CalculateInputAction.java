/*
 * Recomputes one primitive field of the page's source entity on request. executeInternal asks the
 * source to evaluate the primitive, then writes the result back through the primitive into the
 * same source. EntityPage offers it only for a filled field whose primitive is computed at
 * creation.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalculateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class CalculateInputAction extends ShortAction {

	final AbstractPrimitive primitive;
	final EntityPage parentPage;

	CalculateInputAction(EntityPage parentPage, Action parentAction, AbstractPrimitive primitive) {
		super(parentAction);
		this.parentPage = parentPage;
		this.primitive = primitive;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.CALCULATE;
	}

	@Override
	protected ITranslation getTitle() {
		return CalculateTranslation.INSTANCE;
	}

	@Override
	protected void executeInternal(ISession session) {
		Object value = parentPage.getSource().evaluateValue(session, primitive, null);
		// A null result is skipped, so an evaluation that yields nothing keeps the value already
		// stored instead of clearing it.
		if(value != null)
			primitive.storeValue(session, parentPage.source, value);
	}

}
