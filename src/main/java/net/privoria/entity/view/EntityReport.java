/*
 * Export report that prints a list of entities in one of four layouts chosen by a stored view
 * type: one record per page, a table, a tree indented along master links, or a label sheet.
 * loadSettings restores the view type and cell margin, and executeInternal then dispatches on the
 * view type to a static print method. Each print method walks the entities and drives the
 * TablePrinter row by row and cell by cell. printTable fixes its columns and optional group field
 * before printing. printTree recurses through master links, sharing a static row-parity flag and a
 * stack of visited entities.
 */
package net.privoria.entity.view;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.chart.StatisticsTable;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForMemory;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.setting.LongSetting;
import net.privoria.genuine.setting.SettingManager;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.MarginTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.AbstractField;
import net.privoria.option.SummaryMode;
import net.privoria.form.support.TextFormField;
import net.privoria.ranking.Column;
import net.privoria.ranking.IndexColumns;
import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;

/**
 * Holds the source type, its entities and the optional link they were reached through;
 * cellMarginSetting is package-visible so CellMarginField can read and save it.
 */
public class EntityReport extends ExportReport {
	public EntityReport(Action parentServer, IFolderManager folder, FileType fileType, Entity source, ItemList entities, LinkField link) {
		super(parentServer, folder, fileType);
		this.source = source;
		this.entities = entities;
		this.link = link;
		// The view type starts as TABLE and is stored under the same serial as viewTypeSetting,
		// which loadSettings reads back into it.
		this.viewType = new Enumeration(ViewType.class, new Serial("entitiesViewType"), ViewType.TABLE);
		this.viewTypeSetting = new StringSetting("entitiesViewType");
		this.cellMarginSetting = new LongSetting("cellMargin");
	}

