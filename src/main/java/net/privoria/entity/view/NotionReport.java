/*
 * Prints one entity as an export report, either as a flat field list for thermal printers or as a
 * nested record for other printers. On the flat path, printFields batches compact values into
 * shared rows through flushItems. On the nested path, printRecord walks the filtered fields with
 * nextItem, groups them into ItemColumn rows and prints those through printColumns. Linked
 * entities are either printed recursively by printRecord, guarded by the passage stack, or handed
 * to EntityReport as a table or label sheet. The stored entity also supplies the binder, file name
 * and mail recipients.
 */
package net.privoria.entity.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.j.AbstractField;
import net.privoria.entity.type.EntityType;
import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForMemory;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.print.BorderStyle;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.action.Action;

public class NotionReport extends ExportReport {

	/**
	 * flag is kept as confirmed and returned by isGrouped and isConfirmed. filter limits the
	 * fields printRecord sees through ReportItemFilter and names the file when the entity has no
	 * first text.
	 */
	public NotionReport(Action action, IFolderManager folderManager, FileType fileType, Entity notion, boolean flag, EntityType filter) {
		super(action, folderManager, fileType);
		this.notion = notion;
		this.confirmed = flag;
		this.filter = filter;
	}

	private final Entity notion;

	private final EntityType filter;

	private final boolean confirmed;

	/**
	 * Walks every visible project field that is not hidden and has a value. Compact fields that
	 * are not thermally separated and have a primitive are collected for later. Any other field
	 * first flushes the collected ones, so output keeps field order.
	 */
	public static void printFields(ISession localSession, TablePrinter tablePrinter, Entity notion) {
		List<AbstractPrimitive> items = new ArrayList<AbstractPrimitive>();
		for (AbstractField field : notion.getEntityType().getProject().getVisibleFields(localSession)) {
			if (field.isHidden()) {
				continue;
			}
			if (!field.hasValue(localSession, notion)) {
				continue;
			}
			if (field.isCompact()) {
				if (!field.isThermalSeparated()) {
					if (field.getPrimitive() != null) {
						items.add(field.getPrimitive());
						continue;
					}
				}
			}
			NotionReport.flushItems(localSession, tablePrinter, notion, items);
			// A non-compact field gets its own row holding its capitalized name.
			if (!field.isCompact()) {
				tablePrinter.beginRow();
				{
					tablePrinter.beginCell(Alignment.LEFT, BorderStyle.NONE);
					{
						tablePrinter.doTextItem(ForString.capitalizeFirst(field.translate(localSession.getLocalization())), TextHeight.DETAIL, tablePrinter.getMainTint(), null, false, null, false, TextFont.NORMAL, TextStyle.NORMAL, null, null, null, null);
					}
					tablePrinter.endCell();
				}
				tablePrinter.endRow();
			}
			LinkField linkField = field.getLinkField();
			// Fields without a link field join the batch, flushed with the next non-batched field
			// or at the end.
			if (linkField == null) {
				items.add(field.getPrimitive());
				continue;
			}
			{
				// Linked entities are formatted as a list and each printed as its own row, sharing
				// one passage stack; memory is collected after each one.
				ItemList item = new ItemList();
				ForList.add(item, linkField.getCalculatedValues(localSession, notion));
				item.applyFormattingFor(localSession, linkField);
				Stack<Entity> passage = new Stack<Entity>();
				for (Entity entity : item) {
					tablePrinter.beginRow();
					{
						tablePrinter.beginCell(Alignment.LEFT, BorderStyle.NONE);
						{
							entity.printTable(localSession, tablePrinter, passage, false, linkField, AbstractForm.getFields(entity, localSession));
						}
						tablePrinter.endCell();
					}
					tablePrinter.endRow();
					ForMemory.garbageCollect();
				}
			}
		}
		// Prints whatever batch is left after the last field.
		NotionReport.flushItems(localSession, tablePrinter, notion, items);
	}

