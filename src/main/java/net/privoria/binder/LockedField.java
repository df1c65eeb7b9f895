/*
 * Yes/no toggle that passes straight through to isLocked and setLocked, so the lock cache in the
 * configuration stays in step; it holds no session of its own.
 */
package net.privoria.binder;

import net.privoria.genuine.ui.field.BooleanField;

class LockedField extends BooleanField {

	final BinderConfiguration configuration;
	
	LockedField(BinderConfiguration configuration) {
		
		super();
		this.configuration = configuration;
	}
	
	@Override
	public boolean getValue() {

		return this.configuration.isLocked();
	}

	@Override
	public void setValue(boolean value) {

		this.configuration.setLocked(value);
	}
}
