/*
 * A number field that edits the latitude of the Place held by an accessor. A latitude of 0 counts
 * as no value: getValue returns null for it and setValue stores 0 for null, so an entered latitude
 * of exactly 0 reads back as empty. setValue writes a clone, or a new Place, back through the
 * accessor instead of changing the stored Place in place.
 */
package net.privoria.gps;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.ui.field.NumberField;

final class LatitudeField extends NumberField {

	
	
	final IValueAccessor accessor;

	LatitudeField(int maximumIntegerDigits, IValueAccessor accessor) {
		super(maximumIntegerDigits);
		this.accessor = accessor;
	}

	@Override
	public Double getValue() {

		final Place place = (Place)this.accessor.getValue();
		if (place == null) {
			return null;
		}

		if (place.getLatitude() == 0) {
			return null;
		}

		return place.getLatitude();

	}

	@Override
	public void setValue(Double value) {

		if (value == null) {
			value = 0D;
		}

		Place place = (Place)this.accessor.getValue();
		if (place == null) {
			place = new Place();
		} else {
			place = place.clone();
		}

		place.setLatitude(value);
		this.accessor.setValue(place);

	}
	
}