	/**
	 * Prints entities as a table. The columns are the source's fields for the link; a field whose
	 * column makes the list too heavy for the printer moves to a per-record summary row instead.
	 * When linkRows is true, each row carries the entity's id as its link source.
	 */
	public static void printTable(ISession session, TablePrinter printer, Entity source, LinkField link, Iterable entities, boolean linkRows) {
		StatisticsTable statisticsTable = new StatisticsTable(source);
		// Statistics over the whole set feed column widths, the multiple-value checks and the
		// totals printed at the very end.
		statisticsTable.load(session, entities);

		// A LinkedHashSet keeps field order and ignores a field added twice, such as one that is
		// both too heavy and second-row.
		Set<AbstractField> summaryFields = new LinkedHashSet<>();
		List<AbstractField> fields = new ArrayList<>();
		AbstractField groupField = null;
		
		ReportColumnList columns = new ReportColumnList();
		// Grouping applies only when the group policy is not NONE, and the candidate is the first
		// column of the source's sort.
		AbstractField groupableField = source.getReportGroupPolicy() != SummaryMode.NONE ? getGroupableField(session, source) : null;

		for(AbstractField field : (Iterable<AbstractField>) source.getFieldsOfRelation(session, link, true)) {
			// A field visible when empty and not report-hidden skips this test and is kept. A
			// report-hidden field visible when empty can never set hasValue, so it is dropped. Any
			// other field is kept only when some checked entity gives it a value.
			if(!field.isVisibleEmpty() || field.isReportHidden()) {
				boolean hasValue = false;
				for(net.privoria.chart.Entity e : (Iterable<net.privoria.chart.Entity>)entities) {
					if(field.isReportVisibleFor(session, e)) {
						continue;
					}
					if(!field.isVisibleEmpty() && field.hasValue(session, e)) {
						hasValue = true;
						break;
					}
					AbstractForm.invalidateField(e, field);
				}
				if(!hasValue) {
					continue;
				}
			}
			// The group field heads group rows instead of taking a column; only its first match is
			// used.
			if(groupField == null && groupableField != null && field == groupableField) {
				groupField = field;
			}
			else {
				ItemColumn column = new ItemColumn(false);
				columns.add(column);
				column.addItem(field);
				// The weight check runs with this field's column already added; if that makes the
				// list too heavy, the field prints in the summary row rather than as a table
				// column.
				if(columns.isTooHeavy(session, printer)) {
					summaryFields.add(field);
				}
				else {
					fields.add(field);
				}
			}
		}

		// Relation fields fetched with false that are marked second row also join the summary row.
		for(AbstractField field : (Iterable<AbstractField>) source.getFieldsOfRelation(session, link, false)) {
			if(field.isSecondRow()) {
				summaryFields.add(field);
			}
		}

		// Widths and highlight flags are indexed in step with fields, which the header row and
		// every value row walk in the same order.
		int[] columnWidths = new int[fields.size()];
		boolean[] columnHighlights = new boolean[fields.size()];
		int fieldIndex = 0;
		for(AbstractField field : fields) {
			// A zero width for the summary place falls back to the width with headline.
			int columnWidth = computeColumnWidth(session, field, statisticsTable, DisplayPlace.Summary);
			if(columnWidth == 0) {
				columnWidth = computeColumnWidth(session, field, statisticsTable, DisplayPlace.ValueWithHeadline);
			}
			columnWidths[fieldIndex] = columnWidth;
			// A match-parent field marks its column as highlighted; the printer receives these
			// flags together with the widths.
			if(field.isTableColumnWidthMatchParent()) {
				columnHighlights[fieldIndex] = true;
			}
			fieldIndex++;
		}

		// Right-aligned fields whose column is not marked get right-aligned
		// header and value cells.
		Set rightAlignedFields = new HashSet<>();

		printer.beginHeaderRow(columnWidths, columnHighlights);
		for(AbstractField field : fields) {
			// Right alignment is withheld from a field holding several values in the statistics
			// table. The set filled here during the header is reused for every value row.
			if(field.getAlignment() == Alignment.RIGHT && !field.hasMultipleValues(statisticsTable)) {
				rightAlignedFields.add(field);
			}
			if(!field.isReportNameHidden()) {
				// The header shows the aggregate translation in the field's font, followed by its
				// units in the unit style; a field with a hidden name still gets an empty cell so
				// the columns stay aligned.
				printer.beginHeaderCell(rightAlignedFields.contains(field) ? Alignment.RIGHT : null, field.getAggregateTranslation(null, true), field.getTextFont());
				printer.doText(field.getAggregateUnits(null, true), Console.UNIT_HEIGHT, Console.UNIT_TINT, TextFont.NORMAL);
			}
			else {
				printer.beginHeaderCell(rightAlignedFields.contains(field) ? Alignment.RIGHT : null, null, null);
			}
			printer.endCell();
		}
		printer.endRow();

		// One stack of entities is passed to every printRow call of the table.
		Stack sources = new Stack<>();

		// even starts false, so the first row is untinted; a group header sets it to true, so the
		// row right after a header is tinted.
		boolean even = false;
		Object groupValue = null;
		ItemList group = null;

		for(net.privoria.chart.Entity e : (Iterable<net.privoria.chart.Entity>)entities) {

			if(groupField != null) {
				Object newGroupValue = getGroupValue(session, groupField, e);
				boolean printNewGroup;
				// When both values exist they are compared with equals; otherwise only a change
				// between null and non-null starts a group. For group values A, A, null, B,
				// headers print before the first, third and fourth rows.
				if(newGroupValue != null && groupValue != null) {
					printNewGroup = !newGroupValue.equals(groupValue);
				}
				else {
					printNewGroup = newGroupValue != groupValue;
				}

				if(printNewGroup) {
					// Under the STATISTICS policy, the finished group's records get their own
					// statistics table before the new header, and a fresh list starts collecting
					// the next group.
					if(groupField != null && source.getReportGroupPolicy() == SummaryMode.STATISTICS) {
						if(group != null) {
							StatisticsTable groupStatisticsTable = new StatisticsTable(source);
							groupStatisticsTable.load(session, group);
							groupStatisticsTable.printTable(session, printer);
						}
						group = new ItemList();
					}
					printer.beginRow();
					printer.beginValueCell(null, null, false);
					if(e.getEntityType().containsField(groupField)) {
						groupField.printRow(session, printer, e, true, true, true, false, statisticsTable, sources, false, false);
						AbstractForm.invalidateField(e, groupField);
					}
					printer.endCell();
					printer.endRow();
					even = true;
				}
				groupValue = newGroupValue;

				// group is non-null only under STATISTICS, so records are collected only then.
				if(group != null) {
					group.add(e);
				}
			}

			Tint tint;
			// With odd-row colouring on, a row takes the main tint when even is true; the flag
			// flips after each record, so the tint alternates.
			if(printer.getStyle().isOddRowColored()) {
				if(even) {
					tint = printer.getMainTint();
				}
				else {
					tint = null;
				}
			}
			else {
				tint = null;
			}

			printer.beginRow(columnWidths, columnHighlights);
			for(AbstractField field : fields) {
				printer.beginValueCell(rightAlignedFields.contains(field) ? Alignment.RIGHT : null, tint, false);
				if(e.getEntityType().containsField(field)) {
					field.printRow(session, printer, e, true, true, true, false, statisticsTable, sources, false, false);
					AbstractForm.invalidateField(e, field);
				}
				printer.endCell();
			}
			if(linkRows) {
				printer.setRowLinkSource(e.getId());
			}
			printer.endRow();

			// The summary row is one left-aligned cell holding each summary field that has a value
			// for this record. Each field is preceded by its name and units or, when its name is
			// hidden, by padding spaces and its summary text.
			if(!summaryFields.isEmpty()) {
				List<AbstractField> visibleSummaryFields = new ArrayList<>();
				for(AbstractField field : summaryFields) {
					if(e.getEntityType().containsField(field) && field.hasValue(session, e)) {
						visibleSummaryFields.add(field);
					}
				}
				if(!visibleSummaryFields.isEmpty()) {
					printer.beginRow();
					printer.beginValueCell(Alignment.LEFT, tint, false);
					for(AbstractField field : visibleSummaryFields) {
						if(!field.isReportNameHidden()) {
							printer.doText(field.getAggregateTranslation(null, true), TextHeight.DETAIL, printer.getMainTint(), TextFont.NORMAL);
							printer.doText(field.getAggregateUnits(null, true), Console.UNIT_HEIGHT, Console.UNIT_TINT, TextFont.NORMAL);
						}
						else {
							if(field.getSummarySpacesBefore() > 0) {
								printer.doTextItem(ForString.manySpaces(field.getSummarySpacesBefore()), TextHeight.NORMAL, printer.getMainTint(), null, false, null, true, TextFont.NORMAL, TextStyle.NORMAL, null, null, null, null);
							}
							Translation summary = field.getSummary();
							if(!summary.isEmpty(session.getLocalization())) {
								printer.doText(summary, TextHeight.DETAIL, printer.getMainTint(), field.getTextFont());
							}
						}
						field.printRow(session, printer, e, true, false, true, false, statisticsTable, sources, false, false);
					}
					printer.endCell();
					printer.endRow();
				}
			}

			even = !even;

			ForMemory.garbageCollect();
		}

		// The last group never meets a later change of value, so its statistics print here,
		// followed by the totals for the whole set.
		if(group != null) {
			StatisticsTable groupStatisticsTable = new StatisticsTable(source);
			groupStatisticsTable.load(session, group);
			groupStatisticsTable.printTable(session, printer);
		}

		statisticsTable.printTable(session, printer);
	}

