/*
 * Prints a page of entities of one table to the session console, with optional group headers,
 * index badges, background pictures and a statistics summary. printItemsWithOptions picks the
 * fields and sorts the items through the table format. It then walks the page and, for each item,
 * chooses between an action line, a not-openable line and an expanded view of the parent node's
 * entity. The header chosen for a call is kept on the instance and read back while items print. A
 * static nesting depth shared by all printers limits detail rendering.
 */
package net.privoria.chart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.choice.LinkField;
import net.privoria.picture.PictureFormField;
import net.privoria.a.h.selection.ItemAction;
import net.privoria.ranking.Column;
import net.privoria.ranking.ColumnComparator;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.ui.action.Action;

public class ItemPrinter
{

	/**
	 * Shared by all printers. enterNesting and exitNesting must be called in pairs, and above a
	 * depth of 10 the detail fields of items print as plain values.
	 */
	private static int nestingDepth = 0;

	public static void enterNesting()
	{
		ItemPrinter.nestingDepth++;
	}

	public static void exitNesting()
	{
		ItemPrinter.nestingDepth--;
	}

	private final net.privoria.model.Entity table;
	private final ColumnComparator tableFormat;
	private final boolean showHeader;
	private final EntityHolder parentNode;
	private final boolean showMessages;

	public ItemPrinter
		(
		final net.privoria.model.Entity table, 
		final ColumnComparator tableFormat, 
		final boolean showHeader, 
		final EntityHolder parentNode, 
		final boolean showMessages
		)
	{
		super();
		this.table = table;
		this.tableFormat = tableFormat;
		this.showHeader = showHeader;
		// a parent node is only kept for embedded tables
		if(parentNode == null || table.isEmbedded())
		{
			this.parentNode = parentNode;
		}
		else
		{
			this.parentNode = null;
		}
		this.showMessages = showMessages;
	}

	public ItemPrinter
		(
		final net.privoria.model.Entity table, 
		final boolean showHeader
		)
	{
		// Uses a comparator built from the table, no parent node and no messages, so items always
		// print through their own printValues.
		this(table, new ColumnComparator(table), showHeader, null, false);
	}

	protected final net.privoria.model.Entity getTable()
	{
		return this.table;
	}

	protected final ColumnComparator getTableFormat()
	{
		return this.tableFormat;
	}

	protected final boolean isHeaderShown()
	{
		return this.showHeader;
	}

	protected final boolean hasParentNode()
	{
		if(this.parentNode == null)
		{
			return false;
		}
		return true;
	}

	protected final Entity getParentNode()
	{
		if(this.parentNode == null)
		{
			return null;
		}
		return this.parentNode.getEntity();
	}

	/**
	 * Without a parent node this does nothing. Otherwise it replaces the entity the node holds,
	 * which later printing reads through getParentNode.
	 */
	protected final void setParentEntity(final Entity entity)
	{
		if(this.parentNode == null)
		{
			return;
		}
		this.parentNode.setEntity(entity);
	}

	@SuppressWarnings("unchecked")
	protected void prepareColumns(final List columns)
	{
	}

	protected final boolean isLinkVisible(final ISession session, final LinkField link)
	{
		// Tables that are not embedded and printers without a format never show relation counts.
		if(!this.getTable().isEmbedded() || this.getTableFormat() == null)
		{
			return false;
		}
		// Starts from whether the format's columns order the link in a custom way. It is forced to
		// true when the table lets the relation be selected and is sorted.
		boolean result = false;
		if(this.getTableFormat() != null && this.getTableFormat().getColumns() != null)
		{
			result = this.getTableFormat().getColumns().isCustomOrdered(session, link);
		}
		if(this.getTable().isRelationSelectable(link) && this.getTable().isSorted())
		{
			result = true;
		}
		return result;
	}

	public final void printItems(final ISession session, final Action backAction, final ItemList items, Entity editedObject, final LinkField link, final Entity currentAction, final Action action)
	{
		// Prints the whole list from its first item: no skip or limit, sorting allowed, no visible
		// offset, and the given action placed on the right.
		this.printItemsWithOptions(session, backAction, items, editedObject, link, currentAction, null, null, false, 0, false, action);
	}

