/*
 * Operator tied to a GpsPositionType owner that builds an OpenLocationCodeField; the superclass
 * keeps its translation, serial and category, while createField supplies the field.
 */
package net.privoria.gps;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.a.j.ComputationContext;
import net.privoria.place.OpenLocationCodeField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class OpenLocationCodePlaceFactory extends AbstractOperator
{

	final GpsPositionType owner;

	OpenLocationCodePlaceFactory(GpsPositionType owner, ITranslation translation, Serial serial, Category type)
	{
		super(translation, serial, type);
		this.owner = owner;
	}

	@Override
	public AbstractField createField(ComputationContext context)
	{
		// Each call returns a new field bound to the given context, so no field is shared between
		// computations.
		return new OpenLocationCodeField(context);
	}

}
