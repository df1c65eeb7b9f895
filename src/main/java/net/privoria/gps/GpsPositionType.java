/*
 * Defines the GPS position field type: it creates GpsPositionItem primitives, parses coordinate
 * text, compares and displays Place values, and supplies an access filter for fields that belong
 * to it. Each call to ensureItems, getDefinition or getValueType builds a new item, so callers get
 * separate instances. fromField recognizes an item by checking that its calculation is this exact
 * type instance, and the filter relies on that check.
 */
package net.privoria.gps;

import java.util.ArrayList;

import net.privoria.conditional.Category;
import net.privoria.conditional.ValueNode;
import net.privoria.definition.FieldRole;
import net.privoria.a.j.AbstractField;
import net.privoria.place.OpenLocationCodeField;
import net.privoria.place.PlaceField;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.world.GPSPositionTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public final class GpsPositionType extends AbstractNumericField
{

	public static final Notion NOTION = PredefinedNotions.GPS_POSITION;

	/**
	 * Built once in the constructor with a back-reference to this type, and returned by every
	 * getFilter call.
	 */
	private final AccessFilter gpsPositionFilter;

	public GpsPositionType(Model model)
	{
		super(model, new Serial("place"), NOTION, true, GPSPositionTranslation.INSTANCE);

		this.gpsPositionFilter = new GpsPositionFilter(this, model);

	}

	/**
	 * Tries a comma first and falls back to a space. For example "48,1 11,5" splits on commas into
	 * three parts and is rejected, then splits on the space into "48,1" and "11,5", each read in
	 * the session locale; "48.1,11.5" splits on the comma directly.
	 */
	public static final Place parse(ISession session, String str)
	{
		// keep only digits, separators, spaces and minus signs
		str = str.replaceAll("[^0-9., \\-]+", "");
		String[] parts = split(str, ",");
		if (parts == null)
		{
			parts = split(str, " ");
			if (parts == null)
				return null;
		}
		Place place = new Place();
		// A coordinate the number manager cannot convert comes back null, and the whole parse then
		// fails with null.
		Double latitude = parseCoordinate(session, parts[0]);
		if (latitude == null)
			return null;
		place.setLatitude(latitude);
		Double longitude = parseCoordinate(session, parts[1]);
		if (longitude == null)
			return null;
		place.setLongitude(longitude);
		return place;
	}

	/**
	 * Only a split into exactly two pieces counts. String.split drops trailing empty strings, so
	 * "48.1," yields one piece and is rejected.
	 */
	protected static final String[] split(String str, String separator)
	{
		if (str == null)
			return null;
		String[] parts = str.split(separator);
		if (parts == null)
			return null;
		if (parts.length != 2)
			return null;
		return parts;
	}

	protected static final Double parseCoordinate(ISession session, String part)
	{
		// a dot is read as the US decimal point, anything else in the session's locale
		if (part.contains("."))
			return session.getNumberManager().convert("en_US", part, null);
		else
			return session.getNumberManager().convert(session.getLocaleTag(), part, null);
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.GPS;
	}

	@Override
	protected void buildTopic(Topic topic)
	{
		topic.text(PredefinedSentences.SENTENCE217);
		topic.text(PredefinedSentences.SENTENCE112);
	}

	public GpsPositionItem ensureItems()
	{
		return new GpsPositionItem(this);
	}

	/**
	 * The order comes entirely from Place.compare; compareRawValues casts both raw values to Place
	 * and comes here.
	 */
	public int comparePlaces(ISession session, Place place1, Place place2)
	{
		return place1.compare(place2);
	}

	@Override
	public void updateView(ISession session, ValueNode node, Object value)
	{
		node.setPlaceValue(session, (Place)value);
	}

	@Override
	public FieldRole getSummary()
	{
		return FieldRole.PLACE;
	}

	/**
	 * The plain place field is added as the primary item and the open location code as a secondary
	 * conversion.
	 */
	@Override
	protected void initLateItems()
	{
		addItem(new PlaceFieldFactory(this, PlaceField.TRANSLATION, PlaceField.SERIAL, Category.PRIMARY));
		addItem(new OpenLocationCodePlaceFactory(this, OpenLocationCodeField.NOTION, OpenLocationCodeField.SERIAL, Category.SECONDARY_CONVERSION));
	}

	/**
	 * A new list of all GpsPositionKind values is built on every call.
	 */
	@Override
	public Iterable getKinds()
	{
		ArrayList items = new ArrayList<>();
		ForList.add(items, GpsPositionKind.values());
		return items;
	}

	/**
	 * Returns null for a null field, a field without a primitive, or a primitive whose calculation
	 * is another type; only then is the cast made.
	 */
	public GpsPositionItem fromField(AbstractField field)
	{
		if (field == null)
			return null;
		AbstractPrimitive primitive = field.getPrimitive();
		if (primitive == null)
			return null;
		if (primitive.getCalculation() != this)
			return null;
		return (GpsPositionItem)primitive;
	}

	@Override
	public AccessFilter getFilter()
	{
		return gpsPositionFilter;
	}

	@Override
	public AbstractPrimitive getDefinition()
	{
		return ensureItems();
	}

	@Override
	public int compareRawValues(ISession session, Object valueA, Object valueB)
	{
		return comparePlaces(session, (Place)valueA, (Place)valueB);
	}

	@Override
	public AbstractField getValueType()
	{
		return ensureItems();
	}

}
