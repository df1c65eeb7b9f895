/*
 * Pools DecorationCanvas nodes built for the terminal; acquireItem unbinds width and height, so a
 * reused canvas stops following its former owner's size and can be sized or bound anew.
 */
package net.privoria.forjavafx.ui;

import net.privoria.genuine.Pool;

class JavaFXTerminal$6 extends Pool
{
	final JavaFXTerminal terminal;
		
	JavaFXTerminal$6(JavaFXTerminal terminal)
	{
		this.terminal = terminal;
	}

	@Override
	protected DecorationCanvas newItem()
	{
		return new DecorationCanvas(terminal);
	}
	
	@Override
	public DecorationCanvas acquireItem()
	{
		DecorationCanvas decorationCanvas = (DecorationCanvas) super.acquireItem();
	
		decorationCanvas.widthProperty().unbind();
		decorationCanvas.heightProperty().unbind();
		
		decorationCanvas.resize(-1.0d, -1.0d);

		return decorationCanvas;
	}
}
