package net.privoria.forfile.wordml;

import java.io.OutputStream;

import net.privoria.genuine.ui.Color;

/**
 * Writes a WordprocessingML 2003 document, the single-file XML that word processors open:
 * paragraphs of runs, each run with its own font, size and colours.
 */
public class WordMLWriter extends XMLWriter {

	public WordMLWriter(OutputStream outputStream) {
		super(outputStream);
	}

	public void begin() {
		writeBegin();
		write("<?mso-application progid=\"Word.Document\"?>");
		pushTag("w:wordDocument", "xmlns:w", "http://schemas.microsoft.com/office/word/2003/wordml", "xmlns:v", "urn:schemas-microsoft-com:vml", "xmlns:aml", "http://schemas.microsoft.com/aml/2001/core");
		pushTag("w:body");
	}

	/**
	 * Closes the body and the document, then the stream.
	 */
	public void end() {
		popTag();
		popTag();
		writeEnd();
	}

	public void beginTagParagraph() {
		pushTag("w:p");
	}

	public void endTagParagraph() {
		popTag();
	}

	/**
	 * size is in the form style's pixels, printed at 0.75 point each, as in PDF; WordML counts
	 * half-points. A null font name, colour or background keeps the document's default.
	 */
	public void beginTagRun(String fontName, int size, boolean bold, boolean italic, boolean underline, Color color, Color backgroundColor) {
		pushTag("w:r");
		pushTag("w:rPr");
		// in the order that the schema gives the run properties
		if (fontName != null) {
			outTag("w:rFonts", "w:ascii", fontName, "w:h-ansi", fontName, "w:cs", fontName);
		}
		if (bold) {
			outTag("w:b");
		}
		if (italic) {
			outTag("w:i");
		}
		if (color != null) {
			outTag("w:color", "w:val", toHex(color));
		}
		outTag("w:sz", "w:val", Integer.toString(Math.round(size * 1.5f)));
		if (underline) {
			outTag("w:u", "w:val", "single");
		}
		if (backgroundColor != null) {
			outTag("w:shd", "w:val", "clear", "w:color", "auto", "w:fill", toHex(backgroundColor));
		}
		popTag();
	}

	static String toHex(Color color) {
		return Color.getHTML(color).substring(1).toUpperCase();
	}

	public void endTagRun() {
		popTag();
	}

	/**
	 * Spaces at either end of the text are kept.
	 */
	public void beginTagText() {
		pushTag("w:t", "xml:space", "preserve");
	}

	public void endTagText() {
		popTag();
	}

	public void doEncoded(String text) {
		writeEncoded(text);
	}

	/**
	 * One space between two runs, as a run of its own.
	 */
	public void doSpace() {
		pushTag("w:r");
		beginTagText();
		write(" ");
		endTagText();
		popTag();
	}

}
