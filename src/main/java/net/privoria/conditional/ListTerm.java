/*
 * A term that sits inside a TermList and lets that list decide which operators are hidden from its
 * choices.
 */
package net.privoria.conditional;

import net.privoria.a.j.ComputationContext;

class ListTerm extends Term
{
	final TermList owner;

	ListTerm(TermList owner, ComputationContext context)
	{
		super(context);
		this.owner = owner;
	}

	@Override
	protected boolean isHidden(AbstractOperator operator)
	{
		return this.owner.isHiddenFor(operator);
	}
}
