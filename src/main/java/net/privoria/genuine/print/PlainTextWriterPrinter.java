/*
 * Prints only the raw text of each fragment, joined by single spaces, into a pending row that
 * printLineInternal writes to the text writer and clears; all styling arguments are ignored.
 */
package net.privoria.genuine.print;

import net.privoria.genuine.Localization;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

public class PlainTextWriterPrinter extends TextWriterPrinter {

	private String row;

	public PlainTextWriterPrinter(Localization localization, ITextWriter textWriter) {
		super(localization, textWriter);
		this.row = "";
	}

	@Override
	protected void printInternal(String text, TextHeight height, TextFont font, Tint foreground, Tint background, boolean noSpace, TextStyle style, Alignment alignment, boolean wrap, Object hyperlink, Integer flexible, boolean vertical) {
		// No space before the first fragment or when the caller asks for none.
		if (!noSpace && !row.isEmpty()) {
			row = row + " ";
		}
		row = row + text;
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
		// Unlike the HTML printer, the last row is flushed without a trailing blank line.
		if (!row.isEmpty()) {
			printLineInternal(false);
		}
		super.close();
	}

}
