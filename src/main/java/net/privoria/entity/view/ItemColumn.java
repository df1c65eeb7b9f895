/*
 * Groups one or more fields of an entity into a single report column and prints its header cell
 * and value cell into a TablePrinter. Callers add fields with addItem or addPivotItem. The column
 * list then queries isEnabled, computeWidth, isHeader, getAlignment and isSortable before calling
 * printHeader and printValue. Whether getHeaderItem yields a field decides whether titles go in
 * the header cell or inline before each value. When the column is expanded, a field with a link
 * field prints the fields of each linked entity instead of itself.
 */
package net.privoria.entity.view;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.AbstractField;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.grouping.AggregateType;

/**
 * A report column listing the values of one or more fields of an entity
 */
public class ItemColumn extends ReportColumn {

	// The notion over which this column spans
	private final Entity notion;

	// The fields of the column
	private final List rows;

	/**
	 * When true, printValue replaces a field that has a link field by the fields of every entity
	 * it links to.
	 */
	private final boolean expanded;

	/**
	 * Shared by every printRow call in printValue and cleared before each field, so nothing from
	 * one field carries into the next.
	 */
	private final Stack rowStack;

	/**
	 * Fields before which printValue always starts a new text line once earlier output exists.
	 */
	private final Set pivotItems;

	private final boolean withHeadline;

	public ItemColumn(Entity notion, boolean expanded, boolean withHeadline) {
		this.notion = notion;
		this.rows = new ArrayList();
		this.expanded = expanded;
		this.rowStack = new Stack();
		this.pivotItems = new HashSet();
		this.withHeadline = withHeadline;
	}

	/**
	 * Builds a column with no entity, so getHeaderTitle keeps the plain aggregate translation.
	 */
	public ItemColumn(boolean expanded) {
		this(null, expanded, false);
	}

	protected Entity getNotion() {
		return this.notion;
	}

	protected Iterable getItems() {
		return this.rows;
	}

	public ItemColumn addItem(AbstractField item) {
		this.rows.add(item);
		return this;
	}

	/**
	 * The first field is never recorded as a pivot, so the cell does not open with a forced line
	 * break; later pivot fields are recorded and also added as ordinary rows.
	 */
	public ItemColumn addPivotItem(AbstractField item) {
		if (this.rows.isEmpty() == false) {
			this.pivotItems.add(item);
		}
		this.addItem(item);
		return this;
	}

	public void removeItem(AbstractField item) {
		this.rows.remove(item);
	}

	/**
	 * Skips fields for which isReportVisibleFor is true and returns false at the first other field
	 * that is shown when empty or has a value. NotionReport.printColumns prints a row only when
	 * some column returns false here.
	 */
	@Override
	boolean isEnabled(ISession localSession) {
		Iterator it = this.getItems().iterator();
		while (it.hasNext()) {
			AbstractField item = (AbstractField)it.next();
			if (item.isReportVisibleFor(localSession, this.getNotion())) {
				continue;
			}
			if (item.isVisibleEmpty()) {
				return false;
			}
			if (item.hasValue(localSession, this.getNotion())) {
				return false;
			}
		}
		return true;
	}

	protected boolean isPivot(AbstractField item) {
		return this.pivotItems.contains(item);
	}

