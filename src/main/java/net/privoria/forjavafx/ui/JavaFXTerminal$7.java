/*
 * Pools Label nodes for the terminal: acquireItem puts each label in one known state, with the
 * terminal's normal font, no text, fill, background, padding or underline, left-centred alignment,
 * computed sizes, no press handler and no strikethrough.
 */
package net.privoria.forjavafx.ui;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;

import net.privoria.genuine.Pool;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;

class JavaFXTerminal$7 extends Pool
{
	final JavaFXTerminal terminal;
		
	JavaFXTerminal$7(JavaFXTerminal terminal)
	{
		this.terminal = terminal;
	}

	@Override
	protected Label newItem()
	{
		return new Label();
	}
	
	@Override
	public Label acquireItem()
	{
		Label label = (Label) super.acquireItem();
		
		label.setFont(terminal.defineFont(TextFont.NORMAL, TextHeight.NORMAL));
		
		label.setText(null);
		label.setUnderline(false);
		label.setPadding(Insets.EMPTY);
		label.setTextFill(null);
		label.setBackground(null);
		
		label.setAlignment(Pos.CENTER_LEFT);
		
		label.setPrefWidth(-1.0d);
		label.setMinWidth(-1.0d);
		
		label.setMinHeight(-1.0d);
		label.setMaxHeight(-1.0d);
		
		// Removes vgrow and margin constraints left on the node by a former VBox parent.
		VBox.clearConstraints(label);
		
		label.resize(-1.0d, -1.0d);
		
		label.setOnMousePressed(null);
		// Mouse-transparent by default, so clicks pass through unless a caller turns this off
		// again.
		label.setMouseTransparent(true);
		
		terminal.setStrikethrough(label, false);

		return label;
	}
}
