/*
 * Groups entities by the value of a numeric field. prepare scans every value for the minimum and
 * maximum and builds a NiceScale from them. groupValues then snaps each value down to the start of
 * its tick interval, so values fall into evenly spaced buckets. With no values, or with all values
 * equal, there is no scale and each distinct value is its own group.
 */
package net.privoria.grouping;

import java.util.Collections;
import java.util.Stack;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Visibility;
import net.privoria.gauge.GaugeNumber;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.number.NiceScale;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

public class NumberGrouping extends PathGrouping {

	private final GaugeNumber field;
	
	/**
	 * Rebuilt by every prepare call and left null when a scale cannot be formed.
	 */
	protected NiceScale scale;

	public NumberGrouping(final Stack path, final GaugeNumber field) {

		super(path);

		this.field = field;
	}

	@Override
	public ITranslation getFieldTranslation() {

		return this.field;
	}

	@Override
	public ITranslation getDetailLabel() {

		return null;
	}

	public GaugeNumber getNumberField() {

		return this.field;
	}
	
	@Override
	public void prepare(final ISession session, final Iterable values) {

		// The extremes start at the opposite ends of the double range so the first non-null value
		// replaces both.
		double minimum = Double.MAX_VALUE;
		double maximum = -Double.MAX_VALUE;

		boolean atLeastOne = false;

		for(final Entity entity : (Iterable<Entity>)values) {

			final Double value = (Double)this.field.getValue(session, entity);

			if(value == null) {

				continue;
			}

			atLeastOne = true;

			if(value < minimum) {

				minimum = value;
			}

			if(value > maximum) {

				maximum = value;
			}
		}

		// Equal extremes would give a zero-width range, so no scale is built in that case.
		if(atLeastOne && minimum != maximum) {

			this.scale = new NiceScale(minimum, maximum);
		} else {

			this.scale = null;
		}
	}

	@Override
	public void addActions(final ISession session, final Action action) {

	}
	
	@Override
	protected Iterable groupValues(final ISession session, final Entity entity) {

		Double value = (Double)this.field.getValue(session, entity);

		if(value == null) {

			return Collections.emptyList();
		}

		// Checking for zero spacing avoids dividing by zero in the snap below.
		if(this.scale != null && this.scale.getTickSpacing() != 0) {

			// snap the value to the start of its scale interval
			value = Math.floor((value - this.scale.getNiceMin()) / this.scale.getTickSpacing()) * this.scale.getTickSpacing() + this.scale.getNiceMin() ;
		}

		return Collections.singleton(value);
	}

	@Override
	public String format(final ISession session, final double value) {

		// For a scaled grouping this prints the bucket's lower bound through the field's own
		// formatting.
		return this.field.formatValue(session, value, false, false, false, Visibility.NONE);
	}
	
	@Override
	public final void save(final INodeSaver saver, final boolean ignoreNotCreatedObjects) {

		saver.setString("type", this.field.getQuery().getNumberModule().getSerial().getCode());

		saver.setPointer("field", this.field);

		super.save(saver, ignoreNotCreatedObjects);
	}
	
	@Override
	public boolean isValid() {

		// super
		
		if(!super.isValid()) {
			
			return false;
		}
		
		// field
		
		if(this.field == null) {
			
			return false;
		}

		if(this.field.isNotCreated()) {
			
			return false;
		}

		return true;
	}

	@Override
	public AbstractField getField() {
		return this.getNumberField();
	}
}