	protected void addItemAction(final ISession session, final Action action, final Entity item, final ItemList list, Entity currentAction, final LinkField parentLink, final int offset)
	{
		Action itemAction;
		// With a parent node the item opens in place through ItemOpenAction; otherwise an
		// ItemAction receives the list and offset.
		if(this.hasParentNode())
		{
			itemAction = new ItemOpenAction(this, action, item);
		}
		else
		{
			itemAction = new ItemAction(action, item, currentAction, parentLink, list, offset);
		}
		session.getConsole().actionItem(itemAction);
	}

	protected void afterItem(final ISession session, final Entity item)
	{
	}

	public final void printItemsWithOptions
			(
			final ISession session,
			final Action backAction,
			final ItemList items,
			Entity editedObject,
			final LinkField link,
			final Entity currentAction,
			final Integer skip,
			final Long limit,
			final boolean pageNeedsOrdering,
			final int visibleOffset,
			final boolean groupOnTop,
			Action actionOnRight
			)
	{

		final int count = items.size();

		// Without skip and limit the page starts at 0 and covers all items. With skip 20 and limit
		// 10 on 50 items, items 20 to 29 are printed.
		final Integer offset = skip == null ? 0 : skip;
		final long itemsPerPage = limit == null ? (long) count : (long) limit;

		final List<AbstractField> fieldsToPrint = new ArrayList<AbstractField>();

		if(link == null)
		{
			for (final AbstractField field : this.getTable().getVisibleFields(session))
			{
				// A field whose visibility leaves the summary out is not in the list's lines.
				if (field.isInSummaryOrEverywhere())
				{
					continue;
				}
				fieldsToPrint.add(field);
			}
		}
		else
		{
			// With a link, the link's view supplies the columns instead of the table's visible
			// fields.
			ForList.add(fieldsToPrint, link.createView(session));
		}

		this.prepareColumns(fieldsToPrint);

		// The active picture filter field is not printed as a column; it shows instead as each
		// item's background picture further down.
		final PictureFormField filterField = this.getTable().getFilterIfActive(session);
		if (fieldsToPrint.isEmpty() == false && filterField != null)
		{
			fieldsToPrint.remove(filterField);
		}

		AbstractField headerTextField = null;
		// A silent header needs a groupable format, more than one item per page and more than one
		// field, with the first field single-valued and also the first sort column.
		if
			(
			this.isHeaderShown() 
			&& this.getTableFormat() != null
			&& !this.getTableFormat().getColumns().isNotGroupable()
			&& itemsPerPage > 1
			&& fieldsToPrint.size() > 1
			)
		{
			final AbstractField firstField = fieldsToPrint.get(0);
			if(firstField.isSingleValued())
			{

				final Column firstColumn = (Column) ForIterable.getFirst(this.getTableFormat().getColumns().getColumns(session));
				if(firstColumn != null && firstColumn.getField() == firstField)
				{
					headerTextField = firstField;
				}

			}
		}

		// Kept on the instance, so getHeader reads it while the items print, and a later call
		// replaces it.
		this.setHeader(headerTextField);

		ClassStack stack = ClassStack.create();
		if(link != null)
		{
			stack.pushClass(link);
		}

		final boolean showRelationCounts = this.isLinkVisible(session, link);

		StatisticsTable summaryTable;
		if (count > 0 && this.getTableFormat() != null)
		{

			// Items are sorted in place only when ordering is not left to the page. The summary is
			// loaded from all items, not just this page.
			if (count > 1 && this.getTableFormat() != null && pageNeedsOrdering == false)
			{
				this.getTableFormat().sort(session, items);
			}

			summaryTable = new StatisticsTable(this.getTable());
			summaryTable.load(session, items);

		}
		else
		{
			summaryTable = null;
		}

		boolean noSortUsed = false;
		if (this.getTableFormat() != null)
		{
			// When the first sort column has its default direction, the right action is placed
			// before the items; otherwise it is added after them.
			final Column column = (Column) ForIterable.getFirst(this.getTableFormat().getColumns().getColumns(session));
			if (column.getSortDirection().isDefault(column))
			{
				noSortUsed = true;
			}
		}

		final List<AbstractField> detailFields = new ArrayList<AbstractField>();
		for (final AbstractField field : this.getTable().getVisibleFields(session))
		{
			if(field.isListItem())
			{
				detailFields.add(field);
			}
		}

		if (noSortUsed)
		{
			session.getConsole().actionRightItem(actionOnRight);
		}

		final Entity parentEntity = this.getParentNode();

		int itemsPrintedOnPage = 0;
		int limitedOffsetValue = visibleOffset;
		// Starts at offset, so skip must lie between 0 and the list size.
		final Iterator<Entity> li = items.listIterator(offset);
		Object pageHeaderValue = null;
		while (li.hasNext() && itemsPrintedOnPage < itemsPerPage)
		{

			// The running position wraps at the item count. With visibleOffset 8 and 10 items, the
			// third item printed starts a new section at position 0.
			if (limitedOffsetValue == count)
			{
				limitedOffsetValue = 0;
				//Prerivaemsia na novuy stranicu. Nado sbrosit' slechenie shapki!
				pageHeaderValue = null;
				session.getConsole().section();
			}

			final Entity item = li.next();

			//Silent header
			if (this.getHeader() != null)
			{
				final AbstractField header = this.getHeader();
				// The header value comes from the field's primitive value, else from its link
				// display values, else null.
				Object currentHeaderValue = header.getPrimitive() != null ? header.getPrimitive().getValue(session, item) : header.asLinkField() != null ? header.asLinkField().getDisplayValues(session, item) : null;
				// Null-safe change test: two nulls count as equal, a null and a value differ, and
				// other values go through equals. A title therefore prints only when the group
				// value changes.
				final boolean isDifferent = currentHeaderValue == null || pageHeaderValue == null ? currentHeaderValue != pageHeaderValue : currentHeaderValue.equals(pageHeaderValue) == false;
				if (isDifferent)
				{
					session.getConsole().section().textSubSectionTitle();
					Separator separator = null;
					if(!this.getHeader().isReportNameHidden() && this.getHeader().getSummary().isEmpty() == false)
					{
						session.getConsole().decorationDetail(this.getHeader().getSummary());
						separator = Separator.SPACE;
					}
					// When printing the values shows nothing, the header field itself is printed
					// as a decoration.
					if(this.getHeader().printValues(session, session.getConsole(), item, stack, 0, separator, summaryTable, false, false, Visibility.HEADER) == false)
					{
						session.getConsole().decoration(this.getHeader());
					}
				}
				pageHeaderValue = currentHeaderValue;
			}

			boolean parentStateGroupped = false;
			if (link != null && link.isExpanded())
			{
				parentStateGroupped = true;
			}

			// The item that is the parent node's entity is expanded in place instead of getting an
			// action.
			final boolean addGroupToggleAction = this.hasParentNode() && parentEntity != null && item.getId() == parentEntity.getId();
			if (addGroupToggleAction == false)
			{
				if
					(
					currentAction != null
					&& item.getId() == currentAction.getId()
					&& groupOnTop == false
					)
				{
					session.getConsole().textItemNotOpenable();
				}
				else
				{
					// The offset passed here is visibleOffset, the same for every item on the
					// page.
					this.addItemAction(session, backAction, item, items, editedObject, link, visibleOffset);
				}
			}
			else
			{
				session.getConsole().sectionsIndented(true);
				if (itemsPrintedOnPage > 0)
				{
					session.getConsole().section();
				}
				session.getConsole().textNormal();
			}

			if (showRelationCounts)
			{
				// The shown index is offset plus running position plus one. With skip 20,
				// visibleOffset 0 and the third item, it is 20 + 2 + 1 = 23. A null from
				// getItemIndex shows nothing.
				final Integer integer = this.getItemIndex(item, offset + limitedOffsetValue + 1);
				if (integer != null)
				{
					session.getConsole().informationBackgroundLightedDetail(String.valueOf(integer));
				}
			}

			if (filterField != null)
			{
				final Picture picture = filterField.getPictureThumbnail(session, item);
				session.getConsole().setBackgroundPicture(picture);
			}

			if (addGroupToggleAction == false)
			{
				if (this.showMessages && detailFields.isEmpty() == false)
				{
					final MessageType messageType = item.getMessageType(session, stack);
					int columns = 0;
					boolean singleEntity = false;
					boolean headerDisplayed = false;
					boolean valuePrinted = false;
					Separator separator = null;
					for (final AbstractField field : fieldsToPrint)
					{
						// Fields missing from the item's type are skipped and not counted in
						// columns.
						if (item.getEntityType().containsField(field) == false)
						{
							continue;
						}
						final boolean isDetail = detailFields.contains(field) && ItemPrinter.nestingDepth <= 10;
						// Before the first handled field, the type's variety name and an error or
						// warning symbol are printed when that field is a detail or the message
						// type is not INFORMATION.
						if (columns == 0 && (isDetail || (messageType != null && messageType != MessageType.INFORMATION)))
						{
							session.getConsole().decorationDetail(item.getEntityType().getVarietyNotion().singular());
							if (messageType == MessageType.ERROR)
							{
								session.getConsole().symbolError();
							}
							else if (messageType == MessageType.WARNING)
							{
								session.getConsole().symbolWarning();
							}
						}
						if (isDetail)
						{
							// A detail field is added as linked content and resets the separator
							// state, so the next plain value starts fresh.
							singleEntity |= item.addLinkedField(session, backAction, field, currentAction, link, null, columns, this.parentNode, true);
							headerDisplayed = true;
							valuePrinted = false;
							separator = null;
						}
						else
						{
							if (headerDisplayed)
							{
								session.getConsole().textNormal();
								headerDisplayed = false;
							}
							// After a printed value, a separated field gets a line break. A
							// printed value sets a space for the next field, and a multi-valued
							// field forces a line break.
							if(valuePrinted && field.isSeparated())
							{
								separator = Separator.LINE;
							}
							if(field.printValues(session, session.getConsole(), item, stack, 1, separator, null, false, false, field == this.getHeader() ? Visibility.ITEM : Visibility.NONE))
							{
								valuePrinted = true;
								separator = Separator.SPACE;
							}
							if(field.isMultiValued())
							{
								separator = Separator.LINE;
							}
						}
						columns++;
					}
					if (singleEntity)
					{
						session.getConsole().section();
					}
				}
				else
				{
					// Without messages or detail fields, the item prints all columns itself,
					// together with the statistics table and the header field.
					item.printValues(session, session.getConsole(), stack, 0, fieldsToPrint, Separator.SPACE, summaryTable, true, parentStateGroupped, this.getHeader());
				}
			}
			else
			{
				// The expanded parent entity gets its own subsection, picture, type name and full
				// view. The indentation switched on above is then turned off.
				session.getConsole().actionSubSection(new ObjectActionItem(this, backAction, item, editedObject, link, items, this.parentNode, item));
				session.getConsole().pictureSmall(item.getEntityType().getPicture(session));
				session.getConsole().decorationSection(item.getEntityType().getVarietyNotion().singular());
				item.buildView(session, backAction, currentAction, link, null, null, false);
				session.getConsole().sectionsIndented(false);
				session.getConsole().sectionSeparated();
			}

			this.afterItem(session, item);

			itemsPrintedOnPage++;
			limitedOffsetValue++;

		}

		if (link != null)
		{
			stack.popClass();
		}

		if (summaryTable != null)
		{
			summaryTable.printSummary(session);
		}

		if (noSortUsed == false)
		{
			session.getConsole().actionRight(actionOnRight);
		}

	}

	/**
	 * The default index is the given position; subclasses may return another number, or null to
	 * hide it.
	 */
	protected Integer getItemIndex(final Entity item, final int position)
	{
		return position;
	}

	// ----------  header field ----------

	private AbstractField header;

	public AbstractField getHeader()
	{
		return this.header;
	}

	public void setHeader(final AbstractField header)
	{
		this.header = header;
	}

}
