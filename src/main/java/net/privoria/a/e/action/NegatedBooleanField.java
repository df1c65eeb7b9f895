package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.model.Entity;

/**
 * Ticked means the entity is always on the main page; the setter stores the negation.
 */
class NegatedBooleanField extends BooleanField {

	final MainPageAction owner;
	final Entity entity;

	NegatedBooleanField(MainPageAction owner, Entity entity) {
		super();
		this.owner = owner;
		this.entity = entity;
	}

	@Override
	public boolean getValue() {
		return !entity.isMainPageSometimes();
	}

	@Override
	public void setValue(boolean value) {
		entity.setMainPageSometimes(!value);
	}

}
