/*
 * Shares fixed drawing settings: a tint, an alpha value, and the names of a symbol font and a
 * regular font.
 */
package net.privoria.genuine.product;

import net.privoria.genuine.ui.Tint;

public class DrawableSettings
{
	
	public static final Tint TINT = Tint.BLUE;
	
	public static final int ALPHA = 127;
	
	public static final String SYMBOL_FONT = "Font Awesome 5 Pro Solid";
	
	public static final String REGULAR_FONT = "Roboto Regular";
	
}
