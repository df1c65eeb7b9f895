package net.privoria.a.h.selection;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.LockedTranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.translation.world.ReplaceTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MessageCollector;

/**
 * Picks one node and links it, through the parent link, to every item of the list. For a singular
 * link this replaces the previous value.
 */
public final class NodeAddAction extends RecordListAction
{

	private final Entity source;

	net.privoria.chart.Entity selected;

	private final ItemList nodeList;

	private long count;

	private long nodeCount;

	public NodeAddAction(Action backAction, ItemList nodes, Entity source, LinkField parent)
	{
		// The list's first owner provides the binder for the whole list.
		super(backAction, nodes.getFirstOwner(), parent, ActionMode.CHOOSE_WITH_FILTER);
		this.source = source;
		this.nodeList = nodes;
	}

	protected ItemList getNodeList()
	{
		return nodeList;
	}

	protected Entity getSource()
	{
		return source;
	}

	@Override
	protected ITranslation getTitle()
	{
		if (getParentLink().isSingular())
		{
			return ReplaceTranslation.INSTANCE;
		}
		return AddTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.ADD;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// The other side of the link should not be singular.
		if (getParentLink().getOtherField().isSingular())
		{
			return false;
		}

		// There should be at least one item in the list.
		if (ForIterable.isEmpty(nodeList.getItemsView()))
		{
			return false;
		}

		// The space should not be blocked.
		if (getSpace().isBlocked(session))
		{
			return false;
		}

		// There should be at least one item that can receive a value.
		return !ForIterable.isEmpty(groupItemsByValue(session));
	}

	/**
	 * If the link is singular, then the returned list will not contain
	 * occurrences that already have a value on this space.
	 * <p>
	 * If the link is multiple, then the list is returned unchanged.
	 */
	protected Iterable groupItemsByValue(ISession session)
	{
		if (getParentLink().isSingular())
		{
			ItemList nodes = new ItemList();
			nextNode: for (net.privoria.chart.Entity n : this.getNodeList().getItemsView())
			{
				// Check if the node has a value.
				boolean hasValue = false;
				// An item counts as having a value when one of its calculated values is linked
				// back through the other field.
				for (net.privoria.chart.Entity n2 : (Iterable<net.privoria.chart.Entity>) getParentLink().getCalculatedValues(session, n))
				{
					if (getParentLink().getOtherField().hasValue(session, n2))
					{
						hasValue = true;
						break;
					}
				}

				if (hasValue)
				{
					continue nextNode;
				}

				nodes.add(n);
			}

			return nodes;
		}
		return this.getNodeList().getItemsView();
	}

	@Override
	public Object getEditedObject()
	{
		return getParentLink().editRemove;
	}

	@Override
	protected Iterable listItems(ISession session)
	{
		// Stays null when the list is empty, which leads to the empty result below.
		Set intersection = null;

		// Calculate the intersection of candidates.
		for (net.privoria.chart.Entity n : this.getNodeList().getItemsView())
		{
			if (intersection == null)
			{
				intersection = new LinkedHashSet();
				// The first item's candidates seed the set, and the LinkedHashSet keeps their
				// order.
				ForSet.add(intersection, this.getParentLink().getCandidates(session, n));
				continue;
			}

			// Keeps only the candidates shared with every earlier item, for example {A,B,C} and
			// {B,C,D} give {B,C}.
			Set nextIntersection = new LinkedHashSet();
			for (net.privoria.chart.Entity candidate : (Iterable<net.privoria.chart.Entity>) this.getParentLink().getCandidates(session, n))
			{
				if (!intersection.contains(candidate))
				{
					continue;
				}

				nextIntersection.add(candidate);
			}
			intersection = nextIntersection;
		}

		if (intersection == null || intersection.isEmpty())
		{
			// If there is no intersection, return an empty list.
			return Collections.emptyList();
		}

		LinkedHashSet nodes = (LinkedHashSet) intersection;

		// A singular other side hides nodes already assigned. Otherwise nodes already linked are
		// hidden.
		if (getParentLink().getOtherField().isSingular())
		{
			return new FilteredByBoundIterable(this, nodes, session);
		}
		return new FilteredByUnboundIterable(this, nodes, session);
	}