	/**
	 * Does nothing on an empty list. Otherwise it prints all items in one row and one cell whose
	 * alignment combines theirs, then clears the list so the caller can refill it.
	 */
	public static void flushItems(ISession localSession, TablePrinter tablePrinter, Entity notion, List<AbstractPrimitive> items) {
		if (items.isEmpty()) {
			return;
		}
		tablePrinter.beginRow();
		{
			List<Alignment> alignments = new ArrayList<Alignment>();
			for (AbstractField item : items) {
				alignments.add(item.getAlignment());
			}
			tablePrinter.beginCell(Alignment.compute(alignments), BorderStyle.NONE);
			{
				for (AbstractField item : items) {
					item.printRow(localSession, tablePrinter, notion, true, false, true, false, null, null, false, false);
				}
			}
			tablePrinter.endCell();
		}
		tablePrinter.endRow();
		items.clear();
	}

	/**
	 * The passage stack holds the entities on the current print path. An entity already on it is
	 * skipped, so linked records that point back to each other cannot recurse forever. It is
	 * pushed here and popped at the end, so the same entity may still appear in sibling branches.
	 * When flag is set, the record is a page link target under its id. When noTitle is set, no title
	 * is printed.
	 */
	public static void printRecord(ISession localSession, TablePrinter tablePrinter, Entity notion, Iterable<AbstractField> items, boolean flag, RowVisitor rowVisitor, boolean noTitle, int expectedSize, Alignment alignment, Stack<Entity> passage) {
		if (passage.contains(notion)) {
			return;
		}
		passage.push(notion);
		if (flag) {
			tablePrinter.setPageLinkTarget(notion.getId());
		}
		// A null third text falls back to the project's singular name, while an empty one prints
		// no title at all.
		if (!noTitle) {
			String title = notion.getEntityType().getProject().getThirdText(localSession, notion);
			if (title == null) {
				tablePrinter.doRowTitle(notion.getEntityType().getProject().getNotionOfSelf().singular());
			}
			else if (!title.isEmpty()) {
				tablePrinter.doRowTitle(new LiteralTranslation(title));
			}
		}
		Iterator<AbstractField> iterator = items.iterator();
		// The loop ends when nextItem returns null; each branch either advances item itself or
		// leaves it for the next pass.
		next: for (AbstractField item = NotionReport.nextItem(localSession, iterator, notion); item != null;) {
			if (!rowVisitor.isVisible(item)) {
				item = NotionReport.nextItem(localSession, iterator, notion);
				continue next;
			}
			// Consecutive list fields fill ItemColumns. A new column starts on the first field or
			// a list-separated one, and grid fields go in as pivots. A field that makes two or
			// more columns too heavy is taken back out, its column dropped if left empty, and item
			// is not advanced. The next pass then starts a fresh row with that field; a lone
			// column is never checked, which guarantees progress.
			if (item.isListItem()) {
				ReportColumnList columns = new ReportColumnList();
				ItemColumn column = null;
				next2: while (item != null) {
					if (!item.isListItem()) {
						break next2;
					}
					if (column == null || item.isListSeparated()) {
						column = new ItemColumn(notion, true, true);
						columns.add(column);
					}
					if (item.isGrid()) {
						column.addPivotItem(item);
					}
					else {
						column.addItem(item);
					}
					if (columns.size() <= 1 || columns.isTooHeavy(localSession, tablePrinter) == false) {
						item = NotionReport.nextItem(localSession, iterator, notion);
						continue next2;
					}
					column.removeItem(item);
					if (ForIterable.isEmpty(column.getItems())) {
						columns.remove(column);
					}
					break next2;
				}
				NotionReport.printColumns(localSession, tablePrinter, columns);
				continue next;
			}
			AbstractPrimitive primitiveField = item.getPrimitive();
			LinkField linkField = item.getLinkField();
			// A run of primitive fields becomes one row with a column each. The run ends at a list
			// field, a non-primitive field, a list-separated field after the first, or when the
			// row gets too heavy, with the same put-back rule. The page-break check applies only
			// to the field that opens the run.
			if (primitiveField != null) {
				if (primitiveField.isReportSeparated()) {
					if (primitiveField.isReportPageBreak()) {
						tablePrinter.doNewPage();
					}
				}
				ReportColumnList columns = new ReportColumnList();
				boolean column = false;
				next2: while (item != null) {
					if (item.isListItem()) {
						break next2;
					}
					if (item.getPrimitive() == null) {
						break next2;
					}
					if (column && item.isListSeparated()) {
						break next2;
					}
					ItemColumn column2 = new ItemColumn(notion, false, true).addItem(item);
					columns.add(column2);
					if (columns.size() <= 1 || columns.isTooHeavy(localSession, tablePrinter) == false) {
						item = NotionReport.nextItem(localSession, iterator, notion);
						column = true;
						continue next2;
					}
					column2.removeItem(item);
					if (ForIterable.isEmpty(column2.getItems())) {
						columns.remove(column2);
					}
					break next2;
				}
				NotionReport.printColumns(localSession, tablePrinter, columns);
				continue next;
			}
			// A link field gets a page break or row space, then a header row naming it for the
			// current value count unless its name is hidden.
			if (linkField != null) {
				if (linkField.isReportPageBreak()) {
					tablePrinter.doNewPage();
				}
				else {
					tablePrinter.doRowSpace();
				}
				tablePrinter.beginHeaderRow();
				{
					tablePrinter.beginCell();
					{
						if (!item.isReportNameHidden()) {
							tablePrinter.doText(linkField.getTranslation(localSession, linkField.getValueCount(localSession, notion)), TextHeight.NORMAL, tablePrinter.getMainTint(), TextFont.NORMAL);
						}
					}
					tablePrinter.endCell();
				}
				tablePrinter.endRow();
				ItemList listNotion = new ItemList();
				ForList.add(listNotion, linkField.getCalculatedValues(localSession, notion));
				listNotion.applyFormattingFor(localSession, linkField);
				// Expanded links recurse into each linked entity without a title and with the same
				// passage, bracketed by beginLink and endLink. Otherwise they print as a label
				// sheet for grid links or as a table, where flag is dropped when the linked
				// definition is exported.
				if (rowVisitor.isExpanded(linkField)) {
					rowVisitor.beginLink(linkField);
					{
						for (Entity entity : listNotion) {
							NotionReport.printRecord(localSession, tablePrinter, entity, AbstractForm.getFields(entity, localSession), flag, rowVisitor, true, expectedSize, alignment, passage);
						}
					}
					rowVisitor.endLink();
				}
				else {
					if (linkField.isGrid()) {
						EntityReport.printLabelSheet(localSession, tablePrinter, expectedSize, alignment, linkField.getAbstractDefinition(), listNotion, linkField);
					}
					else {
						EntityReport.printTable(localSession, tablePrinter, linkField.getAbstractDefinition(), linkField, listNotion, linkField.getAbstractDefinition().isExported() ? false : flag);
					}
				}
				item = NotionReport.nextItem(localSession, iterator, notion);
				continue next;
			}
		}
		// Balances the push above; the early return comes before the push, so it needs no pop.
		passage.pop();
	}

