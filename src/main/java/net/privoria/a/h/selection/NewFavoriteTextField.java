/*
 * Entry field for a new favorite text. Setting a value adds it to the favorites of the owning
 * FavoriteTextsAction, hides the field again, and clears the pending text.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.StringField;

class NewFavoriteTextField extends StringField {

	final FavoriteTextsAction owner;

	NewFavoriteTextField(FavoriteTextsAction owner) {
		super();
		this.owner = owner;
	}

	@Override
	public String getValue() {
		return owner.searchText;
	}

	@Override
	public void setValue(String value) {
		// The text passes through searchText and is cleared right after the add, so the field
		// reads empty when it is drawn again.
		owner.searchText = value;
		owner.filtering = false;
		owner.getSettings().add(value);
		owner.searchText = null;
	}

	@Override
	public void setValue(Object value) {
		// A non-String value fails the cast with a ClassCastException.
		setValue((String) value);
	}

}
