/*
 * Swaps the first two terms of a TermList in place.
 */
package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class TermSwapAction extends ShortAction
{
	final TermList list;

	TermSwapAction(TermList list, Action next)
	{
		super(next);
		this.list = list;
	}

	@Override
	protected ITranslation getTitle()
	{
		return PredefinedTranslations.SWAP;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.ORDER;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// Needs at least two terms, which TermList.displayDetail provides for pairs before adding
		// this action. The first term is held in a local so it survives the overwrite of index 0.
		Term first = (Term)this.list.terms.get(0);
		this.list.terms.set(0, this.list.terms.get(1));
		this.list.terms.set(1, first);
	}
}