	/**
	 * Returns the next field to print, or null at the end. Fields for which isReportVisibleFor is
	 * true are skipped. Fields shown when empty are returned as they are, and any other field only
	 * when it has a value for the entity.
	 */
	protected static AbstractField nextItem(ISession localSession, Iterator<AbstractField> iterator, Entity notion) {
		AbstractField item;
		while (true) {
			if (!iterator.hasNext()) {
				return null;
			}
			item = iterator.next();
			if (item.isReportVisibleFor(localSession, notion)) {
				continue;
			}
			if (item.isVisibleEmpty()) {
				break;
			}
			if (!item.hasValue(localSession, notion)) {
				continue;
			}
			break;
		}
		return item;
	}

	/**
	 * Prints nothing unless some column's isEnabled returns false. Widths, header flags and
	 * alignments are gathered in one pass in iteration order, so the arrays line up with the later
	 * loops. A header row appears only when some column is sortable, and non-sortable columns then
	 * get an empty header cell so each column keeps one cell.
	 */
	protected static void printColumns(ISession localSession, TablePrinter tablePrinter, Iterable<ReportColumn> columns) {
		boolean display = false;
		for (ReportColumn column : columns) {
			if (column.isEnabled(localSession) == false) {
				display = true;
				break;
			}
		}
		if (!display) {
			return;
		}
		int[] columnLengths = new int[ForIterable.getSize(columns)];
		boolean[] header = new boolean[columnLengths.length];
		{
			int index = 0;
			List<Alignment> alignments = new ArrayList<Alignment>();
			for (ReportColumn column : columns) {
				columnLengths[index] = column.computeWidth(localSession, false);
				header[index] = column.isHeader();
				alignments.add(column.getAlignment());
				index++;
			}
			Alignment alignment = Alignment.compute(alignments);
			{
				tablePrinter.doRowSpace();
				{
					{
						boolean anySortable = false;
						for (ReportColumn column : columns) {
							if (column.isSortable()) {
								anySortable = true;
								break;
							}
						}
						if (anySortable) {
							tablePrinter.beginRow(true, alignment, columnLengths, header);
							{
								for (ReportColumn column : columns) {
									if (column.isSortable()) {
										column.printHeader(localSession, tablePrinter);
									}
									else {
										tablePrinter.beginHeaderCell(Alignment.LEFT, null, null);
										tablePrinter.endCell();
									}
								}
							}
							tablePrinter.endRow();
						}
					}
					{
						tablePrinter.beginRow(alignment, columnLengths, header);
						{
							for (ReportColumn column : columns) {
								column.printValue(localSession, tablePrinter);
							}
						}
						tablePrinter.endRow();
					}
				}
			}
		}
	}

