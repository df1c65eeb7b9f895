/*
 * Describes an operator that can be chosen for a term. It has a translation that doubles as its
 * own display text, a serial, a category, mandatory and multiple flags, and a list of item
 * translations. createField(Term) builds the concrete field from the term's context through the
 * abstract factory and installs it as the term's content.
 */
package net.privoria.conditional;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.ComputationContext;
import net.privoria.forjava.ForList;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

public abstract class AbstractOperator implements ITranslation {

	private final ITranslation translation;
	private final Serial serial;
	private final boolean mandatory;
	private final Category category;
	private final boolean multiple;

	private final List items;
	
	/**
	 * Item translations are added to a list created here; the other constructors funnel into this
	 * one.
	 */
	protected AbstractOperator(final ITranslation translation, final Serial serial, final boolean mandatory, final Category category, final boolean multiple, final ITranslation ... items) {
		this.translation = translation;
		this.serial = serial;
		this.mandatory = mandatory;
		this.category = category;
		this.multiple = multiple;
		this.items = new ArrayList();
		ForList.add(this.items, items);
	}
	
	/**
	 * The short forms fix mandatory to true and multiple to false; this one passes no items.
	 */
	protected AbstractOperator(final ITranslation translation, final Serial serial, final Category category) {
		this(translation, serial, true, category, false);
	}
	
	protected AbstractOperator(final ITranslation translation, final Serial serial, final Category category, final ITranslation ... items) {
		this(translation, serial, true, category, false, items);
	}
	
	public ITranslation getTranslation() {
		return translation;
	}
	
	public Serial getSerial() {
		return serial;
	}
	
	public final Iterable getItems() {
		return items;
	}
	
	public boolean isMultiple() {
		return multiple;
	}
	
	public boolean isMandatory() {
		return mandatory;
	}
	
	/**
	 * Availability equals the multiple flag; nc is not consulted here.
	 */
	public boolean isAvailable(final NodeContext nc) {
		if(multiple) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public final String translate(final Localization localization) {
		return getTranslation().translate(localization);
	}
	
	/**
	 * Sets the new field as the term's content before returning it.
	 */
	public final AbstractField createField(final Term term) {
		final AbstractField field = createField(term.getContext());
		term.setContent(field);
		return field;
	}
	
	public abstract AbstractField createField(final ComputationContext model);
	
	/**
	 * The default rejects every translation and term; subclasses override it to accept some.
	 */
	public boolean isValidFor(final ITranslation translation, final Term term, final NodeContext nc) {
		return false;
	}
	
	public Category getCategory() {
		return category;
	}
	
}
