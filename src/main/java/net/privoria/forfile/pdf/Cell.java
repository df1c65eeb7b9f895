/*
 * Holds a table cell's horizontal position, width, alignment, border style and colors; alignment
 * and border style fall back to defaults when null.
 */
package net.privoria.forfile.pdf;

import net.privoria.genuine.print.BorderStyle;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Color;

public class Cell {

	private final int left;
	private final int width;
	private final Alignment alignment;
	private final BorderStyle borderStyle;
	/**
	 * Unlike the other fields, the left border color is not a constructor argument and stays null
	 * until setLeftBorderColor is called.
	 */
	private Color backgroundColor, leftBorderColor;
	
	public Cell(int left, int width, Alignment alignment, BorderStyle borderStyle, Color backgroundColor)
	{
		this.left=left;
		this.width=width;
		this.alignment=alignment;
		this.borderStyle=borderStyle;
		this.backgroundColor=backgroundColor;
	}

	public int getLeft(){
		return this.left;
	}

	public int getWidth(){
		return this.width;
	}

	public Alignment getAlignment(){
		// A null alignment reads as LEFT, so callers need not check for null.
		return this.alignment==null?Alignment.LEFT:this.alignment;
	}

	public BorderStyle getBorderStyle(){
		return this.borderStyle==null?BorderStyle.NONE:this.borderStyle;
	}

	public Color getBackgroundColor(){
		return this.backgroundColor;
	}

	public Color getLeftBorderColor(){
		return this.leftBorderColor;
	}

	public void setLeftBorderColor(Color leftBorderColor){
		this.leftBorderColor=leftBorderColor;
	}
}
