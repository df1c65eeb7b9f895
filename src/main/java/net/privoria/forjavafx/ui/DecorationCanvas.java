/*
 * Paints one decoration on a canvas that layout may resize: a bottom separator line, a
 * right-aligned more symbol, or a toggle symbol. The constructor listens to width and height so
 * every resize calls draw, and set stores decoration and color then draws at once; draw clears the
 * canvas first, so each call repaints from scratch.
 */
package net.privoria.forjavafx.ui;

import javafx.beans.InvalidationListener;
import javafx.beans.Observable;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Color;

import net.privoria.genuine.ui.Decoration;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;

/**
 * Decoration canvas.
 *
 */
public class DecorationCanvas extends Canvas implements InvalidationListener {
	
	/**
	 * The terminal.
	 */
	private final JavaFXTerminal terminal;
	
	/**
	 * Current decoration.
	 */
	private Decoration decoration;

	/**
	 * Current decoration-related color.
	 */ 
	private Color decorationColor;
	
	/**
	 * Right padding is required?
	 */
	private boolean rightPadding;

	/**
	 * Constructor.
	 */	
	public DecorationCanvas(JavaFXTerminal terminal) {
		
		this.terminal = terminal;
		
		// Redraws whenever the size changes, and set() redraws, as a pooled canvas may keep its size.
		this.widthProperty().addListener(this);
		this.heightProperty().addListener(this);
		
	}

	/**
	 * Canvas invalidated.
	 */
	@Override
	public void invalidated(Observable observable) {
		this.draw();
	}

	/**
	 * Sets current decoration and decoration-related color.
	 * @param decoration
	 * @param decorationColor
	 */
	public void set(Decoration decoration, Color decorationColor) {
		this.decoration = decoration;
		this.decorationColor = decorationColor;
		this.draw();
	}

	/**
	 * Draws the decoration.
	 */
	private void draw() {
		
		double width = this.getWidth();
		double height = this.getHeight();
		// A canvas not yet sized has nothing to paint, and returning here leaves any earlier
		// content uncleared.
		if (width == 0) {
			return;
		}
		if (height == 0) {
			return;
		}
		
		GraphicsContext gc = this.getGraphicsContext2D();
		gc.clearRect(0, 0, width, height);

	    // A half-pixel offset plus one pixel less of width and height puts 1-pixel strokes on
	    // whole pixels inside the canvas: a 100-wide canvas gives right = 0.5 + 99 = 99.5, the
	    // middle of the last column.
	    double x = 0.5;
	    double y = 0.5;
		width--;
		height--;
	    
	    double left = x;
	    double top = y;
	    double right = x + width;
	    double bottom = y + height;
	    
	    // Only the symbol cases use the padded x and width; the separator line keeps the unpadded
	    // left and right.
	    int padding = terminal.adaptScale(10);
	    x += padding;
	    width -= padding * 2;
	    
		if (this.decoration != null) {
			gc.setLineWidth(1);
			
			switch (this.decoration) {
			case HEADER_NOT_OPENABLE:
			case BOTTOM_LINE:
				{
					gc.setStroke(this.terminal.getScheme().separatorColor);
					gc.beginPath();
					gc.moveTo(left, bottom);
					gc.lineTo(right, bottom);
					gc.stroke();
				}
				break;
				
			case HEADER_OPENABLE:
			case ITEM_OPENABLE:
				{
					gc.setStroke(this.terminal.getScheme().separatorColor);
					gc.beginPath();
					gc.moveTo(left, bottom);
					gc.lineTo(right, bottom);
					gc.stroke();
				}
			// Both openable cases above fall through to here, so they add the symbol after their
			// line.
			case OPENABLE:
				{
					gc.setStroke(this.decorationColor);
					int size = this.terminal.computeZoom(3);
					int textHeight = this.terminal.computeZoom(TextHeight.DETAIL.getSize(this.terminal));

					// Aligns the symbol to the inner right edge: with padding 10 and size 3, a
					// 100-wide canvas gives x = 10.5 + 79 - 3 = 86.5, then 16 less with right
					// padding.
					x += width - size;
					if (this.rightPadding) {
						x -= 16;
					}

					// Centres a text-high box vertically; fillText takes the baseline, so the
					// glyph sits at that box's bottom.
					y += (height - textHeight) / 2.0;
					gc.setFont(this.terminal.defineFont(TextFont.SYMBOL, TextHeight.DETAIL));
					gc.setFill(this.decorationColor);
					gc.fillText(Icon.MORE.getSymbol(), x, y + textHeight);
				}
				break;
				
			case TOGGLE_ON:
			case TOGGLE_OFF:
				{
					gc.setStroke(this.decorationColor);
					int size = this.terminal.computeZoom(7);
					int textHeight = this.terminal.computeZoom(TextHeight.DETAIL.getSize(this.terminal));

					x += width - size;
					if (this.rightPadding) {
						x -= 16;
					}

					y += (height - textHeight) / 2.0;
					gc.setFont(this.terminal.defineFont(TextFont.SYMBOL, TextHeight.NORMAL));
					gc.setFill(this.decorationColor);
					gc.fillText((this.decoration == Decoration.TOGGLE_ON ? Icon.TOGGLE_ON : Icon.TOGGLE_OFF).getSymbol(), x, y + textHeight);
				}
				break;
				
			default:
				break;
			}
			
		}
		
	}
	
	/**
	 * Being resizable lets the parent layout set the size, which the listeners turn into a redraw;
	 * preferring the current size means layout never asks for a new one by itself.
	 */
	@Override
	public boolean isResizable() {
		return true;
	}
 
	@Override
	public double prefWidth(double height) {
		return getWidth();
	}
 
	@Override
	public double prefHeight(double width) {
		return getHeight();
	}

	/**
	 * Defines if right padding is required.
	 * @param rightPadding
	 */
	public void setRightPadding(boolean rightPadding) {
		// Takes effect only on the next draw, after a resize or set.
		this.rightPadding = rightPadding;
	}
	
}
