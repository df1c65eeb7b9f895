/*
 * Carries a styled run of text for the terminal to draw, with tints, font, height, style, shape,
 * alignment and an optional maximum size. The color getters resolve the stored tints through the
 * terminal, and a lighted paragraph without a background tint draws its text in the terminal's
 * background color. Getters fill defaults for a missing height and font, and display passes the
 * object to the terminal's overload.
 */
package net.privoria.genuine.ui.paragraph;

import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.Paragraph;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.SpaceBefore;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

public class StringParagraph extends Paragraph {

	public final static String NEW_LINE = "\n";

	public final static String COMMA = ",";
	
	/**
	 * Sentinel for a missing maximum size, turned back into null by getMaximumSize; an explicit -1
	 * passed in reads back as null too.
	 */
	private final static int EMPTY = -1;
	
	private final Tint foregroundTint;
	
	private final Tint backgroundTint;
	
	private final TextHeight textHeight;
	
	private final TextFont textFont;
	
	private final TextStyle textStyle;
	
	private final String text;
	
	private final ShapeStyle shapeStyle;
	
	private final boolean lighted;
	
	private final Alignment alignment;
	
	private final int maximumSize;
	
	public StringParagraph(Tint foregroundTint, Tint backgroundTint, TextHeight textHeight, TextFont textFont, TextStyle textStyle, SpaceBefore spaceBefore, String text, ShapeStyle shapeStyle, boolean lighted, Alignment alignment, Float space, Integer maximumSize, Float bottomMargin) {
	
		this.foregroundTint = foregroundTint;
		this.backgroundTint = backgroundTint;
		this.textHeight = textHeight;
		this.textFont = textFont;
		this.textStyle = textStyle;
		this.setSpaceBefore(spaceBefore);
		this.text = text;
		this.shapeStyle = shapeStyle;
		this.lighted = lighted;
		this.alignment = alignment;
		// Checking for null before unboxing keeps a missing maximumSize from throwing.
		this.maximumSize = maximumSize != null ? maximumSize : EMPTY;
	}

	protected Tint getForegroundTint(Terminal terminal) {
		
		// The terminal picks the text tint from both stored tints, so a background tint can change
		// the foreground.
		return terminal.getTextForegroundTint(this.foregroundTint, this.backgroundTint);
	}
	
	public Color getForegroundColor(Terminal terminal) {
		
		Tint tint = this.getForegroundTint(terminal);
		
		// With no background tint, lighted text takes the terminal's background color for its
		// tint; every other case uses the foreground color.
		if(this.getBackgroundTint() == null && this.lighted) {
	
			return terminal.getTextBackgroundColor(tint);
		}

		return terminal.getTextForegroundColor(tint);
	}

	public Tint getBackgroundTint() {
		
		return this.backgroundTint;
	}
	
	public Color getBackgroundColor(Terminal terminal) {
		
		// Null without a background tint; otherwise lighted paragraphs use the text background
		// color and others the icon color of the same tint.
		if(this.getBackgroundTint() != null) {
			
			if(this.lighted) {
		
				return terminal.getTextBackgroundColor(this.getBackgroundTint());
			}
			else {
				return terminal.getIconColor(this.getBackgroundTint());
			}
					

		}
		else {
			return null;
		}
	}
	
	public TextHeight getTextHeight(Terminal terminal) {
		
		// Falls back to NORMAL when no height was given.
		if(this.textHeight != null) {
			return this.textHeight;
		}
		else {
			return TextHeight.NORMAL;
		}
	}
	
	public TextFont getTextFont(Terminal terminal) { 
		
		// Falls back to the console's information font when none was given.
		if(this.textFont != null) {
			return this.textFont;
		}
		else {
			return Console.INFORMATION_TEXT_FONT;
		}
	}
	
	public TextStyle getTextStyle() {
	
		return this.textStyle;
	}
	
	public ShapeStyle getShapeStyle(Terminal terminal) {
		
		return this.shapeStyle;
	}
	
	public String getText(Terminal terminal) {
		
		return this.text;
	}

	@Override
	public void display(Terminal terminal) {
	
		terminal.display(this);
	}
	
	@Override
	public boolean isNewLine() {
		
		// Compares references: a text that is NEW_LINE or any "\n" literal matches because
		// literals are interned, but an equal string built at run time does not.
		return this.text == NEW_LINE;
	}

	@Override
	public boolean isSpace() {
		
		if(SpaceBefore.isSpace(this.text)) {
			return true;
		}
		else {
			return false;
		}
	}

	public Integer getMaximumSize() {

		// Restores the sentinel to null for callers.
		if(this.maximumSize == EMPTY) {
			return null;
		}
		else {
			return this.maximumSize;
		}
	}
	
	public Alignment getAlignment() {
	
		return this.alignment;
	}
}
