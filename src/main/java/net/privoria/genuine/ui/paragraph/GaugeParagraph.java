/*
 * Holds the settings of a gauge paragraph: a color, a value, minimum and maximum widths and a
 * subtract weight, all fixed at construction. Displaying it hands the whole object to the
 * terminal's display overload, which reads these getters to draw it; the height is always five.
 */
package net.privoria.genuine.ui.paragraph;

import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.Paragraph;
import net.privoria.genuine.ui.SpaceBefore;
import net.privoria.genuine.ui.Terminal;

public class GaugeParagraph extends Paragraph {

	private final Color color;
	
	private final double value;
	
	private final int minimumWidth;
	
	private final int maximumWidth;
	
	private final int subtractWeight;

	public GaugeParagraph(Color color, double value, int minimumWidth, int maximumWidth, int subtractWeight) {
	
		this.color = color;
		this.value = value;
		this.minimumWidth = minimumWidth;
		this.maximumWidth = maximumWidth;
		this.subtractWeight = subtractWeight;
		
		// Every gauge gets a BREAKABLE space before it, set once here rather than chosen by the
		// caller.
		setSpaceBefore(SpaceBefore.BREAKABLE);
	}

	public Color getForegroundColor(Terminal terminal) {
		
		return this.color;
	}
	
	public double getValue() {
		
		return this.value;
	}
	
	public int getMinimumWidth() {
		
		return this.minimumWidth;
	}

	public int getMaximumWidth() {
		
		return this.maximumWidth;
	}

	public int getSubtractWeight() {
		
		return this.subtractWeight;
	}
	
	@Override
	public void display(Terminal terminal) {
	
		terminal.display(this);
	}

	public int getHeight() {
		return 5;
	}
}
