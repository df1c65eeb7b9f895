/*
 * Operator tied to a GpsPositionType owner that builds a PlaceField; the superclass keeps its
 * translation, serial and category, while createField supplies the field.
 */
package net.privoria.gps;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.a.j.ComputationContext;
import net.privoria.place.PlaceField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class PlaceFieldFactory extends AbstractOperator
{

	final GpsPositionType owner;

	PlaceFieldFactory(GpsPositionType owner, ITranslation translation, Serial serial, Category type)
	{
		super(translation, serial, type);
		this.owner = owner;
	}

	@Override
	public AbstractField createField(ComputationContext context)
	{
		// Each call returns a new PlaceField bound to the given context, so no field is reused
		// between calls.
		return new PlaceField(context);
	}

}
