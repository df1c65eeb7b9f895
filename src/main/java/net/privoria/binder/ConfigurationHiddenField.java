/*
 * Yes/no toggle bound to the configuration-hidden choice. It reads through isConfigurationHidden,
 * writes yes by selecting item 2 and no by clearing the stored value, using the session given at
 * construction. Unlike the favorite, translating and locking-hidden toggles, it then refreshes the
 * whole workspace.
 */
package net.privoria.binder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class ConfigurationHiddenField extends BooleanField {

	final ISession session;
	final BinderConfiguration configuration;
	
	ConfigurationHiddenField(BinderConfiguration configuration, ISession session) {
		
		super();
		this.configuration = configuration;
		this.session = session;
	}
	
	@Override
	public boolean getValue() {

		return this.configuration.isConfigurationHidden();
	}

	/**
	 * Selecting identifier 2 means yes. The binder is refreshed after the field in both cases.
	 */
	@Override
	public void setValue(boolean value) {

		if(value) {
			
			this.configuration.configurationHiddenField.setItem(this.session, this.configuration.getBinder(), 2);
		}
		else {

			this.configuration.configurationHiddenField.storeValue(this.session, this.configuration.getBinder(), null);
		}
		
		this.configuration.getWorkspace().refresh(this.session);
	}
}
