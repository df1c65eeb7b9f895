/*
 * Yes/no toggle for the locking-hidden choice. It reads through isLockingHidden, selects item 2
 * for yes and clears the stored value for no, using the session given at construction.
 */
package net.privoria.binder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class LockingHiddenField extends BooleanField {

	final ISession session;
	final BinderConfiguration configuration;
	
	LockingHiddenField(BinderConfiguration configuration, ISession session) {
		
		super();
		this.configuration = configuration;
		this.session = session;
	}
	
	@Override
	public boolean getValue() {

		return this.configuration.isLockingHidden();
	}

	@Override
	public void setValue(boolean value) {

		if(value) {
			
			this.configuration.lockingHiddenField.setItem(this.session, this.configuration.getBinder(), 2);
		}
		else {

			this.configuration.lockingHiddenField.storeValue(this.session, this.configuration.getBinder(), null);
		}
	}
}