	/**
	 * The field that heads groups: the first column of the type's sort, unless that sort is not
	 * groupable.
	 */
	protected static AbstractField getGroupableField(ISession session, Entity source) {
		// The default sort is used when set; otherwise the sort root is.
		IndexColumns sort = source.getDefaultSort() != null ? source.getDefaultSort() : source.getSortRoot();
		if(sort.isNotGroupable()) {
			return null;
		}
		// A sort without columns yields no group field.
		Column column = (Column)ForIterable.getFirst(sort.getColumns(session));
		return column == null ? null : column.getField();
	}

	/**
	 * The value records are grouped by: a link's first target, or a primitive's value.
	 */
	protected static Object getGroupValue(ISession session, AbstractField field, net.privoria.chart.Entity e) {
		// A link field takes precedence over a primitive; a field with neither gives null, and a
		// null after another null never starts a group.
		if(field.getLinkField() != null) {
			return field.getLinkField().getFirstValue(session, e);
		}
		if(field.getPrimitive() != null) {
			return field.getPrimitive().getValue(session, e);
		}
		return null;
	}

	/**
	 * A text of several lines, or a link to several records, takes lines of its own.
	 */
	protected static boolean isMultiline(AbstractField field) {
		if(field instanceof TextFormField) {
			return ((TextFormField)field).isMultiLine();
		}
		return field.asLinkField() != null && field.asLinkField().isMultipleValued();
	}