	protected Entity getNotion() {
		return this.notion;
	}

	@Override
	protected IBinder getBinder() {
		return this.notion.getBinder();
	}

	protected boolean isGrouped() {
		return this.confirmed;
	}

	protected EntityType getFilter() {
		return this.filter;
	}

	@Override
	protected boolean isConfirmed(ISession localSession) {
		return this.isGrouped();
	}

	@Override
	protected boolean canConfigureThermalPrinter() {
		return true;
	}

	/**
	 * Thermal output has no configurable title.
	 */
	@Override
	protected boolean canConfigureTitle() {
		if (this.isThermalPrinter()) {
			return false;
		} 
		else {
			return true;
		}
	}

	/**
	 * Uses the entity's first text. When that is null, the file is named after the singular name
	 * of the filter type, or of the project's own notion when there is no filter.
	 */
	@Override
	protected String computeFileNameInternal(ISession localSession) {
		String fileName = null;
		if (this.getNotion() != null) {
			fileName = this.getNotion().getEntityType().getProject().getFirstText(localSession, this.getNotion());
		}
		if (fileName == null) {
			INotion fileNameNotion = null;
			if (this.getFilter() != null) {
				fileNameNotion = this.getFilter();
			}
			else {
				fileNameNotion = this.getNotion().getEntityType().getProject().getNotionOfSelf();
			}
			fileName = fileNameNotion.singular().translate(localSession.getLocalization());
		}
		return fileName;
	}

	@Override
	protected Iterable<String> getMailTos(ISession localSession) {
		return AbstractForm.getEmails(localSession, this.getNotion());
	}

	/**
	 * Sets a footer from the fourth text when it is non-empty. Thermal printers get the flat
	 * printFields output. Other printers start printRecord with a fresh passage stack, a
	 * ReportFilter visitor and the title and label sheet settings.
	 */
	@Override
	protected void executeInternal(ISession localSession, TablePrinter tablePrinter) {
		{
			String footerText = this.notion.getEntityType().getProject().getFourthText(localSession, this.notion);
			if (!ForString.isNullOrEmpty(footerText)) { 
				tablePrinter.setFooterText(footerText);
			}
		}
		{
			ReportItemFilter filter = new ReportItemFilter(this, AbstractForm.getFields(this.getNotion(), localSession));
			if (this.isThermalPrinter()) {
				NotionReport.printFields(localSession, tablePrinter, this.notion);
			}
			else {
				ReportFilter reportFilter = new ReportFilter();
				Stack<Entity> passage = new Stack<Entity>();
				NotionReport.printRecord(localSession, tablePrinter, this.getNotion(), filter, false, reportFilter, this.hasNoTitle(), this.getLabelSheetColumnsCount(localSession.getSettingManager()), this.getLabelSheetAlignment(localSession.getSettingManager()), passage);
			}
		}
	}

	@Override
	protected ITranslation getReportTitle() {
		return this.getNotion().getEntityType().getProject().getNotionOfSelf().singular();
	}

	@Override
	public final Topic getSettingsTopic() {
		return TOPIC;
	}

}
