/*
 * Pools StackPane nodes for the terminal: newItem makes a bare pane, and acquireItem clears a
 * handed-out pane's children, background, event handlers, padding and sizes, so nothing from a
 * former use remains.
 */
package net.privoria.forjavafx.ui;

import javafx.geometry.Insets;
import javafx.scene.layout.StackPane;

import net.privoria.genuine.Pool;

class JavaFXTerminal$5 extends Pool
{
	final JavaFXTerminal terminal;
		
	JavaFXTerminal$5(JavaFXTerminal terminal, boolean debug)
	{
		super(debug);
		this.terminal = terminal;
	}

	@Override
	protected StackPane newItem()
	{
		return new StackPane();
	}
	
	@Override
	public StackPane acquireItem()
	{
		StackPane stackPane = (StackPane) super.acquireItem();
		
		stackPane.getChildren().clear();
		stackPane.setBackground(null);
		
		JavaFXTerminal.resetEvents(stackPane);
		
		stackPane.setPadding(Insets.EMPTY);
		// -1 is Region.USE_COMPUTED_SIZE, so width again follows what the content asks for.
		stackPane.setPrefWidth(-1.0d);
		stackPane.setMinWidth(-1.0d);
		stackPane.resize(-1.0d, -1.0d);
		
		return stackPane;
	}
}
