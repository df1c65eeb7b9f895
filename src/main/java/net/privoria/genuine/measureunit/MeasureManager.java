/*
 * Returns every MeasureType constant in declaration order, as a new list built on each call.
 */
package net.privoria.genuine.measureunit;

import java.util.ArrayList;
import java.util.List;

public class MeasureManager
{
	@SuppressWarnings("unchecked")
	public Iterable getTypes()
	{
		List list = new ArrayList();

		final MeasureType[] measureTypes = MeasureType.values();

		for (MeasureType measureType : measureTypes)
		{
			list.add(measureType);
		}

		return list;
	}
}
