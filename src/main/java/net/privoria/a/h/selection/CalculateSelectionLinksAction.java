/*
 * Runs a calculation over a selection. The parent selection flow asks getNodes for the entities
 * the owner holds for its field, and executeNode has the calculator link field synchronize each of
 * them. The icon and title mark it as the calculate action.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalculateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class CalculateSelectionLinksAction extends ParentSelection
{

	final ValueAdjustField owner;

	final LinkField calculator;

	CalculateSelectionLinksAction(ValueAdjustField owner, Action backAction, Entity source, AbstractField parent, LinkField calculator)
	{
		super(backAction, source, parent);
		this.owner = owner;
		this.calculator = calculator;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.CALCULATE;
	}

	@Override
	protected ITranslation getTitle()
	{
		return CalculateTranslation.INSTANCE;
	}

	@Override
	protected Iterable getNodes(ISession session)
	{
		// Nodes come from the owner's owner for the owner's own field, not from the parent passed
		// to the constructor.
		return owner.owner.getEntitiesFor(session, owner.field);
	}

	@Override
	protected void executeNode(ISession session, net.privoria.chart.Entity n)
	{
		calculator.synchronize(session, n);
	}

}