	/**
	 * Tracks two widths. maximum is the widest of the header weight and each field width, with 0
	 * counted as 10, and is returned for the header. result is returned otherwise: positive widths
	 * are raised to the header weight, and a 0 width makes it 0 for good. For header weight 8 and
	 * widths 5 and 12, result goes 8 then 12 and maximum ends at 12. With widths 5 and 0, result
	 * goes 8 then 0 while maximum is 10.
	 */
	@Override
	int computeWidth(ISession localSession, boolean forHeader) {
		Integer result = null;
		int headerLength = 0;
		AbstractField headerItem = this.getHeaderItem(); 
		if (headerItem != null) {
			headerLength = headerItem.getTranslationWeight(localSession, this.getHeaderTitle(localSession, headerItem));
		}
		int maximum = headerLength;
		Iterator it = this.getItems().iterator();
		while (it.hasNext()) {
			AbstractField item = (AbstractField)it.next();
			DisplayPlace place = DisplayPlace.ValueComplement; 
			if (this.hasHeadline()) {
				place = DisplayPlace.ValueWithHeadline; 
			}
			int currentResult = item.getColumnWidth(localSession, place);
			if (currentResult == 0) {
				maximum = Math.max(maximum, 10);
			}
			else {
				maximum = Math.max(maximum, currentResult);
			}
			if (currentResult != 0 && currentResult > 0 && headerLength > 0) {
				currentResult = Math.max(currentResult, headerLength);
			}
			if (result == null) {
				result = currentResult;
			}
			else if (result == 0) {
				// Remains 0
			}
			else {
				if (currentResult == 0) {
					result = 0;
				}
				else {
					result = Math.max(result, currentResult);
				}
			}
		}
		if (forHeader) {
			return maximum;
		}
		else if (result == null) {
			return 0;
		}
		return result;
	}

	/**
	 * Fields without a primitive never make the column a header.
	 */
	@Override
	boolean isHeader() {
		Iterator it = this.getItems().iterator();
		while (it.hasNext()) {
			AbstractField field = (AbstractField)it.next();
			if (field.getPrimitive() != null && field.getPrimitive().isHeadline()) {
				return true;
			}
		}
		return false;
	}

	@Override
	Alignment getAlignment() {
		List<Alignment> alignments = new ArrayList<Alignment>();
		Iterator it = this.getItems().iterator();
		while (it.hasNext()) {
			AbstractField item = (AbstractField)it.next();
			alignments.add(item.getAlignment());
		}
		return Alignment.compute(alignments);
	}

	/**
	 * Sorting needs a header field whose name is shown, the same case in which printHeader prints
	 * a title.
	 */
	@Override
	boolean isSortable() {
		AbstractField headerItem = this.getHeaderItem();
		if (headerItem == null) {
			return false;
		}
		if (headerItem.isReportNameHidden()) {
			return false;
		}
		return true;
	}

	/**
	 * A hidden name still yields an empty header cell; otherwise the title is followed by the
	 * aggregate units in unit size and tint.
	 */
	@Override
	void printHeader(ISession localSession, TablePrinter tablePrinter) {
		AbstractField headerItem = this.getHeaderItem();
		if (headerItem == null) {
			return;
		}
		if (headerItem.isReportNameHidden()) {
			tablePrinter.beginHeaderCell(headerItem.getAlignment(), null, null);
			{
			}
		}
		else {
			tablePrinter.beginHeaderCell(headerItem.getAlignment(), this.getHeaderTitle(localSession, headerItem), headerItem.getTextFont());
			{
				tablePrinter.doText(headerItem.getAggregateUnits((AggregateType)null, true), Console.UNIT_HEIGHT, Console.UNIT_TINT, TextFont.NORMAL);
			}
		}
		tablePrinter.endCell();
	}

