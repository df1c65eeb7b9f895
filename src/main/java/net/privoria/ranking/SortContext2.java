package net.privoria.ranking;

import net.privoria.chart.Entity;

/**
 * isApplicable takes a chart Entity; withCriterion takes a model Entity of the same simple name.
 */
public interface SortContext2 extends ValueComparator {

	boolean isApplicable(Entity entity);

	SortContext2 withCriterion(net.privoria.model.Entity criterion);

	int getOrder();

}
