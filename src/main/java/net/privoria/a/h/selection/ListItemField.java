/*
 * Shows and edits one entry of a FavoriteTextsAction's text list by its fixed index. The index
 * holds only while the list keeps its order and length.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ui.field.StringField;

class ListItemField extends StringField {

	final int index;
	final FavoriteTextsAction owner;

	ListItemField(FavoriteTextsAction owner, int index) {
		super();
		this.owner = owner;
		this.index = index;
	}

	@Override
	public String getValue() {
		return (String) owner.getSettings().getTextList().get(index);
	}

	@Override
	public void setValue(String value) {
		owner.getSettings().getTextList().set(index, value);
		// Resets filtering so the new-text field is not shown at the next render.
		owner.filtering = false;
	}

	@Override
	public void setValue(Object value) {
		// A non-String value fails the cast with a ClassCastException.
		setValue((String) value);
	}

}
