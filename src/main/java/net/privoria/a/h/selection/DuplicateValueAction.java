/*
 * Lists records whose serial value repeats among the unselected items that pass the filter. load
 * reads the serial gauge of each visible record, tracks the largest value and marks whether any
 * duplicate appeared. The reassign action is offered in place of the deleted count.
 */
package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Set;

import net.privoria.model.Entity;
import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.gauge.GaugeNumber;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AlreadyUsedTranslation;
import net.privoria.genuine.ui.action.Action;

public class DuplicateValueAction extends RecentItemsAction {

	protected boolean duplicatesFound;
	protected long maxValue;

	public DuplicateValueAction(final Action backAction, final AbstractBinder light) {
		super(backAction, light, true, false);
	}

	@Override
	protected ITranslation getTitle() {
		return new ConcatenateTranslation(AlreadyUsedTranslation.INSTANCE, AbstractForm.identificationTranslation);
	}

	@Override
	public boolean canExecute(final ISession session) {
		if(getEntity().isBlocked(session)) {
			return false;
		}
		return true;
	}

	@Override
	protected void load(final ISession session) {
		this.duplicatesFound = false;
		final GaugeNumber gauge = getEntity().getQuery().getSerialStore();
		// Holds the values seen so far. The first record with a value is not listed; each later
		// one is inserted. Example: 5, 7, 5 lists only the third record.
		final Set<Long> rendered = new HashSet();
		for(final Entity record : (Iterable<Entity>)getUnselectedItems(session)) {
			for(final Item entity : (Iterable<Item>)getEntity().getVisibleEntities(record)) {

				if(!matchesFilter(session, entity)) {
					continue;
				}

				final Double value = (Double)gauge.getValue2(session, entity);
				if(value == null) {
					continue;
				}
				// Truncation makes 5.2 and 5.9 both 5, so they count as duplicates.
				final long longValue = value.longValue();

				if(longValue > this.maxValue) {
					this.maxValue = longValue;
				}
				if(rendered.contains(longValue)) {
					insertSorted(entity, 0L);
					this.duplicatesFound = true;
				}
				else {
					rendered.add(longValue);
				}
				AbstractForm.invalidateField(entity, gauge);
			}
		}
	}

	@Override
	protected void showDeletedCount(final ISession session) {
		session.getConsole().action(new ReassignDuplicateAction(this, this));
	}

}
