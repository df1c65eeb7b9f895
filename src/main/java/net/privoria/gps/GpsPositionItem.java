/*
 * Represents a latitude/longitude value held by a GPS position field, carrying it through editing,
 * display, storage and distance measures. The untyped overrides from the primitive base cast to
 * Place and delegate to typed helpers: saveValue/loadValue for sequential streams,
 * saveNode/loadNode for named node attributes, translatePlace for display and
 * GpsPositionType.parse for text. The sequential pair writes latitude then longitude, and both
 * read paths return null when either coordinate is missing. Editing shows raw coordinate fields
 * when a value is being created and a place chooser otherwise.
 */
package net.privoria.gps;

import net.privoria.binder.IEditableState;
import net.privoria.chart.Entity;
import net.privoria.option.Scope;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.NotionKey;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.filter.EmptyFilter;
import net.privoria.filter.Filter;
import net.privoria.ranking.SortOption;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.translation.world.LatitudeTranslation;
import net.privoria.genuine.translation.world.LongitudeTranslation;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.action.Action;

public class GpsPositionItem extends AbstractPrimitive
{

	public static final INotion PLACE_NOTION = AbstractField.howWhat((INotion)GpsPositionType.NOTION);

	/**
	 * One instance is shared by all items as their default value (see createDefault), so changes
	 * made through its setters would reach every default.
	 */
	private static final Place EMPTY_PLACE = new Place();

	public GpsPositionItem(AbstractNumericField owner)
	{
		super(owner);
		// Both sort options are registered, while getTypeSpec reports LOW as the type's own.
		addSortOption(GpsSortOption.LOW);
		addSortOption(GpsSortOption.HIGH);
	}

	/**
	 * Lays out a latitude section and a longitude section, each with a field built on the same
	 * accessor. When markInputWhenEmpty is set and the accessor holds no value yet, the console's
	 * inputed call follows only the latitude field.
	 */
	protected static final void showCoordinateFields(ISession session, Action action, IValueAccessor accessor, Localization localization, boolean markInputWhenEmpty)
	{
		session.getConsole().sectionField(LatitudeTranslation.INSTANCE);
		final LatitudeField latitudeField = new LatitudeField(6, accessor);
		session.getConsole().field(latitudeField, Console.VALUE_TEXT_FONT, null, null, true, null, null, false, true, null, 11);
		if (markInputWhenEmpty && accessor.getValue() == null)
			session.getConsole().inputed();
		session.getConsole().sectionField(LongitudeTranslation.INSTANCE);
		final LongitudeField longitudeField = new LongitudeField(6, accessor);
		session.getConsole().field(longitudeField, Console.VALUE_TEXT_FONT, null, null, true, null, null, false, true, null, 11);
	}

	@Override
	public SortOption getTypeSpec()
	{
		return GpsSortOption.LOW;
	}

	@Override
	protected int baseWeight(ISession session, DisplayPlace place)
	{
		// The weight is measured on the text of a place with negative coordinates carrying six
		// decimals and a three-digit longitude, giving a long rendering to size the display
		// against.
		return ForFont.getTextWeight(translatePlace(session, new Place(-89.999999, -179.999999), true, false, false, null));
	}

	@Override
	public void save(INodeSaver saver, boolean detail)
	{
		super.save(saver, detail);
	}

	@Override
	public void load(INodeLoader loader)
	{
		super.load(loader);
	}

	public void buildScopeActions(ISession session, Action action, Scope scope)
	{
	}

	/**
	 * A null value writes nothing, so a later loadValue finds no leading double and returns null.
	 */
	protected void saveValue(ISession session, ISaver saver, Place value)
	{
		if (value == null)
			return;
		saver.doValue(value.getLatitude());
		saver.doValue(value.getLongitude());

	}

	protected Place loadValue(ISession session, ILoader loader)
	{
		// If latitude is read but longitude is missing, null is returned after latitude has
		// already been consumed from the loader.
		Double latitude = loader.getDouble();
		if (latitude == null)
			return null;
		Double longitude = loader.getDouble();
		if (longitude == null)
			return null;
		Place place = new Place();
		place.setLatitude(latitude);
		place.setLongitude(longitude);
		return place;
	}

	@Override
	public void buildEditor(ISession session, Action action, IValueAccessor accessor, boolean allowInputs, boolean creation, IEditableState state,
			Entity entity)
	{
		// A new value is entered as plain coordinates; returning here keeps the chooser from also
		// being shown.
		if (creation)
		{
			showCoordinateFields(session, action, accessor, session.getLocalization(), true);
			return;
		}

		// Existing values get a place chooser, followed by the formatted current value when one is
		// set.
		session.getConsole().actionAsField(new HeaderedPlaceChooser(this, action, getQuery().getEnvironment(), accessor, GpsPositionType.NOTION, this, entity,
				new NotionKey(this, entity)));
		if (accessor.getValue() != null)
			session.getConsole().value(formatValue(session, accessor.getValue(), false, false, false, Visibility.NONE));
	}

