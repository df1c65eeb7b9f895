/*
 * Value accessor that lets the map manager write a Place back into its owning PlaceField's place
 * field.
 */
package net.privoria.place;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.map.Place;

class PlaceAccessor implements IValueAccessor {

	PlaceAccessor(PlaceField owner) {
		this.owner = owner;
	}

	final PlaceField owner;
	
	public Place getPlace() {
		return null;
	}

	public void setPlace(Place place) {
		this.owner.place = place;
	}

	@Override
	public void setValue(Object value) {
		// A value that is not a Place throws ClassCastException; null is stored as is.
		this.setPlace((Place) value);		
	}

	@Override
	public Object getValue() {
		return this.getPlace();
	}
	
}
