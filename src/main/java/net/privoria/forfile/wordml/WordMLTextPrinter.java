/*
 * Turns the inherited text printing calls into WordML, writing each piece through a WordMLWriter
 * bound to the saver's output stream. The onParagraph flag lets paragraphs open lazily on the
 * first printed text, and lets line breaks close one paragraph and open the next. Calls go open,
 * then any printing, then close, which ends the last paragraph and the document and then closes
 * the saver.
 */
package net.privoria.forfile.wordml;

import net.privoria.forfile.IBinarySaverWithOutputStream;
import net.privoria.genuine.Localization;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.FormStyle;
import net.privoria.genuine.ui.IFormStyle;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

public class WordMLTextPrinter extends TextPrinter {
	
	private IBinarySaverWithOutputStream bswos; 
	
    /**
     * True between beginParagraph and endParagraph; every paragraph tag written here goes through
     * those two methods, so the flag matches the output.
     */
    private boolean onParagraph;
    
    private WordMLWriter wordmlWriter;
    
    private IFormStyle formStyle;
    
	 /**
	  * The writer is bound to the saver's stream once, here, and font sizes and colours come from
	  * a default FormStyle.
	  */
	 public WordMLTextPrinter(Localization localization, IBinarySaverWithOutputStream bswos) {
		super(localization);
		this.bswos = bswos;
		wordmlWriter = new WordMLWriter(bswos.getOutputStream());
		formStyle = new FormStyle();
	 }
	 
		
	@Override
	public void open() {
		wordmlWriter.begin();
	}

	@Override
	protected void printInternal(String text, TextHeight height, TextFont font, Tint tint, Tint backgroundTint, boolean spaced, TextStyle style, Alignment alignment, boolean cr, Object linkData, Integer limit, boolean last) {
		// Text needs an enclosing paragraph, so one is opened if none is, and it stays open for
		// later text on the same line.
		if (!isOnParagraph()) {
			beginParagraph();
		}

		if (!spaced) {
			wordmlWriter.doSpace();
		}
		int size;
		switch (height) {
		case DETAIL:
			size = formStyle.getDetailFontSize();
			break;
		case NORMAL:
			size = formStyle.getNormalFontSize();
			break;
		case CHAPTER:
			size = formStyle.getChapterFontSize();
			break;
		case BOOK:
			size = formStyle.getBookFontSize();
			break;
		// A height outside the four listed writes nothing, although a paragraph may already have
		// been opened above.
		default:
			return;
		}
		boolean bold;
		switch (font) {
		case BOLD:
		case BLACK:
			bold = true;
			break;
		default:
			bold = false;
			break;
		}
		// Each call writes one run with its own size, weight and colours, so consecutive texts in
		// different styles sit side by side in one paragraph.
		wordmlWriter.beginTagRun(null, size, bold, false, false, formStyle.getColor(tint), formStyle.getTextBackgroundColor(backgroundTint));
		wordmlWriter.beginTagText();
		wordmlWriter.doEncoded(text);
		wordmlWriter.endTagText();
		wordmlWriter.endTagRun();
	}

	@Override
	protected void printLineInternal(boolean doubled) {
		if (isOnParagraph()) {
			endParagraph();
			beginParagraph();
		    if (doubled) {
		    	endParagraph();
		    	beginParagraph();
		    }			
		}
		else {
		    if (doubled) {
		    	beginParagraph();
		    	endParagraph();
		    }			
		}
	}

	@Override
	public void close() {
		// The open paragraph must end before the document end so the tags nest; the saver is
		// closed last, after the writer has finished.
		if (isOnParagraph()) {
			endParagraph();
		}
		wordmlWriter.end();
		bswos.close();
	}

	 protected void beginParagraph() {
		 wordmlWriter.beginTagParagraph();
		 onParagraph = true;
	 }

	 protected boolean isOnParagraph() {
		 return onParagraph;
	 }

	 protected void endParagraph() {
		 wordmlWriter.endTagParagraph();
		 onParagraph = false;
	 }

}
