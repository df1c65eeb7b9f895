/*
 * A checkbox for one link field that is checked while the field is absent from the editor's
 * excludedFields set.
 */
package net.privoria.conditional;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ui.field.BooleanField;

class FilterItemField extends BooleanField {

	final FilterAction action;
	final LinkField element;
	
	FilterItemField(FilterAction action, LinkField element){
		this.action = action;
		this.element = element;
	}
	
	@Override
	public boolean getValue() {
		return !this.action.owner.excludedFields.contains(this.element);
	}

	@Override
	public void setValue(boolean value) {
		// Checking removes the field from the excluded set; unchecking adds it.
		if(value)
			this.action.owner.excludedFields.remove(this.element);
		else
			this.action.owner.excludedFields.add(element);
	}

}
