/*
 * One-tap choice that sets the label sheet's column count to the fixed number it was built with,
 * writing through the options' action owner.
 */
package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class LabelColumnsAction extends ShortAction
{

	final int columns;

	final LabelSheetOptions owner;

	LabelColumnsAction(LabelSheetOptions owner, Action beforeAction, int columns)
	{
		super(beforeAction);

		this.owner = owner;
		this.columns = columns;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		owner.action.owner.maxLength = columns;
	}

}
