/*
 * Checkbox for one aggregate type, bound to the shared Statistics measure list: checking adds the
 * type and re-sorts the list, while unchecking removes it and leaves the remaining order intact.
 */
package net.privoria.grouping;

import net.privoria.genuine.ui.field.BooleanField;

class MeasureField extends BooleanField {

	final AggregateType measure;
	final Statistics statistics;

	MeasureField(Statistics statistics, AggregateType measure) {
		super();
		this.statistics = statistics;
		this.measure = measure;
	}

	public boolean getValue() {
		return statistics.measures.contains(measure);
	}

	public void setValue(boolean value) {
		if (value) {
			statistics.addMeasure(measure);
		} else {
			statistics.measures.remove(measure);
		}
	}

}
