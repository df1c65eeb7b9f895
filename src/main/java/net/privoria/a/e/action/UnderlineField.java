/*
 * Checkbox over the markup style's single style slot. It is ticked while the slot holds underline;
 * ticking it replaces strikethrough, and unticking it clears the slot to null.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.field.BooleanField;

class UnderlineField extends BooleanField {

	final TextStyleAction owner;
	
	UnderlineField(TextStyleAction action) {
		super();
		this.owner = action;
	}

	@Override
	public boolean getValue() {
		return owner.getStyle().style == TextStyle.UNDERLINE;
	}

	@Override
	public void setValue(boolean value) {
		if (value) {
			owner.getStyle().style = TextStyle.UNDERLINE;
		} else {
			owner.getStyle().style = null;
		}
		owner.onChanged();
	}

}
