/*
 * Boolean UI field that maps a checkbox to a LinkAction's multiplicity: true means SINGLE and
 * false means MULTIPLE. Because it writes the action's field directly, the diagram and buildLinks
 * see the new value.
 */
package net.privoria.a.j.conversion;

import net.privoria.option.Cardinality;
import net.privoria.genuine.ui.field.BooleanField;

class SingleFlagField extends BooleanField {

	final LinkAction link;
	
	SingleFlagField(LinkAction link) {
		this.link = link;
	}
	
	@Override
	public boolean getValue() {
		return link.multiplicity == Cardinality.SINGLE;
	}

	@Override
	public void setValue(boolean value) {
		if (value) {
			link.multiplicity = Cardinality.SINGLE;
		} else {
			link.multiplicity = Cardinality.MULTIPLE;
		}
	}
	
}
