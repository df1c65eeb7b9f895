/*
 * Declares something that draws itself through a drawing writer using a given form style.
 */
package net.privoria.genuine.product;

import net.privoria.genuine.ui.IDrawingWriter;
import net.privoria.genuine.ui.IFormStyle;

public interface IDrawable
{
	
	public void draw(IDrawingWriter writer, IFormStyle formStyle);
	
}
