/*
 * Duplicates the filter that the owning FilterEditAction is editing. It serializes the item into a
 * Node and loads that node into a new FilterSet in the same context. It then adds the copy to that
 * context's filters. ObjectMenuAction offers it as one of its entries.
 */
package net.privoria.a.a.period;

import net.privoria.filter.FilterSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CopyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class CopyAction extends ShortAction
{
	final ObjectMenuAction parent;

	CopyAction(ObjectMenuAction parent, Action backAction)
	{
		super(backAction);
		this.parent = parent;
	}

	@Override
	protected ITranslation getTitle()
	{
		return CopyTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.COPY;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// duplicate the item by saving it to a node and loading that node into a new set
		final Node node = new Node(this.parent.owner.getItem().getState().getIdManager());
		this.parent.owner.getItem().save(node, false);
		
		FilterSet filterSet = new FilterSet(this.parent.owner.getItem().getContext());
		// The new set gets everything the original wrote, so the copy is built from the saved form
		// and not from shared references.
		filterSet.load(node);

		// Registering the copy with the context is the step that makes it exist alongside the
		// original.
		this.parent.owner.getItem().getContext().addFilter(filterSet);
	}
}
