/*
 * Pools Text nodes: acquireItem resets a handed-out node to no font, text, fill or inline style,
 * left alignment, no underline or strikethrough, no press handler and mouse-transparent, so
 * callers set only what they need.
 */
package net.privoria.forjavafx.ui;

import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

import net.privoria.genuine.Pool;

class JavaFXTerminal$8 extends Pool
{
	final JavaFXTerminal terminal;
		
	JavaFXTerminal$8(JavaFXTerminal terminal)
	{
		this.terminal = terminal;
	}

	@Override
	protected Text newItem()
	{
		return new Text();
	}
	
	@Override
	public Text acquireItem()
	{
		Text text = (Text) super.acquireItem();
		
		text.setFont(null);
		
		text.setText(null);
		text.setUnderline(false);
		text.setStrikethrough(false);
		
		text.setFill(null);
		text.setTextAlignment(TextAlignment.LEFT);
		
		text.resize(-1.0d, -1.0d);
		
		text.setOnMousePressed(null);
		text.setMouseTransparent(true);
		
		text.setStyle(null);
		
		return text;
	}
}
