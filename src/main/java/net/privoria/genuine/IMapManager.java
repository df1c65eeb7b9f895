/*
 * Declares map, place and weather services. They convert between addresses and places, search or
 * locate places through a value accessor, pick a map picture into a field, and list map types.
 * Weather and sensor readings come back as boxed Floats, so they may be null.
 */
package net.privoria.genuine;

import java.util.List;

import net.privoria.genuine.map.Place;
import net.privoria.genuine.map.PlaceInformation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.field.PictureField;

public interface IMapManager
{
	/**
	 * A map type pairs a translatable name with the integer returned by getGoogleCode.
	 */
	public interface IMapType
		extends ITranslation
	{
		int getGoogleCode();
	}

	PlaceInformation searchPlace(List attributesToCopy, PlaceInformation placeInformation, IValueAccessor valueAccessor);

	String getAddress(Place place);

	void getCurrentPlace(IValueAccessor valueAccessor);

	Place getPlace(String address);

    Float getWeatherTemperature(String address);
    String getWeatherConditions();

	void goToPlace(Place place);

	void pickPictureFromPlace(PlaceInformation placeInformation, PictureField pictureField, IMapType type);

	Iterable<IMapType> getAvailableMapTypes();

	IMapType getMapType();

	Float getSensorTemperature();
	Float getSensorHumidity();
}
