/*
 * Ordered view that renders each item as console information. ObjectMenuAction builds it over the
 * edited item's ordered filters with the sort notion and adds the resulting action to its menu.
 */
package net.privoria.a.a.period;

import net.privoria.filter.Filter;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class InformationOrdered extends Ordered
{
	final ObjectMenuAction parent;

	InformationOrdered(ObjectMenuAction parent, IOrdered ordered, INotion notion)
	{
		super(ordered, notion);
		this.parent = parent;
	}

	protected void showInformation(ISession session, Filter item)
	{
		session.getConsole().information(item);
	}

	@Override
	protected void buildForView(ISession session, Object item)
	{
		// The cast assumes that every viewed item is a Filter, which holds for the ordered filters
		// ObjectMenuAction passes in.
		this.showInformation(session, (Filter)item);
	}
}
