/*
 * Filters entities by whether their number lies within optional inclusive minimum and maximum
 * bounds. The bounds are package-private fields: MinimumAccessor and MaximumAccessor, created in
 * buildView, edit them in place, reset clears them, and load and save persist them. The owning
 * GaugeNumber supplies both the value being tested and the editors.
 */
package net.privoria.gauge;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.FilledOrEmptyFilter;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.MaximumTranslation;
import net.privoria.genuine.translation.world.MinimumTranslation;
import net.privoria.genuine.ui.action.Action;

public class NumberRange extends FilledOrEmptyFilter {
	
	private final GaugeNumber owner;
	
	public NumberRange(GaugeNumber owner) {
		this.owner = owner;
	}
	
	public GaugeNumber getOwner() {
		return this.owner;
	}

	@Override
	public void prepare(ISession session) {
		// Nothing to do
	}

	@Override
	public void prepareFor(ISession session, Entity entity) {
		// Nothing to do
	}

	@Override
	protected boolean isFilterable() {
		if(this.minimum != null) {
			return false;
		}
		if(this.maximum != null) {
			return false;
		}
		return true;
	}

	/**
	 * Null means no lower bound; MinimumAccessor writes this field directly.
	 */
	Double minimum;

	Double maximum;

	@Override
	public void buildView(ISession session, Action action, FilterChangeListener l) {
		session.getConsole().textDecorationDetail(MinimumTranslation.INSTANCE);
		// Inverted bounds only add an error message: both editors are still built, and evaluate
		// then rejects every value.
		if(this.minimum != null && this.maximum != null && this.minimum > this.maximum) {
			session.getConsole().messageDetail(MessageType.ERROR, InvalidTranslation.INSTANCE);
		}
		this.getOwner().buildEditor(session, action, new MinimumAccessor(this), true, false, null, null);
		session.getConsole().textDecorationDetail(MaximumTranslation.INSTANCE);
		this.getOwner().buildEditor(session, action, new MaximumAccessor(this), true, false, null, null);
	}

	@Override
	protected void reset() {
		this.minimum = null;
		this.maximum = null;
	}

	@Override
	public boolean isNegatable() {
		return true;
	}

	@Override
	public boolean evaluate(ISession session, Entity entity) {
		// The cast expects the owner to yield Double values; a missing value fails the filter.
		Double value = (Double)this.getOwner().getValue2(session, entity);
		if(value == null) {
			return false;
		}
		// Bounds are inclusive: with minimum 2 and maximum 5, the values 2 and 5 pass, while 1.9
		// and 5.1 fail.
		if(this.minimum != null) {
			if(value < this.minimum) {
				return false;
			}
		}
		if(this.maximum != null) {
			if(value > this.maximum) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void load(INodeLoader loader) {
		// Base state loads first; the keys read here must match those written in save.
		super.load(loader);
		this.minimum = loader.getDouble("minimum");
		this.maximum = loader.getDouble("maximum");
	}

	@Override
	public void save(INodeSaver data, boolean memory) {
		super.save(data, memory);
		data.setDouble("minimum", this.minimum);
		data.setDouble("maximum", this.maximum);
	}

	@Override
	public AbstractField getFilterSource() {
		return this.getOwner();
	}
	
}
