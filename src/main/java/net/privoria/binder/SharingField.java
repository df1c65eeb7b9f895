package net.privoria.binder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

/**
 * Toggle for user accesses: users, groups and their rights on the forms. It writes through the
 * session it was built with.
 */
class SharingField extends BooleanField {

	final ISession session;
	final BinderConfiguration configuration;
	
	SharingField(BinderConfiguration configuration, ISession session) {
		
		super();
		this.configuration = configuration;
		this.session = session;
	}
	
	@Override
	public boolean getValue() {

		return this.configuration.isSharing();
	}

	/**
	 * Identifier 2 is the item isSharing() tests for. False removes the selection.
	 */
	@Override
	public void setValue(boolean value) {

		if(value) {
			
			this.configuration.sharingField.setItem(this.session, this.configuration.getBinder(), 2);
		}
		else {

			this.configuration.sharingField.storeValue(this.session, this.configuration.getBinder(), null);
		}
	}
}
