/*
 * Holds an ordered list of entities and offers views and operations over it: the visible-item
 * view, the form-ordered entity types and tables behind the items, a check for mixed tables, and
 * the export choices built for the list. Most queries take the first item as representative and
 * reach the model context through AbstractForm, which is why the list is expected to hold items of
 * one form. Sorting goes either through a guarded Collections.sort or through a ColumnComparator
 * obtained from a table or link field.
 */
package net.privoria.chart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.privoria.binder.IBinder;
import net.privoria.export.EntityTreeExport;
import net.privoria.entity.view.EntityReport;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.h.selection.ExportTextAction;
import net.privoria.a.h.selection.ShareTextAction;
import net.privoria.ranking.ColumnComparator;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ReexportTranslation;
import net.privoria.genuine.ui.action.Action;

/**
 * Note: this list is assumed to contain only items of a single form.
 */
public final class ItemList extends LinkedList<Entity>
{

	static public final INotion listNotion = Translations.subjectObjectPlural(AbstractForm.notion, PredefinedNotions.LIST);

	/**
	 * A single shared instance, so anything added to it is seen by every user of ItemList.empty.
	 */
	static public final ItemList empty = new ItemList();

	/**
	 * Static, so it counts nested sortSafely calls across all lists, for example a comparator that
	 * itself sorts another list.
	 */
	static private int sortDepth = 0;

	public ItemList()
	{
		super();
	}

	public ItemList addItem(final Entity entity)
	{
		this.add(entity);
		return this;
	}

	/**
	 * Built on the first getItemsView call for a non-empty list and reused afterwards. An empty
	 * list gets Collections.emptyList() and leaves this field unset.
	 */
	private VisibleNodeFilter cachedIterable;

	public Iterable<Entity> getItemsView()
	{
		if(this.isEmpty())
		{
			return Collections.emptyList();
		}
		if(this.cachedIterable == null)
		{
			this.cachedIterable =  new VisibleNodeFilter(this);
		}
		return this.cachedIterable;
	}

