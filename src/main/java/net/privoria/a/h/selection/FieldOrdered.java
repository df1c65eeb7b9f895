/*
 * Ordering model behind DetailAction's action bar. It wraps the table's ordered fields under the
 * field notion and shows each item, cast to AbstractField, as plain console information through
 * showField.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class FieldOrdered extends Ordered
{
	final DetailAction owner;

	FieldOrdered(DetailAction outer, IOrdered ordered, INotion notion)
	{
		super(ordered, notion);
		owner=outer;
	}

	@Override
	protected void buildForView(ISession session, Object item)
	{
		this.showField(session, (AbstractField)item);
	}

	protected void showField(ISession session, AbstractField field)
	{
		session.getConsole().information(field);
	}
}
