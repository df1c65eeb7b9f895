/*
 * Renders printed text as HTML lines through a text writer. Text fragments are escaped, wrapped in
 * font and size tags and appended to a pending row, which printLineInternal writes and clears.
 * Table, row, cell and link methods append tags to the same row, tracking open elements in flags
 * and closing inner ones first.
 */
package net.privoria.genuine.print;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.FormStyle;
import net.privoria.genuine.ui.IFormStyle;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

public class HTMLTextPrinter extends TextWriterPrinter {

	private final IFormStyle formStyle;

	private final IHTMLManager html;

	/**
	 * Markup of the current line, built up until printLineInternal or close writes it.
	 */
	private String row;

	public HTMLTextPrinter(Localization localization, ITextWriter textWriter, IHTMLManager html) {
		super(localization, textWriter);
		this.html = html;
		this.formStyle = new FormStyle();
		this.row = "";
	}

	/**
	 * Two hex characters per channel after '#', seven characters in all; a null color falls back
	 * to black.
	 */
	public static final String getColor(Color color) {
		if (color == null) {
			return "#000";
		}
		StringBuilder result = new StringBuilder();
		result.append('#');
		result.append(ForString.getHexaTwoCharacters(color.getRed()));
		result.append(ForString.getHexaTwoCharacters(color.getGreen()));
		result.append(ForString.getHexaTwoCharacters(color.getBlue()));
		return result.toString();
	}

	@Override
	public void open() {
		printHeader();
	}

	protected void printHeader() {
		// default empty implementation
	}

	protected void printFooter() {
		// default empty implementation
	}

	@Override
	protected void printInternal(String text, TextHeight height, TextFont font, Tint foreground, Tint background, boolean noSpace, TextStyle style, Alignment alignment, boolean wrap, Object hyperlink, Integer flexible, boolean vertical) {

		// A lone tab becomes five non-breaking spaces and skips escaping, styling and the
		// separating space.
		if ("\t".equals(text))	{
			row = row + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
			return;
		}

		String html = this.html.escapeHTML(text);

		String attributes = "";

		// Black foreground is left out as the default; other tints map through the form style to
		// hex.
		if (foreground != null && foreground != Tint.BLACK) {
			attributes = attributes + "color=" + getColor(foreground) + " ";
		}

		if (background != null) {
			attributes = attributes + "style=\"background-color:" + getColor(background) + ";\"";
		}

		if (!ForString.isNullOrEmpty(attributes)) {
			// Font sits inside any size tags added below, e.g. a red chapter heading becomes big,
			// then font, then text.
			html = "<font " + attributes + ">" + html + "</font>";
		}

		if (height != null) {
			switch (height) {
			case CHAPTER:
				html = "<big>" + html + "</big>";
				break;
			case BOOK:
				html = "<big><big>" + html + "</big></big>";
				break;
			case DETAIL:
				html = "<small>" + html + "</small>";
				break;
			default:
				break;
			}
		}

		// A space separates fragments unless the caller asked for none or this is the first
		// fragment on the row.
		if (!noSpace && !row.isEmpty()) {
			row = row + " ";
		}

		row = row + html;

	}

	@Override
	protected void printLineInternal(boolean verticalSeparator) {
		getTextWriter().writeLine(row);
		row = "";
		if (verticalSeparator) {
			getTextWriter().writeLine("");
		}
	}

	@Override
	public void close() {
		// A pending row is flushed with a blank line after it before the footer is printed.
		if (!row.isEmpty()) {
			printLineInternal(true);
		}
		printFooter();
		super.close();
	}

	private boolean onTable;

	/**
	 * Closes any open link, cell, row and table in inner-to-outer order, so the markup stays
	 * nested, then starts a new table.
	 */
	public void printTable() {
		if (onLink) {
			row = row + "</a>";
			onLink = false;
		}
		if (onCell) {
			row = row + "</" + getCellTag(onCellHeader) + ">";
			onCell = false;
		}
		if (onRow) {
			row = row + "</tr>";
			onRow = false;
		}
		if (onTable) {
			row = row + "</table>";
			onTable = false;
		}
		row = row + "<table>";
		onTable = true;
	}

    private boolean onRow;

	/**
	 * Closes an open link, cell and row but not the table, so consecutive rows land in the current
	 * table.
	 */
	public void printRow() {
		if (onLink) {
			row = row + "</a>";
			onLink = false;
		}
		if (onCell) {
			row = row + "</" + getCellTag(onCellHeader) + ">";
			onCell = false;
		}
		if (onRow) {
			row = row + "</tr>";
			onRow = false;
		}
		row = row + "<tr>";
		onRow = true;
	}

	private boolean onCell;
	private boolean onCellHeader;

	/**
	 * Closes an open link and cell, then opens th or td; the header flag is kept so the later
	 * closing tag matches.
	 */
	public void printCell(boolean right, boolean header) {
		if (onLink) {
			row = row + "</a>";
			onLink = false;
		}
		if (onCell) {
			row = row + "</" + getCellTag(onCellHeader) + ">";
			onCell = false;
		}
		onCell = true;
		onCellHeader = header;

		if (right == false) {
			row = row + "<" + getCellTag(onCellHeader) + ">";
		} else {
			row = row + "<" + getCellTag(onCellHeader) + " style=\"text-align:right\">";
		}
	}

	protected String getCellTag(boolean isHeading) {
		if (isHeading)
			return "th";
		else
			return "td";
	}

	public void printCell() {
		printCell(false, false);
	}

	public void printCellHeader(boolean right) {
		printCell(right, true);
	}

	public String getColor(Tint tint) {
		return HTMLTextPrinter.getColor(formStyle.getColor(tint));
	}

	private boolean onLink;

	private String escapeAttribute(String value) {
		return this.html.escapeHTML(value).replace("\"", "&quot;");
	}

	/**
	 * A null url only ends the current link. Otherwise the url is escaped and quotes become &quot;
	 * so it cannot end the href value.
	 */
	public void printLink(String url) {
		if (onLink) {
			row = row + "</a>";
			onLink = false;
		}
		if (url == null)
			return;
		row = row + "<a href=\"" + escapeAttribute(url) + "\">";
		onLink = true;
	}
}