	/**
	 * Returns the width of a field's column for one display place. Zero or negative widths pass
	 * through unchanged. Otherwise a field with several values gets 5 more units, or exactly 5 if
	 * it is a gauge without value, and a shown name widens the column to its header's weight. For
	 * example, width 12 with several values and a header weighing 20 gives max(17, 20) = 20.
	 */
	protected static int computeColumnWidth(ISession session, AbstractField field, StatisticsTable statisticsTable, DisplayPlace place) {
		int columnWidth = field.getColumnWidth(session, place);
		if(columnWidth == 0 || columnWidth < 0) {
			// Nothing to do
		}
		else {
			if(field.hasMultipleValues(statisticsTable)) {
				if(field.isGaugeWithoutValue()) {
					columnWidth = 5;
				}
				else {
					columnWidth += 5;
				}
			}
			if(!field.isReportNameHidden()) {
				columnWidth = Math.max(columnWidth, field.getTranslationWeight(session, field.getAggregateTranslation(null, true)));
			}
		}
		return columnWidth;
	}

	/**
	 * Row parity is kept across the recursive printTree calls so colours alternate through all
	 * depths; it is reset only by a depth-0 call.
	 */
	private static boolean oddRow;

	/**
	 * Prints each entity as one indented row of field summaries. It then recurses into each master
	 * link's values one level deeper, passing along the same stack of visited entities.
	 */
	public static void printTree(ISession session, TablePrinter printer, Entity source, Iterable entities, LinkField link, int depth, Stack sources) {

		StatisticsTable statisticsTable = new StatisticsTable(source);
		statisticsTable.load(session, entities);

        List<LinkField> masterFields = new ArrayList<>();
        for(AbstractField field : source.getVisibleFields(session)) {
        	LinkField field2 = field.asLinkField();
            if(field2 == null) {
            }
            else if(field2.isExcluded()) {
            }
            else if(field2.isMaster() && (!field2.getOtherField().isMaster() && field2.getOtherField().isSingular())) {
                masterFields.add(field2);
            }
        }

		if(depth == 0) {
			oddRow = false;
		}
		
		boolean first = true;
		
		for(net.privoria.chart.Entity e : (Iterable<net.privoria.chart.Entity>)entities) {

			Tint tint;
			if(printer.getStyle().isOddRowColored()) {
				if(oddRow) {
					tint = printer.getMainTint();
				}
				else {
					tint = null;
				}
			}
			else {
				tint = null;
			}

			printer.beginRow();
			printer.beginValueCell(null, tint, false);

			// One tab per depth level indents children under their parent.
			for(int i = 0; i < depth; i++) {
				printer.doTextTab();
			}

			for(AbstractField field : (Iterable<AbstractField>) AbstractForm.getFields(e, session)) {
				if(field.isExcluded()) {
				}
				else if(masterFields.contains(field)) {
				}
				else {
					if(field.hasValue(session, e)) {
						if(field.getSummarySpacesBefore() > 0) {
							printer.doTextItem(ForString.manySpaces(field.getSummarySpacesBefore()), TextHeight.NORMAL, printer.getMainTint(), null, false, null, true, TextFont.NORMAL, TextStyle.NORMAL, null, null, null, null);
						}
						String summary = field.getSummary().translate(session.getLocalization());
						if(summary != null) {
							printer.doTextItem(summary, TextHeight.DETAIL, printer.getMainTint(), null, false, null, false, field.getTextFont(), TextStyle.NORMAL, null, null, null, null);
							first = true;
						}
					}
					// A printed summary sets first to true just before this call, and printRow's
					// result then carries the flag on to the next field.
					first = field.printRow(session, printer, e, true, false, true, false, null, sources, first, false);
				}
			}

			printer.endCell();
			printer.endRow();

			oddRow = !oddRow;
			ForMemory.garbageCollect();

			// Entities are pushed and never popped. An entity met again anywhere later in the
			// traversal still prints its row but is not expanded, which ends cycles.
			if(!sources.contains(e)) {
				sources.push(e);
				for(LinkField masterField : masterFields) {
					Iterable values = masterField.getCalculatedValues(session, e);
					printTree(session, printer, masterField.getAbstractDefinition(), values, masterField, depth + 1, sources);
				}
			}
			else {
			}
		}

		// Only the top-level call prints totals; the statistics tables of nested calls are loaded
		// but never printed.
		if(depth == 0) {
			statisticsTable.printTable(session, printer);
		}

	}

