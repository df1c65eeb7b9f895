/*
 * Passes every field when the report has no filter type, and otherwise only the fields that type
 * contains.
 */
package net.privoria.entity.view;

import net.privoria.a.j.FilteredIterable;
import net.privoria.a.j.AbstractField;

class ReportItemFilter extends FilteredIterable {

	ReportItemFilter(NotionReport report, Iterable<AbstractField> fields) {
		super(fields);
		this.report = report;
	}

	final NotionReport report;

	@Override
	protected boolean accepts(AbstractField field) {
		if (this.report.getFilter() != null) {
			if (this.report.getFilter().containsField(field) == false) {
				return false;
			}
		}
		return true;
	}

}
