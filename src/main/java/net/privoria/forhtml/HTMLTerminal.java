/*
 * Renders a chain of paragraphs as HTML: getHTML opens a fresh buffer in paragraphHTML and hands
 * this terminal to each paragraph's display. build turns each string paragraph into one styled
 * span, after an optional space; gauge and picture displays write nothing. Escaping of the text is
 * left to the subclass's escapeHTML.
 */
package net.privoria.forhtml;

import net.privoria.forjava.ForString;
import net.privoria.genuine.print.IHTMLManager;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.ITerminalServicesRequirements;
import net.privoria.genuine.ui.Paragraph;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.paragraph.GaugeParagraph;
import net.privoria.genuine.ui.paragraph.PictureParagraph;
import net.privoria.genuine.ui.paragraph.StringParagraph;

public abstract class HTMLTerminal extends Terminal
implements IHTMLManager
{
	// Construction

	protected HTMLTerminal(ITerminalServicesRequirements manager, String name)
	{
		super(manager, name);
	}

	// Access
	
	protected String getColor(Color color)
	{
		if(color == null)
		{
			return "#000";
		}
		StringBuilder result = new StringBuilder();
		result.append('#');
		result.append(ForString.getHexaTwoCharacters(color.getRed()));
		result.append(ForString.getHexaTwoCharacters(color.getGreen()));
		result.append(ForString.getHexaTwoCharacters(color.getBlue()));
		return result.toString();
	}

	// Build

	protected StringBuilder paragraphHTML;
	
	@Override
	final public void display(StringParagraph paragraph)
	{
		this.build(paragraph);
	}

	@Override
	final public void display(GaugeParagraph paragraph)
	{
	}

	@Override
	final public void display(PictureParagraph paragraph)
	{
	}
	
	/**
	 * Book and chapter heights give 100, normal and detail 300, any other height -1; a null height
	 * throws NullPointerException from the switch.
	 */
	protected int getFontWeight(TextHeight textHeight)
	{
		switch(textHeight)
		{
		case BOOK:
			return 100;
		case CHAPTER:
			return 100;
		case NORMAL:
			return 300;
		case DETAIL:
			return 300;
		default:
			return -1;
		}
	}
	
	/**
	 * Appends to paragraphHTML, which is only set while getHTML runs; called at any other time the
	 * buffer is null and the first append throws.
	 */
	protected void build(StringParagraph paragraph)
	{
		switch(paragraph.getSpaceBefore())
		{
		case BREAKABLE:
			// "&#32;" is an ordinary space that allows a line break. "&nbsp;" keeps this paragraph
			// on the same line as the previous one.
			this.paragraphHTML.append("&#32;");
			break;
		case UNBREAKABLE:
			this.paragraphHTML.append("&nbsp;");
			break;
		default:
			break;
		}
		TextFont textFont = paragraph.getTextFont(this);
		int fontSize = this.getFontSize(paragraph.getTextHeight(this));
		String fontFamily = getFontFamily(textFont);
		if(textFont == TextFont.SYMBOL)
		{
			// The cast truncates: a size of 21 with a ratio of 0.75 gives (int)15.75, which is 15.
			fontSize = (int)(fontSize * this.getSymbolFontSizeRatio());
		}
		// The int is boxed to a non-null Integer, so buildTextHTML always writes a font-weight, -1
		// included; the same holds for the size.
		int fontWeight = this.getFontWeight(paragraph.getTextHeight(this));
		Color foregroundColor = paragraph.getForegroundColor(this);
		Color backgroundColor = paragraph.getBackgroundColor(this);
		// A symbol with a background is drawn in the background color, without background
		if(paragraph.getTextFont(this) == TextFont.SYMBOL && paragraph.getBackgroundColor(this) != null)
		{
			foregroundColor = paragraph.getBackgroundColor(this);
			backgroundColor = null;
		}
		String paragraphText = paragraph.getText(this);
		this.buildTextHTML(this.paragraphHTML, paragraphText, fontSize, fontWeight, foregroundColor, backgroundColor, fontFamily, false, false);
	}

	/**
	 * A font not listed returns null, and buildTextHTML then leaves out the font-family
	 * declaration.
	 */
	protected String getFontFamily(TextFont textFont)
	{
		switch(textFont)
		{
		case SYMBOL:
			return "FontAwesome";
		case NORMAL:
			return "Roboto Regular";
		case LIGHT:
			return "Roboto Light";
		case THIN:
			return "Roboto Thin";
		case BLACK:
			return "Roboto Black";
		case BOLD:
			return "Roboto Bold";
		default:
			return null;
		}
	}
	
	protected double getSymbolFontSizeRatio()
	{
		return 1;
	}
	
	/**
	 * A null paragraph gives the empty string. The field is cleared after its text is copied, so
	 * the buffer is not carried over between calls.
	 */
	protected String getHTML(Paragraph paragraph)
	{
		this.paragraphHTML = new StringBuilder();
		while(paragraph != null)
		{
			paragraph.display(this);
			paragraph = paragraph.getNext();
		}
		String paragraphHTML = this.paragraphHTML.toString();
		this.paragraphHTML = null;
		return paragraphHTML;
	}

	/**
	 * Writes one span whose style holds declarations only for non-null arguments, in the order
	 * size, color, background, family, weight. With size 14, weight 300, no colors and family
	 * "Roboto Light" the opening tag is <span style="font-size:14px;font-family:'Roboto
	 * Light';font-weight:300;">. Italic sits inside bold and the tags close in reverse order.
	 */
	protected void buildTextHTML(StringBuilder target, String text, Integer fontSize, Integer fontWeight, Color foregroundColor, Color backgroundColor, String fontFamily, boolean bold, boolean italic)
	{
		target.append("<span");
		target.append(" style=\"");
		if(fontSize != null)
		{
			target.append("font-size:" + fontSize + "px;");
		}
		if(foregroundColor != null)
		{
			target.append("color:" + this.getColor(foregroundColor) + ";");
		}
		// A background also turns the span into a padded, rounded inline block at least 15px wide
		// with centered text.
		if(backgroundColor != null)
		{
			target.append("background-color:" + this.getColor(backgroundColor) + ";");
			target.append("padding:3px;border-radius:3px;min-width:15px;display:inline-block;text-align:center;");
		}
		if(fontFamily != null)
		{
			target.append("font-family:'" + fontFamily + "';");
		}
		if(fontWeight != null)
		{
			target.append("font-weight:" + fontWeight + ";");
		}
		target.append("\"");
		target.append(">");
		if(bold)
		{
			target.append("<b>");
		}
		if(italic)
		{
			target.append("<i>");
		}
		// Only the text goes through escapeHTML; the tags written here stay markup.
		target.append(this.escapeHTML(text));
		if(italic)
		{
			target.append("</i>");
		}
		if(bold)
		{
			target.append("</b>");
		}
		target.append("</span>");
	}

	// IHTMLManager

	@Override
	public IHTMLManager getHTMLManager()
	{
		return this;
	}

	@Override
	abstract public String escapeHTML(String s);

}
