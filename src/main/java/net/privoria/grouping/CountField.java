/*
 * Checkbox bound to whether the shared Statistics measure list holds the count measure; checking
 * it adds the measure in sorted order, unchecking removes it.
 */
package net.privoria.grouping;

import net.privoria.genuine.ui.field.BooleanField;

class CountField extends BooleanField {

	final Statistics statistics;

	CountField(Statistics statistics) {
		super();
		this.statistics = statistics;
	}

	public boolean getValue() {
		return statistics.measures.contains(Statistics.countMeasure);
	}

	public void setValue(boolean value) {
		if (value) {
			statistics.addMeasure(Statistics.countMeasure);
		} else {
			statistics.measures.remove(Statistics.countMeasure);
		}
	}

}
