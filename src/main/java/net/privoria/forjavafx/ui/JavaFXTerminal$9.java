/*
 * Pools Separator nodes; unlike the other terminal pools, acquireItem resets nothing, so a reused
 * separator keeps its former properties.
 */
package net.privoria.forjavafx.ui;

import javafx.scene.control.Separator;

import net.privoria.genuine.Pool;

class JavaFXTerminal$9 extends Pool
{
	final JavaFXTerminal terminal;
		
	JavaFXTerminal$9(JavaFXTerminal terminal)
	{
		this.terminal = terminal;
	}

	@Override
	protected Separator newItem()
	{
		return new Separator();
	}
	
	@Override
	public Separator acquireItem()
	{
		return (Separator) super.acquireItem();
	}
}
