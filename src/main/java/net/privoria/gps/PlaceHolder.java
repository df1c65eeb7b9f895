/*
 * Caches the most recent place reported through onPlaceChanged and returns it from compute;
 * clearState resets it to null, so compute yields null until the next change.
 */
package net.privoria.gps;

import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.ValueSource;
import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.map.Place;

public class PlaceHolder extends ValueSource
{

	protected Place place;

	public PlaceHolder(ModuleContext context)
	{
		super(new ContextOptions(ValueKind.PRIMITIVE, context.getGpsPositionModule(), true, true));
	}

	@Override
	protected void onPlaceChanged(Place place)
	{
		this.place = place;
	}

	public Place getPlace()
	{
		return place;
	}

	@Override
	protected void clearState()
	{
		this.place = null;
	}

	@Override
	public Object compute()
	{
		return this.getPlace();
	}

}