	/**
	 * Returns the entity types used by the nodes in the list, in the order of the form.
	 */ 
	public Iterable<EntityType> commonItems(final ISession session)
	{
		if(this.isEmpty())
		{
			return Collections.emptyList();
		}
		// Collects the distinct types first, then walks every entity of the first item's model
		// context and its ordered parts. The result therefore follows the form's order and drops
		// any type the form does not list.
		final Set<EntityType> distinctTypes = new HashSet<EntityType>();
		for(final Entity node : this)
		{
			distinctTypes.add(node.getEntityType());
		}
		final List<EntityType> common = new ArrayList<EntityType>();		
		for(final net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>)AbstractForm.getModelContextOf(this.get(0)).orderedEntities(session).getItems())
		{
			for(final EntityType entityType : (Iterable<EntityType>)entity.getOrderedParts(session).getItems())
			{
				if(distinctTypes.contains(entityType))
				{
					common.add(entityType);
				}
			}
		}
		return common;
	}

	/**
	 * Returns the tables of the nodes in the list, in the order of the form.
	 */ 
	public Iterable<net.privoria.model.Entity> commonNodes(final ISession session)
	{
		if(this.isEmpty())
		{
			return Collections.emptyList();
		}
		Set<net.privoria.model.Entity> distinctNodes = new HashSet<net.privoria.model.Entity>();
		for(Entity node : this)
		{
			distinctNodes.add(AbstractForm.getModelOf(node));
		}
		if(distinctNodes.isEmpty())
		{
			return Collections.emptyList();
		}
		final List<net.privoria.model.Entity> common = new ArrayList<net.privoria.model.Entity>();		
		for(final net.privoria.model.Entity entity : (Iterable<net.privoria.model.Entity>)AbstractForm.getModelContextOf(this.get(0)).orderedEntities(session).getItems())
		{
			if(distinctNodes.contains(entity))
			{
				common.add(entity);
			}
		}
		return common;
	}

	/**
	 * Compares tables by identity over the visible items only. An empty view, or one holding a
	 * single table, gives false.
	 */
	public boolean hasMixedType()
	{
		net.privoria.model.Entity type = null;
		for(final Entity node : this.getItemsView())
		{
			if(type == null)
			{
				type = AbstractForm.getModelOf(node);
			}
			else if(AbstractForm.getModelOf(node) != type)
			{
				return true;
			}
		}
		return false;
	}

	public void buildChooseActions(final ISession session, final Action backAction, final net.privoria.model.Entity entity, LinkField parentField)
	{
		// With a null table no choice is offered. Otherwise each export action is added, and then
		// the matching file type builds its part of the choice.
		if(entity != null)
		{

			session.getConsole().actionChoose(new EntityReport(backAction, session.getFolderManager(), FileType.PDF, entity, this, parentField));
			FileType.PDF.buildForChoose(session);

			session.getConsole().actionChoose(new EntityReport(backAction, session.getFolderManager(), FileType.WORDML, entity, this, parentField));
			FileType.WORDML.buildForChoose(session);

			session.getConsole().actionChoose(new ItemListCsvExport(this, backAction, session.getFolderManager(), entity, this, backAction, entity));
			FileType.CSV.buildForChoose(session);


			session.getConsole().actionChoose(new EntityTreeExport(backAction, session.getFolderManager(), FileType.XML, entity, this));
			FileType.XML.buildForChoose(session);

			session.getConsole().actionChoose(new EntityTreeExport(backAction, session.getFolderManager(), FileType.JSON, entity, this));
			FileType.JSON.buildForChoose(session);

			
			session.getConsole().actionChoose(new ShareTextAction(backAction, entity, this));
			FileType.TXT.buildForChoose(session);

			session.getConsole().actionChoose(new ExportTextAction(backAction, entity, this));
			FileType.ZIP.buildForChoose(session);
			session.getConsole().decorationDetail(FileType.TXT);
			
			// Re-export of all items is offered only for a non-empty list of one table outside a
			// private local folder. It also requires that the table yields a first text for the
			// first item, which serves as the sample.
			if(
				!this.isEmpty() 
				&& session.getFolderManager().isLocalFolderPrivate() == false 
				&& this.hasMixedType() == false)
			{
				final Entity item = this.get(0);
				if 
					(
					entity.getFirstText(session, item) != null
					)
				{
					session.getConsole().actionChoose(new ExecuteAllAction(this, backAction, backAction, item)).decoration(new ConcatenateTranslation(ReexportTranslation.INSTANCE, AbstractForm.notion.plural()));
				}
			}
		}
	}

	public IBinder getFirstOwner()
	{
		if (this.isEmpty())
		{
			return null;
		}
		// Taken from the first item only; an empty list gives null.
		return this.get(0).getBinder();
	}

	public void sortSafely(final Comparator comparator)
	{
		// Stops at 100 nested calls and leaves the order untouched. Lists of zero or one item
		// return before the counter changes, so the finally block only undoes an increment that
		// actually happened.
		if (ItemList.sortDepth == 100)
		{
			return;
		}
		if (this.size() <= 1)
		{
			return;
		}
		try
		{
			ItemList.sortDepth++;
			// Collections.sort orders a copy and writes back only when the sort completes, so a
			// throwing comparator leaves the list as it was. Any exception other than a stack
			// overflow gets one more attempt.
			Collections.sort(this, comparator);
		}
		catch (final StackOverflowError error)
		{
			// softly ignore
		}
		catch (final Exception exception)
		{
			try
			{
				Collections.sort(this, comparator);
			}
			catch (final Exception exception2)
			{
				// leave the list as it is
			}
		}
		finally
		{
			ItemList.sortDepth--;
		}
	}

	public void applyFormatting(final ISession session, final net.privoria.model.Entity entityType)
	{

		if(this.size() <= 1)
		{
			return;
		}

		// The table supplies the comparator. Without one, or with fewer than two items, the order
		// stays as it is.
		final ColumnComparator columnFormat = entityType.getAddressPicture(session);

		if (columnFormat == null)
		{
			return;
		}

		columnFormat.sort(session, this);

	}

	public void applyFormattingFor(final ISession session, final LinkField linkField)
	{

		if(this.size() <= 1)
		{
			return;
		}

		// Works like applyFormatting, except that the comparator comes from the link field's
		// filter view.
		final ColumnComparator columnFormat = linkField.getFilterView(session);

		if (columnFormat == null)
		{
			return;
		}

		columnFormat.sort(session, this);

	}


}
