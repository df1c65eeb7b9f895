package net.privoria.entity.view;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class RestrictedIterable extends FilteredIterable {
	
	final CalendarReport owner;
	
	RestrictedIterable(CalendarReport owner, Iterable items) {
		super(items);
		
		this.owner = owner;
	}
	
	@Override
	protected boolean accepts(AbstractField field) {
		// Keeps only fields that are not dates of the calendar binder's model.
		return this.owner.getReportBinder().getQuery().getDateModule().getDateField(field) == null;
	}
	
}
