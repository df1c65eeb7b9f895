/*
 * Iterable view over items that keeps only entities whose entity type the link field's variety
 * reports as unselected.
 */
package net.privoria.a.j.choice;

import net.privoria.chart.Entity;
import net.privoria.chart.FilteredIterable;

class ByRuleFilter extends FilteredIterable {
	final LinkField model;


	ByRuleFilter(LinkField model, Iterable items) {
		super(items);
		this.model = model;
	}

	@Override
	protected boolean accepts(Entity node) {
		return model.getVariety().isUnselected(node.getEntityType());
	}

}