	/**
	 * Prints all fields into one value cell. hookPrinted turns true once any printRow reports
	 * output. Only after that do pivot fields, inline titles and separated linked fields start a
	 * new line, so the cell never opens with a blank line.
	 */
	@Override
	void printValue(ISession localSession, TablePrinter tablePrinter) {
		boolean summarySpaces = false;
		if (this.getHeaderItem() != null) {
			summarySpaces = this.getHeaderItem().isReportNameHidden();
		}
		tablePrinter.beginValueCell(this.getAlignment(), summarySpaces);
		{
			Iterator it = this.getItems().iterator();
			boolean hookPrinted = false;
			up: while (it.hasNext()) {
				AbstractField item = (AbstractField)it.next();
				this.rowStack.clear();
				boolean flagTextLine = false;
				if (hookPrinted) {
					if (this.isPivot(item)) {
						flagTextLine = true;
					}
					else if (this.isSortable() || item.isReportNameHidden()) {
						// The title is in the header cell or hidden
					}
					else {
						// The inline title starts on a new line
						flagTextLine = true;
					}
				}
				if (flagTextLine) {
					tablePrinter.doTextLine();
				}
				// Inline titles appear only when the column is not sortable and the field name is
				// not hidden.
				if (this.isSortable() || item.isReportNameHidden()) {
					// The title is in the header cell or hidden
				}
				else {
					// Print the title inline before the value
					tablePrinter.doText(this.getHeaderTitle(localSession, item), TextHeight.DETAIL, tablePrinter.getMainTint(), TextFont.NORMAL);
					tablePrinter.doText(item.getAggregateUnits((AggregateType)null, true), Console.UNIT_HEIGHT, Console.UNIT_TINT, TextFont.NORMAL);
					tablePrinter.doTextLine(); 
				}
				// Linked entities contribute their own fields, skipping those shown in summary or
				// everywhere; leading spaces and summary text precede each value.
				if (this.expanded & item.getLinkField() != null) {
					Iterator it2 = item.getLinkField().getCalculatedValues(localSession, this.getNotion()).iterator();
					while (it2.hasNext()) {
						Entity notion = (Entity)it2.next();
						Iterator it3 = AbstractForm.getFields(notion, localSession).iterator();
						while (it3.hasNext()) {
							AbstractField subItem = (AbstractField)it3.next();
							if (subItem.isInSummaryOrEverywhere()) {
								continue;
							}
							if (hookPrinted && subItem.hasValue(localSession, notion) && subItem.isSeparated()) {
								tablePrinter.doTextLine();
							}
							if (subItem.getSummarySpacesBefore() > 0) {
								tablePrinter.doTextItem(ForString.manySpaces(subItem.getSummarySpacesBefore()), TextHeight.NORMAL, tablePrinter.getMainTint(), null, false, null, true, TextFont.NORMAL, TextStyle.NORMAL, null, null, null, null);
							}
							if (subItem.getSummary().isEmpty(localSession.getLocalization()) == false) {
								tablePrinter.doText(subItem.getSummary(), TextHeight.DETAIL, tablePrinter.getMainTint(), subItem.getTextFont());
							}
							if (subItem.printRow(localSession, tablePrinter, notion, true, true, true, false, null, this.rowStack, false, false)) {
								hookPrinted = true;
							}
						}
					}
				}
				else {
					// The fourth printRow argument is true only when getHeaderItem yields no
					// field.
					boolean isPrinted = item.printRow(localSession, tablePrinter, this.getNotion(), this.getHeaderItem() == null, true, false, false, null, this.rowStack, false, this.hasHeadline());
					if (isPrinted) {
						hookPrinted = true;
					}
				}
			}
		}
		tablePrinter.endCell();
	}

	/**
	 * @return The header item of the column
	 */
	protected AbstractField getHeaderItem() {
		return (AbstractField)ForIterable.getUniqueItem(this.getItems());
	}

	/**
	 * @return The table header title of the column
	 */
	protected ITranslation getHeaderTitle(ISession localSession, AbstractField item) {
		// With an entity set and the aggregate translation being the field itself, a non-singular
		// linked field is named through its link field for the entity's value count. The title
		// then follows how many values the entity holds.
		ITranslation headerText = item.getAggregateTranslation((AggregateType)null, true);
		if (this.getNotion() != null) {
			if (headerText == item) {
				if (item.getLinkField() != null && item.isSingular() == false) {
					headerText = item.getLinkField().getTranslation(localSession, item.getValueCount(localSession, this.getNotion()));
				}
			}
		}
		return headerText;
	}

	public boolean hasHeadline() {
		return this.withHeadline;
	}

}
