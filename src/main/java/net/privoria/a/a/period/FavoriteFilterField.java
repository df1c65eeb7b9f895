/*
 * Checkbox bound to the favorite flag of the filter set that its owner FilterEditAction edits. It
 * reads and writes that flag through getItem.
 */
package net.privoria.a.a.period;

import net.privoria.genuine.ui.field.BooleanField;

class FavoriteFilterField extends BooleanField {

final FilterEditAction owner;

	FavoriteFilterField(FilterEditAction owner) {
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return owner.getItem().isFavorite();
	}

	@Override
	public void setValue(boolean value) {
		owner.getItem().setFavorite(value);
	}

}
