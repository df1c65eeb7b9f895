/*
 * Holds a latitude/longitude pair in degrees and provides validity checks, a haversine distance in
 * meters, ordering by latitude then longitude, and a comma-separated text form. The pair (0,0)
 * counts as empty, and any zero coordinate makes a place invalid. translate needs a session whose
 * number manager formats the non-zero coordinates.
 */
package net.privoria.genuine.map;

import java.util.Locale;

import net.privoria.genuine.ISession;

public class Place
{
	// ==============================================================================================
	// constants
	// ==============================================================================================
	public static final int PRECISION = 6;

	/**
	 * Locale.ENGLISH gives the tag "en", so translate formats both coordinates with it whatever
	 * the session's language.
	 */
	public static final String PLACE_LOCALE_TAG = Locale.ENGLISH.toString();

	// ==============================================================================================
	// static
	// ==============================================================================================
	public static final boolean isNullOrEmptyOrInvalid(Place p)
	{
		// Null is checked first so the instance calls below never run on null.
		if (p == null)
		{
			return true;
		}

		if (p.isEmpty())
		{
			return true;
		}

		// isInvalid is already true whenever either coordinate is zero, so it also covers every
		// empty place; (45, 0) passes isEmpty but fails here, giving true.
		if (p.isInvalid())
		{
			return true;
		}

		return false;
	}

	/**
	 * Calculates the distance in meters between two points given as latitude/longitude pairs.
	 * A simple implementation of the haversine formula.
	 */
	public static double getDistance(Place from, Place to)
	{
		// The radius is in kilometres, and the final multiplication by 1000 gives meters. Neither
		// argument may be null. Example: from (0,0) to (0,1), dLon is about 0.017453 rad, a is
		// about 7.615e-5, c is about 0.017453, so the result is roughly 111195 m.
		int earthRadiusKm = 6371;

		double dLat = Math.toRadians(to.getLatitude() - from.getLatitude());
		double dLon = Math.toRadians(to.getLongitude() - from.getLongitude());

		double a =
			Math.sin(dLat / 2) * Math.sin(dLat / 2) +
			Math.cos(Math.toRadians(from.getLatitude())) * Math.cos(Math.toRadians(to.getLatitude())) *
			Math.sin(dLon / 2) * Math.sin(dLon / 2);
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
		return earthRadiusKm * c * 1000;
	}

	// ==============================================================================================
	// variables
	// ==============================================================================================
	private double latitude;

	private double longitude;

	// ==============================================================================================
	// constructors
	// ==============================================================================================
	public Place(double latitude, double longitude)
	{
		super();

		setLatitude(latitude);
		setLongitude(longitude);
	}

	public Place()
	{
		// Starts at (0,0), which both isEmpty and isInvalid report as true until real coordinates
		// are set.
		this(0,0);
	}

	// ==============================================================================================
	// getters/setters
	// ==============================================================================================
	public double getLatitude()
	{
		return this.latitude;
	}

	public void setLatitude(double latitude)
	{
		this.latitude = latitude;
	}

	public double getLongitude()
	{
		return this.longitude;
	}

	public void setLongitude(double longitude)
	{
		this.longitude = longitude;
	}

	// ==============================================================================================
	// business
	// ==============================================================================================
	public boolean isEmpty()
	{
		// Only the exact pair (0,0) is empty; a place with a single zero coordinate is not empty
		// but is still invalid.
		if (this.longitude == 0 && this.latitude == 0)
		{
			return true;
		}

		return false;
	}

	@Override
	public boolean equals(Object object)
	{
		if (object == null)
		{
			return false;
		}

		if (!(object instanceof Place))
		{
			return false;
		}

		Place place = (Place)object;

		return compare(place) == 0;
	}

	//==============================================================================================
	public int compare(Place place)
	{
		// Orders by latitude first and compares longitude only on equal latitudes, so (10, 50)
		// sorts before (11, 0) and (10, 5) before (10, 6).
		if (getLatitude() < place.getLatitude())
		{
			return -1;
		}

		if (getLatitude() > place.getLatitude())
		{
			return 1;
		}

		if (getLongitude() < place.getLongitude())
		{
			return -1;
		}

		if (getLongitude() > place.getLongitude())
		{
			return 1;
		}

		return 0;
	}

	//==============================================================================================
	@Override
	public Place clone()
	{
		// Builds a fresh Place from the two doubles, so the setters of the copy leave this place
		// untouched.
		return new Place(this.latitude, this.longitude);
	}

	//==============================================================================================
	public String translate(ISession session)
	{
		StringBuilder result = new StringBuilder();

		// A zero coordinate is written as a literal "0" without calling the number manager, so (0,
		// 2.5) yields "0," followed by the formatted longitude.
		if (getLatitude() == 0)
		{
			result.append("0");
		}
		else
		{
			Object convertLatitude =
				session.
				getNumberManager().
				convert(
					PLACE_LOCALE_TAG,
					PRECISION,
					Double.valueOf(getLatitude()),
					false,
					false,
					null);

			result.append(convertLatitude);
		}

		result.append(",");

		if (getLongitude() == 0)
		{
			result.append("0");
		}
		else
		{
			Object convertLongitude =
				session.
				getNumberManager().
				convert(
					PLACE_LOCALE_TAG,
					PRECISION,
					Double.valueOf(getLongitude()),
					false,
					false,
					null);

			result.append(convertLongitude);
		}

		return result.toString();
	}

	//==============================================================================================
	public boolean isInvalid()
	{
		// Either coordinate being zero is enough, so (0, 7) and (7, 0) are both invalid.
		if (getLatitude() == 0)
		{
			return true;
		}

		if (getLongitude() == 0)
		{
			return true;
		}

		return false;
	}
}
