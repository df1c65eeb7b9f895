package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Set;

import net.privoria.model.Entity;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.gauge.GaugeNumber;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

/**
 * Gives each repeated number a new value, keeping the first record of each number unchanged.
 */
class ReassignDuplicateAction extends ConfirmableMiddleAction {

	final DuplicateValueAction owner;

	ReassignDuplicateAction(final DuplicateValueAction owner, final Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	public boolean canExecute(final ISession session) {
		// Offered only after load found at least one duplicate.
		if(!this.owner.duplicatesFound) {
			return false;
		}
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return ModifyTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.BRUSH;
	}

	@Override
	protected void fillConfirmationMessages(final ISession session, final MessageCollector collector) {
		collector.addMany(ModifyTranslation.INSTANCE, AbstractForm.notion);
	}

	@Override
	protected Action executeConfirmed(final ISession session) {
		// Seeds the number generator with the largest number found by load before any value is
		// handed out.
		this.owner.getEntity().setLong(this.owner.maxValue);
		final GaugeNumber gauge = this.owner.getEntity().getQuery().getSerialStore();
		final Set<Long> rendered = new HashSet();
		for(final Entity record : (Iterable<Entity>)this.owner.getUnselectedItems(session)) {
			for(final Item entity : (Iterable<Item>)this.owner.getEntity().getVisibleEntities(record)) {
				// Locked records keep their number and do not record it as used.
				if(entity.isLocked(session)) {
					continue;
				}
				final Double value = (Double)gauge.getValue2(session, entity);
				if(value == null) {
					continue;
				}
				long longValue = value.longValue();

				// A repeat gets getDefaultValue(); the new value is then recorded, so a later record
				// with it is also renumbered.
				if(rendered.contains(longValue)) {
					longValue = this.owner.getEntity().getDefaultValue();
					gauge.storeValue(session, entity, Double.valueOf(longValue));
				}
				rendered.add(longValue);
				AbstractForm.invalidateField(entity, gauge);
			}
		}
		return this.owner.getBackAction();
	}

}