	/**
	 * Reads the same pair as loadValue, but by attribute name, so the stored order does not
	 * matter.
	 */
	public Place loadNode(INodeLoader loader)
	{
		Double latitude = loader.getDouble("latitude");
		if (latitude == null)
			return null;
		Double longitude = loader.getDouble("longitude");
		if (longitude == null)
			return null;
		Place place = new Place();
		place.setLatitude(latitude);
		place.setLongitude(longitude);
		return place;
	}

	public void saveNode(INodeSaver saver, Place value)
	{
		if (value == null)
			return;
		saver.setDouble("latitude", value.getLatitude());
		saver.setDouble("longitude", value.getLongitude());
	}

	/**
	 * Both a null place and an empty place are turned into null, so callers only see places with
	 * content.
	 */
	protected Place checkPlace(ISession session, Place place, Entity entity)
	{
		if (place == null)
			return null;
		if (place.isEmpty())
			return null;
		return place;
	}

	@Override
	protected boolean hasValue()
	{
		return true;
	}

	@Override
	protected boolean isRecording()
	{
		return true;
	}

	/**
	 * Only visibility affects the result: Visibility.ITEM yields null, anything else, including
	 * null, yields the place's own translation.
	 */
	public String translatePlace(ISession session, Place value, boolean secondary, boolean inputted, boolean expression,
			Visibility visibility)
	{
		if (visibility == Visibility.ITEM)
			return null;
		return value.translate(session);
	}

	protected Place getEmptyPlace(ISession session)
	{
		return EMPTY_PLACE;
	}

	/**
	 * Unlike translatePlace, the summary ignores visibility and always returns the place's
	 * translation.
	 */
	public String formatPlaceSummary(ISession session, Place value)
	{
		return value.translate(session);
	}

	protected Place parsePlace(ISession session, String value)
	{
		return GpsPositionType.parse(session, value);
	}

	@Override
	public boolean isSearchable()
	{
		return true;
	}

	@Override
	public void printTableHeader(ISession session, TablePrinter printer)
	{
	}

	@Override
	public Filter createFilter(net.privoria.model.Entity scope)
	{
		return new EmptyFilter(this);
	}

	/**
	 * The view decoration is always added; the input decoration, with a fresh accessor for the
	 * entity, only when writing is allowed.
	 */
	@Override
	public void buildActions(ISession session, Action action, Entity entity, boolean allowWrite, boolean canConvert, IEditableState state)
	{
		super.buildActions(session, action, entity, allowWrite, canConvert, state);
		session.getConsole().actionOpenableIconDecoration(new PlaceViewDecoration(action, entity, this));
		if (allowWrite)
			session.getConsole().actionOpenableIconDecoration(new PlaceInputDecoration(action, entity, createAccessor(session, entity)));
	}

	@Override
	protected boolean allowsRead()
	{
		return true;
	}

	@Override
	protected boolean allowsWrite()
	{
		return true;
	}

	/**
	 * Measures from the entity's stored place to the given one; an entity without a place gives
	 * null instead of a distance.
	 */
	public Double getDistance(ISession session, Entity entity, Place value)
	{
		Place place = (Place)getValue2(session, entity);
		if (place == null)
			return null;
		return Place.getDistance(place, value);
	}

	@Override
	public Double getMeasure(ISession session, Entity entity, Object value)
	{
		return getDistance(session, entity, (Place)value);
	}

	@Override
	protected Object parseValue(ISession session, String value)
	{
		return parsePlace(session, value);
	}

	@Override
	public String formatSummary(ISession session, Object value)
	{
		return formatPlaceSummary(session, (Place)value);
	}

	@Override
	public String formatValue(ISession session, Object value, boolean secondary, boolean inputted, boolean expression,
			Visibility visibility)
	{
		return translatePlace(session, (Place)value, secondary, inputted, expression, visibility);
	}

	@Override
	public void writeNode(INodeSaver saver, Object value)
	{
		saveNode(saver, (Place)value);
	}

	@Override
	public Object createFromNode(INodeLoader loader)
	{
		return loadNode(loader);
	}

	@Override
	protected Object readValue(ISession session, ILoader loader)
	{
		return loadValue(session, loader);
	}

	@Override
	protected void writeValue(ISession session, ISaver saver, Object value)
	{
		saveValue(session, saver, (Place)value);
	}

	@Override
	protected Object createDefault(ISession session)
	{
		return getEmptyPlace(session);
	}

	protected Object checkValue(ISession session, Object value, Entity entity)
	{
		return checkPlace(session, (Place)value, entity);
	}

}
