/*
 * Ordered list of forms for the owning entity in which each viewed entry is shown as a console
 * information line.
 */
package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.a.j.AbstractField;

class FormOrderedList extends Ordered
{
	final Entity owner;

	FormOrderedList(Entity owner, IOrdered ordered, INotion notion)
	{
		super(ordered, notion);

		this.owner = owner;
	}

	protected void showForm(ISession session, AbstractField form)
	{
		session.getConsole().information(form);
	}

	@Override
	protected void buildForView(ISession session, Object o)
	{
		// The cast requires every item to be an AbstractField; any other item fails here.
		showForm(session, (AbstractField) o);
	}

}
