package net.privoria.date;

import java.util.HashMap;
import java.util.Map;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.ModuleContext;
import net.privoria.date.binding.NowNotion;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ui.Icon;
import net.privoria.model.Entity;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.notion.builder.ItemDefinition;

/**
 * The kinds of date field that DateType offers: DAY, a date to the day; DAY_NOW, a date to the day
 * that is today when the form is created; TIME, a time of day to the minute. Each kind creates one
 * field of the date type.
 */
public enum DatePart implements ItemDefinition {

	DAY(PredefinedNotions.DATE),

	DAY_NOW(PredefinedNotions.DATE),

	TIME(PredefinedNotions.TIME);

	private final Notion notion;

	DatePart(Notion notion) {
		this.notion = notion;
	}

	@Override
	public boolean isApplicable(ISession session, Entity record) {
		return record != null;
	}

	@Override
	public Notion getNotion() {
		return this.notion;
	}

	@Override
	public Icon getIcon() {
		return this == TIME ? Icon.CLOCK : Icon.CALENDAR;
	}

	/**
	 * One field of the date type.
	 */
	@Override
	public Map getValues(Entity record) {
		Map values = new HashMap();
		values.put(record.getContext().getDetails(), 1);
		return values;
	}

	@Override
	public AbstractField createItem(ISession session, ModuleContext module, Entity record, AbstractBuilder builder) {
		DateField field = module.getDetails().createDateField();
		switch (this) {
		case TIME:
			field.timeOnly = true;
			field.setMinimumPrecision(DatePrecision.HOUR);
			field.setMaximumPrecision(DatePrecision.MINUTE);
			break;
		case DAY_NOW:
			// The formula gives the current date once, when the form is created.
			field.getOwnValue().setContent(new NowNotion(field.getOwnValue().getContext()));
			field.withComputationAtCreation();
			field.setPrecisions(DatePrecision.DAY);
			break;
		default:
			field.setPrecisions(DatePrecision.DAY);
			break;
		}
		return field;
	}

}
