/*
 * Accepts a field only when the owning GPS position type's fromField recognizes the field's
 * primitive as one of its own items.
 */
package net.privoria.gps;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;

class GpsPositionFilter extends AccessFilter
{

	final GpsPositionType owner;

	GpsPositionFilter(GpsPositionType owner, Model model)
	{
		super(model);
		this.owner = owner;
	}

	@Override
	public boolean matches(AbstractField field)
	{
		if (owner.fromField(field) == null)
			return false;
		return true;
	}

}
