package net.privoria.definition;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.Model;
import net.privoria.chart.Entity;
import net.privoria.choice.ChoiceFormField;
import net.privoria.gps.GpsPositionType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.a.j.Visibility;

/**
 * The role a column of an imported table takes: the kind of field it becomes, how its samples
 * parse, and how its values go into and out of records.
 */
public enum FieldRole implements ITranslation {

	STRING(PredefinedNotions.TEXT),
	NUMBER(PredefinedNotions.NUMBER),
	DATE(PredefinedNotions.DATE),
	ENUMERATION(PredefinedNotions.CHOICE),
	ENTITY(PredefinedNotions.LINK),
	PARENT(PredefinedNotions.PARENT),
	PLACE(PredefinedNotions.GPS_POSITION),
	PICTURE_FILE_PATH(Translations.subjectObjectSingular(PredefinedNotions.PICTURE, PredefinedNotions.PATH));

	private final ITranslation translation;

	private FieldRole(ITranslation translation) {
		this.translation = translation;
	}

	@Override
	public String translate(Localization localization) {
		return translation.translate(localization);
	}

	/**
	 * Only roles whose values identify a record may serve as replace keys.
	 */
	public boolean canBeKey() {
		switch (this) {
			case STRING:
			case NUMBER:
			case DATE:
			case ENTITY:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Null when the sample can't take this role. A date is read at the column's precision, a day
	 * when none is set.
	 */
	public Object parseValue(ISession session, String value, FieldDefinition definition) {
		switch (this) {
			case NUMBER:
				return session.getNumberManager().convert(session.getLocaleTag(), value, null);
			case DATE:
				return session.getDateManager().convert(session.getLocaleTag(), getPrecision(definition), value, false);
			case PLACE:
				return GpsPositionType.parse(session, value);
			case PICTURE_FILE_PATH:
				return findFile(session.getFolderToOpen(), value);
			case PARENT:
				return null;
			default:
				return value;
		}
	}

	/**
	 * The sample as this role reads it, or null when it doesn't parse.
	 */
	public String describeValue(ISession session, String value, FieldDefinition definition) {
		Object parsed = parseValue(session, value, definition);
		if (parsed == null) {
			return null;
		}
		switch (this) {
			case NUMBER:
				return session.getNumberManager().convert(session.getLocaleTag(), definition.precision, (Double) parsed, false, false, null);
			case DATE:
				return session.getDateManager().convert(session.getLocaleTag(), getPrecision(definition), (Date) parsed, false, true, null, null, null);
			default:
				return value;
		}
	}

	/**
	 * The calculation a new field of this role is made from. A link takes the linked entity type,
	 * so it has none until one is chosen; a parent is linked by its group instead.
	 */
	public Calculation createCalculation(Model model, FieldDefinition definition) {
		switch (this) {
			case STRING:
				return model.getTextModule();
			case NUMBER:
				return model.getNumberModule();
			case DATE:
				return model.getDateModule();
			case ENUMERATION:
				return model.getEnumerationModule();
			case ENTITY:
				return definition.getAbstractDefinition();
			case PLACE:
				return model.getGpsPositionModule();
			case PICTURE_FILE_PATH:
				return model.getPictureModule();
			default:
				return null;
		}
	}

	/**
	 * The record's value of the field as text, as export writes it and import compares it. A link
	 * gives its first target, by the chosen linked field or else by serial number.
	 */
	public String format(ISession session, Entity record, AbstractField field, FieldDefinition definition) {
		if (this == ENTITY) {
			LinkField link = field.getLinkField();
			if (link == null) {
				return null;
			}
			for (Entity target : (Iterable<Entity>) link.getRawValues(record)) {
				return formatKey(session, target, definition);
			}
			return null;
		}
		AbstractPrimitive primitive = field.getPrimitive();
		if (primitive == null) {
			return null;
		}
		Object value = primitive.getValue(session, record);
		if (value == null) {
			return null;
		}
		// Choices are written by the names that setValue finds them by.
		if (this == ENUMERATION) {
			return primitive.formatSummary(session, value);
		}
		return primitive.formatValue(session, value, true, false, true, Visibility.NONE);
	}

	/**
	 * Stores the text into the record. A link goes to the record of the linked type whose key
	 * matches the text; matches are kept in targetToSource for the rest of the run. A parent column
	 * holds no value: its link is made when the child's element ends.
	 */
	public void setValue(ISession session, Entity record, AbstractField field, String value, FieldDefinition definition, Map targetToSource) {
		if (this == PARENT) {
			return;
		}
		if (this == ENTITY) {
			LinkField link = field.getLinkField();
			if (link == null || definition.getAbstractDefinition() == null) {
				return;
			}
			List key = Arrays.asList(definition.getAbstractDefinition(), definition.getLinkedField(), value);
			Entity target = (Entity) targetToSource.get(key);
			if (target == null) {
				for (Entity candidate : (Iterable<Entity>) record.getBinder().getVisibleEntities(definition.getAbstractDefinition())) {
					if (value.equals(formatKey(session, candidate, definition))) {
						target = candidate;
						break;
					}
				}
				if (target == null) {
					return;
				}
				targetToSource.put(key, target);
			}
			link.addValue(session, record, target);
			return;
		}
		AbstractPrimitive primitive = field.getPrimitive();
		if (primitive == null) {
			return;
		}
		Object parsed;
		if (this == ENUMERATION) {
			// A name that the field has no choice of yet becomes a new choice.
			parsed = ((ChoiceFormField) primitive).parseItems(session, value, true);
		}
		else if (this == DATE) {
			// A date is read as the column reads it, at the column's precision, not at the field's.
			Date date = (Date) parseValue(session, value, definition);
			parsed = date == null ? null : new PreciseDate(date, getPrecision(definition));
		}
		else {
			parsed = primitive.parse(session, value);
		}
		if (parsed != null) {
			primitive.storeValue(session, record, parsed);
		}
	}

	private static String formatKey(ISession session, Entity target, FieldDefinition definition) {
		AbstractPrimitive linked = definition.getLinkedField();
		if (linked != null) {
			Object value = linked.getValue(session, target);
			if (value == null) {
				return null;
			}
			return linked.formatValue(session, value, true, false, true, Visibility.NONE);
		}
		Double serial = (Double) definition.getAbstractDefinition().getContext().getSerialStore().getValue(session, target);
		if (serial == null) {
			return null;
		}
		return String.valueOf(serial.longValue());
	}

	private static DatePrecision getPrecision(FieldDefinition definition) {
		if (definition.getDatePrecision() == null) {
			return DatePrecision.DAY;
		}
		return definition.getDatePrecision();
	}

	/**
	 * The path when its file name is in the folder to open, whatever folders precede it.
	 */
	private static String findFile(ILocalFolder folder, String path) {
		if (folder == null) {
			return null;
		}
		String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
		for (String fileName : folder.getFileNames()) {
			if (fileName.equals(name)) {
				return path;
			}
		}
		return null;
	}

}
