/*
 * Binds a checkbox to whether one aggregate type is in the functions collection of the statistics
 * action's owner. Reading tests membership; setting true adds the type and setting false removes
 * it.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.grouping.AggregateType;

class StatisticToggleField extends BooleanField {
	final AggregateType statistic;
	final StatisticsAction owner;
	StatisticToggleField(StatisticsAction owner, AggregateType statistic) {
		this.owner = owner;
		this.statistic = statistic;
	}
	@Override
	public boolean getValue() {
		return this.owner.owner.functions.contains(this.statistic);
	}
	@Override
	public void setValue(boolean flag) {
		if(flag) {
			this.owner.owner.functions.add(this.statistic);
		}
		else {
			this.owner.owner.functions.remove(this.statistic);
		}
	}
}
