/*
 * Checkbox for one variety in a subtype filter. It reads as checked while the variety is not in
 * the filter's excluded set. Unchecking adds the variety to the set, checking removes it, and each
 * change notifies the listener.
 */
package net.privoria.filter;

import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ui.field.BooleanField;

class SubtypeField extends BooleanField {

	SubtypeField(
			SubtypeFilter owner,
			EntityType variety,
			FilterChangeListener refresher) {
		this.owner = owner;
		this.variety = variety;
		this.refresher = refresher;
	}

	final EntityType variety;

	final FilterChangeListener refresher;
	
	final SubtypeFilter owner;

	@Override
	public boolean getValue() {
		return !owner.excluded.contains(variety);
	}

	@Override
	public void setValue(boolean value) {
		if(!value) {
			owner.excluded.add(variety);
		}
		else {
			owner.excluded.remove(variety);
		}
		refresher.onChanged();
	}
}
