/*
 * Text field bound to the search text of a DocumentSearchAction. Every write stores the text and
 * invalidates the owner, whose load reads that text and treats null or empty as no search.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.StringField;

class SearchTextField extends StringField {

	@Override
	public String getValue() {
		return this.owner.searchText;
	}

	@Override
	public void setValue(String value) {
		this.owner.searchText = value;
		this.owner.invalidate();
	}
	
	@Override
	public void setValue(Object value) {
		setValue((String)value);
	}

	SearchTextField(DocumentSearchAction owner) {
		this.owner = owner;
	}

	final DocumentSearchAction owner;

}
