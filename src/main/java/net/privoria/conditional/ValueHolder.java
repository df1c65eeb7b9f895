/*
 * Value node that keeps only the most recent value reported by any typed change callback, whatever
 * its kind, and exposes it through getValue; clearState resets it to null.
 */
package net.privoria.conditional;

import net.privoria.chart.Item;
import net.privoria.a.j.ComputationContext;
import net.privoria.choice.ItemList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.Translation;

public class ValueHolder extends ValueNode {

	/**
	 * Holds one value at a time; each callback overwrites the previous one regardless of its type.
	 */
	private Object value;

	public ValueHolder(final ComputationContext calculationContext) {
		super(calculationContext);
	}

	@Override
	protected void onBooleanChanged(final boolean b) {
		value = b;
	}

	/**
	 * The double is boxed, so getValue returns a Double; booleans likewise come back as Boolean.
	 */
	@Override
	protected void onNumberChanged(final double n) {
		value = n;
	}

	@Override
	protected void onTextChanged(final String text) {
		value = text;
	}

	@Override
	protected void onDateChanged(final PreciseDate date) {
		value = date;
	}

	@Override
	protected void onPlaceChanged(final Place place) {
		value = place;
	}

	@Override
	protected void onTranslationChanged(final Translation translation) {
		value = translation;
	}

	@Override
	protected void onPictureChanged(final Picture picture) {
		value = picture;
	}

	@Override
	protected void onFormChanged(final ItemList itemList) {
		value = itemList;
	}

	@Override
	protected void onNodeChanged(final ISession session, final Item node) {
		value = node;
	}

	public Object getValue() {
		return value;
	}

	@Override
	protected void clearState() {
		value = null;
	}

}
