/*
 * Comparator for one level of a sort that also tells whether it applies to an entity and can be
 * rebound to another criterion entity.
 */
package net.privoria.ranking;

import net.privoria.chart.Entity;

public interface SortLevel extends ValueComparator {

	boolean isApplicable(Entity entity);

	SortLevel withCriterion(net.privoria.model.Entity criterion);

	int getOrder();

}