	/**
	 * Prints entities as a grid of label cells, with at most max cells per row after the source
	 * may cap that count. Each cell lists the entity's visible fields, skipping the link's other
	 * side, fields hidden on labels and fields that fail the visibility test.
	 */
	public static void printLabelSheet(ISession session, TablePrinter printer, int max, Alignment alignment, Entity source, Iterable entities, LinkField link) {

		max = source.getMaxLength(max);
		alignment = source.getAlignment(alignment);

		Stack sources = new Stack<>();

		Iterator i = entities.iterator();
		// The do-while always prints at least one row. With no entities, or with max 0, that row
		// is empty and the loop stops.
		do {
			printer.beginRow(new int[max]);
			for(int j = 0; j < max && i.hasNext(); j++) {
				net.privoria.chart.Entity e = (net.privoria.chart.Entity)i.next();
				// An entity stays on the stack only while its own cell prints.
				sources.push(e);
				printer.beginSheetCell(alignment);
				boolean wrap = false;
				for(AbstractField field : e.getEntityType().getVisibleFields(session)) {
					if(link != null && link.getOtherField() == field) {
					}
					else if(field.isLabelSheetHidden()) {
					}
					else if(field.isReportVisibleFor(session, e)) {
					}
					else {
						// A multiline field sets wrap, so when it has a value it starts on a new
						// line. If it has no value, wrap stays set and the next field with a value
						// starts the new line.
						if(isMultiline(field)) {
							wrap = true;
						}
						if(field.hasValue(session, e)) {
							if(wrap) {
								wrap = false;
								printer.doTextLine();
							}
							// Unless its name is hidden on labels, the field's own translation is
							// printed, capitalized, before its value.
							if(!field.isLabelSheetNameHidden()) {
								printer.doTextItem(ForString.capitalizeFirst(field.translate(session.getLocalization())), TextHeight.DETAIL, printer.getMainTint(), null, false, null, false, TextFont.NORMAL, TextStyle.NORMAL, null, null, null, null);
							}
							LinkField linkField = field.asLinkField();
							if(linkField == null){
								field.printRow(session, printer, e, true, false, true, true, null, sources, false, false);
							}
							else{
								// Link targets are gathered into an ItemList so the link's
								// formatting applies. For a multiline link, each target after the
								// first starts on a new line.
								ItemList list = new ItemList();
								ForList.add(list, linkField.getCalculatedValues(session, e));
								list.applyFormattingFor(session, linkField);
								boolean first = false;
								for(net.privoria.chart.Entity se : list) {
									if(first && isMultiline(field)) {
										printer.doTextLine();
									}
									se.printTable(session, printer, sources, false, linkField, AbstractForm.getFields(se, session));
									ForMemory.garbageCollect();
									first = true;
								}
							}
						}
					}
				}
				printer.endCell();
				sources.pop();
			}
			printer.endRow();
			ForMemory.garbageCollect();
		} while(max > 0 && i.hasNext());
	}

	private final Entity source;
	protected Entity getSource() {
		return this.source;
	}
	
	private final ItemList entities;
	protected ItemList getEntities() {
		return this.entities;
	}
	@Override
	protected IBinder getBinder() {
		return this.entities.getFirstOwner();
	}
	
	private final LinkField link;
	protected LinkField getLink() {
		return this.link;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		if(!super.canExecute(session)) {
			return false;
		}
		// Execution needs at least one entity and at least one visible field on the source type.
		if(this.entities.isEmpty()) {
			return false;
		}
		if(ForIterable.isEmpty(getSource().getVisibleFields(session))) {
			return false;
		}
		return true;
	}

	@Override
	protected String computeFileNameInternal(ISession session) {
		return getNotion().plural().translate(session.getLocalization());
	}

	/**
	 * The link names the report when there is one, otherwise the source type's own notion; the
	 * file name and title both use this.
	 */
	protected INotion getNotion() {
		if(getLink() == null) {
			return getSource().getNotionOfSelf();
		}
		else {
			return getLink();
		}
	}
	
	private final Enumeration viewType;
	private final StringSetting viewTypeSetting;
	
	final LongSetting cellMarginSetting;

	@Override
	protected boolean loadSettings(ISession session) {
		super.loadSettings(session);
		SettingManager.load(session.getSettingManager(), this.viewTypeSetting, this.viewType);
		session.getSettingManager().load(this.cellMarginSetting);
		// With no stored view type, a source without relation fields fetched with false falls back
		// to LIST.
		if(ForString.isNullOrEmpty(this.viewTypeSetting.getValue())) {
			if(ForIterable.isEmpty(getSource().getFieldsOfRelation(session, getLink(), false))) {
				this.viewType.setValue(ViewType.LIST);
			}
		}
		
		return true;
	}
	
