/*
 * Checkbox that reads and writes the favorite flag of the sort state edited by its SortAction,
 * which shows it only when enabled and the state is deletable.
 */
package net.privoria.sort.action;

import net.privoria.genuine.ui.field.BooleanField;

class FavoriteSortField extends BooleanField {

	final SortAction owner;

	FavoriteSortField(SortAction owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean getValue() {
		return this.owner.getState().isFavorite();
	}

	@Override
	public void setValue(boolean favorite) {
		this.owner.getState().setFavorite(favorite);
	}

}
