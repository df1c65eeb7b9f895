/*
 * Sized cell content; spaced by default unless isUnspaced is overridden.
 */
package net.privoria.forfile.pdf;

public abstract class CellItem extends Renderable{

	public abstract float getWidth();
	public abstract float getHeight();

	public boolean isUnspaced(){
		return false;
	}

}