	protected net.privoria.chart.Entity getSelectedNode()
	{
		return selected;
	}

	@Override
	protected ITranslation getSubTitle(ISession session)
	{
		// Prints the locked error as a side effect and never returns a subtitle.
		if (getSelectedNode() != null && getParentLink().hasValue(session, getSelectedNode()))
		{
			session.getConsole().textError(LockedTranslation.INSTANCE);
		}
		return null;
	}

	@Override
	protected ItemPrinter createChoiceView(Entity form)
	{
		return new NodeChoicePrinter(this, this.getNotionType(), true);
	}

	/**
	 * Returning false keeps the confirmation visible even when it is disabled.
	 */
	@Override
	protected boolean isDisabledConfirmationHidden()
	{
		// The confirmation stays visible even when disabled.
		return false;
	}

	@Override
	protected boolean isConfirmable(ISession session)
	{
		if (this.getSelectedNode() == null)
		{
			return false;
		}

		// A selected node that is already linked on the parent link cannot be confirmed.
		if (getParentLink().hasValue(session, this.getSelectedNode()))
		{
			return false;
		}

		// Preview mode only counts, so checking confirmability never writes a value.
		this.updateCounts(session, true);
		if (count == 0)
		{
			return false;
		}

		return true;
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector collector)
	{
		if (this.getSelectedNode() == null)
		{
			return;
		}

		// The first message gives the number of items gaining the link. The second gives the
		// number of records modified overall.
		this.updateCounts(session, true);
		collector.add(ModifyTranslation.INSTANCE, count, this.getSource().getNotionOfSelf());
		collector.add(ModifyTranslation.INSTANCE, nodeCount, AbstractForm.getModelOf(this.getSelectedNode()).getNotionOfSelf());
	}

	@Override
	protected Action executeConfirmed(ISession session)
	{
		// With preview false, values are written and count stays 0, so nodeCount then comes only
		// from previous values.
		this.updateCounts(session, false);
		return this.getBackAction();
	}

	protected void updateCounts(ISession session, boolean preview)
	{
		// Both counters are reset on every call, so repeated previews never accumulate.
		count = 0;
		nodeCount = 0;

		if (this.getSelectedNode() == null)
		{
			return;
		}

		Set boundEntities = new HashSet();
		// Only items that the other field offers as candidates for the selected node are counted
		// or linked.
		ForSet.add(boundEntities, getParentLink().getOtherField().getCandidates(session, this.getSelectedNode()));

		// For a singular link, the records that lose their previous value are
		// modified too: their ids are collected here and their number is added
		// to the count at the end.
		Set previousValues = new HashSet();

		nextNode: for (net.privoria.chart.Entity n : (Iterable<net.privoria.chart.Entity>) this.groupItemsByValue(session))
		{
			// Only selected elements.
			if (!boundEntities.contains(n))
			{
				continue nextNode;
			}

			// Count previous values.
			if (getParentLink().isSingular())
			{
				// For a singular link the first calculated value is the one that will be replaced.
				net.privoria.chart.Entity previous = (net.privoria.chart.Entity) ForIterable.getFirst(getParentLink().getCalculatedValues(session, n));
				// We don't take into account this particular case, which
				// means don't add anything, just keep parsing the next
				// items.
				if (previous == this.getSelectedNode())
				{
					continue;
				}

				if (previous != null)
				{
					// Ids go into a set, so two items sharing one previous value count it once.
					previousValues.add(previous.getId());
				}
			}

			// When only counting, do not modify the value.
			if (preview)
			{
				count++;
				continue nextNode;
			}

			// Finally, link the node to the selected node.
			getParentLink().addValue(session, n, this.getSelectedNode());
		}

		// The selected node counts as one modified record. For example, 3 items gaining the link
		// and 2 distinct previous values give 1 + 2 = 3.
		if (count > 0)
		{
			// nodeCount is a counter for the number of records being modified.
			nodeCount++;
		}

		nodeCount += previousValues.size();
	}

}
