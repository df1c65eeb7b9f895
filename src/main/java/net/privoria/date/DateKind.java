package net.privoria.date;

import java.util.Collections;
import java.util.Map;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.BeginNotion;
import net.privoria.genuine.notion.world.EndNotion;
import net.privoria.genuine.ui.Icon;
import net.privoria.model.Entity;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.notion.builder.ItemDefinition;

/**
 * The kinds of date field that DateType offers: DAY, a date to the day; DAY_NOW, a date to the day
 * that is today when the form is created; TIME, a time of day to the minute; BIRTHDAY, a date to the
 * day that recurs every year. Each of them creates one field of the date type. SPAN creates two, the
 * begin and the end of the record's period.
 */
public enum DateKind implements ItemDefinition {

	DAY(PredefinedNotions.DATE),

	DAY_NOW(PredefinedNotions.DATE),

	TIME(PredefinedNotions.TIME),

	SPAN(PredefinedNotions.PERIOD),

	BIRTHDAY(PredefinedNotions.BIRTHDAY);

	private final Notion notion;

	DateKind(Notion notion) {
		this.notion = notion;
	}

	@Override
	public boolean isApplicable(ISession session, Entity record) {
		// a record has one period
		return record != null && (this != SPAN || !record.hasPrimaryAndSecondary());
	}

	@Override
	public Notion getNotion() {
		return this.notion;
	}

	@Override
	public Icon getIcon() {
		switch (this) {
		case TIME:
			return Icon.CLOCK;
		case SPAN:
			return Icon.SPAN;
		case BIRTHDAY:
			return Icon.BIRTHDAY;
		default:
			return Icon.CALENDAR;
		}
	}

	/**
	 * One field of the date type, two for a span.
	 */
	@Override
	public Map getValues(Entity record) {
		return Collections.singletonMap(record.getContext().getDateModule(), this == SPAN ? 2 : 1);
	}

	@Override
	public AbstractField createItem(ISession session, ModuleContext module, Entity record, AbstractBuilder builder) {
		if (this == SPAN) {
			// Both fields are named and attached by the builder; there is no single field to
			// return.
			record.setPrimaryField(builder.createDateFormField(BeginNotion.INSTANCE));
			record.setSecondaryField(builder.createDateFormField(EndNotion.INSTANCE));
			return null;
		}
		DateField field = module.getDateModule().createDateField();
		switch (this) {
		case BIRTHDAY:
			field.setType(EventRecurrence.BIRTHDAY);
			field.setPrecisions(DatePrecision.DAY);
			break;
		case TIME:
			field.timeOnly = true;
			field.setMinimumPrecision(DatePrecision.HOUR);
			field.setMaximumPrecision(DatePrecision.MINUTE);
			break;
		case DAY_NOW:
			// The formula gives the current date once, when the form is created.
			field.updateDisplay();
			field.setPrecisions(DatePrecision.DAY);
			break;
		default:
			field.setPrecisions(DatePrecision.DAY);
			break;
		}
		return field;
	}

}