	@Override
	protected void buildSettingsForEdition(ISession session, Action parentServer) {
		super.buildSettingsForEdition(session, parentServer);
		// The view-type choice appears only when such relation fields exist, and the grid and
		// margin settings appear only for LABEL_SHEET.
		if(!ForIterable.isEmpty(getSource().getFieldsOfRelation(session, getLink(), false))) {
			session.getConsole().subSection(AbstractForm.notion.plural());
			SettingManager.edit(session.getSettingManager(), session, parentServer, this.viewTypeSetting, this.viewType);
			if(this.viewType.getValue() == ViewType.LABEL_SHEET) {
				session.getConsole().section();
				buildGridsSettings(session, parentServer);
				session.getConsole().sectionField(MarginTranslation.INSTANCE);
				session.getConsole().field(new CellMarginField(this, 0, session));
			}
		}
	}

	@Override
	protected boolean canConfigureTitle() {
		// Label sheets print no title, so the title cannot be configured for them.
		switch((ViewType)this.viewType.getValue()) {
		case LIST : return true;
		case TABLE : return true;
		case TREE : return true;
		case LABEL_SHEET : return false;
		default : return false;
		}
	}

	protected void printTitle(TablePrinter printer) {
		if(hasNoTitle()) {
		}
		else {
			ITranslation title;
			// The title is the link, else the source's name prefix as literal text, else the
			// plural of the source's notion.
			if(getLink() != null) {
				title = getLink();
			}
			else {
				String namePrefix = getSource().getNamePrefix();
				if(ForString.isNullOrEmpty(namePrefix)) {
					title = getSource().getNotionOfSelf().plural();
				}
				else {
					title = new LiteralTranslation(namePrefix);
				}
			}
			printer.doRowTitle(title);
			printer.doRowSpace();
		}
	}

	@Override
	protected void executeInternal(ISession session, TablePrinter printer) {
		
		String nameSuffix = getSource().getNameSuffix();
		if(!ForString.isNullOrEmpty(nameSuffix)) {
			printer.setFooterText(nameSuffix);
		}
		
		switch((ViewType)this.viewType.getValue()) {
		
		case LIST :
			ReportFilter filter = new ReportFilter(getSource());
			boolean first = false;
			Stack sources = new Stack<>();
			// LIST starts every record after the first on a new page and restarts page counting
			// for it.
			for(net.privoria.chart.Entity e : getEntities()) {
				if(first) {
					printer.doNewPage();
					printer.resetPagesCount();
				}
				NotionReport.printRecord(session, printer, e, AbstractForm.getFields(e, session), false, filter, hasNoTitle(), getLabelSheetColumnsCount(session.getSettingManager()), getLabelSheetAlignment(session.getSettingManager()), sources);
				first = true;
			}
			break;
		
		case TABLE :
			printTitle(printer);
			printTable(session, printer, getSource(), getLink(), getEntities(), false);
			break;
			
		case TREE :
			printTitle(printer);
			Stack sources2 = new Stack<>();
			printTree(session, printer, getSource(), getEntities(), getLink(), 0, sources2);
			break;
			
		case LABEL_SHEET :
			// A margin setting m gives width = (pageWidth / 2) × m / 10, and each cell then gets
			// width / columns / 2. For example, page 1000, m 4 and 3 columns give 500 × 4 / 10 =
			// 200, then 200 / 3 = 66, then 66 / 2 = 33. Math.max keeps a column count of 0 from
			// dividing by zero.
			int width = (int)((double)(printer.getPageWidth() / 2) * (double)this.cellMarginSetting.getLongOrZero() / 10);
			int columnsCount = getSource().getMaxLength(getLabelSheetColumnsCount(session.getSettingManager()));
			printer.setCellMargin(width / Math.max(1, columnsCount) / 2);
			printLabelSheet(session, printer, columnsCount, getLabelSheetAlignment(session.getSettingManager()), getSource(), getEntities(), getLink());
			break;
			
		default:
			break;
			
		}

	}

	@Override
	public final Topic getSettingsTopic() {
		return TOPIC;
	}

	@Override
	protected ITranslation getReportTitle() {
		// LIST prints one record at a time, so its title is singular; the other views use the
		// plural.
		if(this.viewType.getValue() == ViewType.LIST) {
			return getNotion().singular();
		}
		else {
			return getNotion().plural();
		}
	}
	
}
