/*
 * Yes/no toggle for the several-languages choice. It reads through isTranslating, selects item 2
 * for yes and clears the stored value for no, using the session given at construction.
 */
package net.privoria.binder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class TranslatingField extends BooleanField {

	final ISession session;
	final BinderConfiguration configuration;
	
	TranslatingField(BinderConfiguration configuration, ISession session) {
		
		super();
		this.configuration = configuration;
		this.session = session;
	}
	
	@Override
	public boolean getValue() {

		return this.configuration.isTranslating();
	}

	@Override
	public void setValue(boolean value) {

		if(value) {
			
			this.configuration.translatingField.setItem(this.session, this.configuration.getBinder(), 2);
		}
		else {

			this.configuration.translatingField.storeValue(this.session, this.configuration.getBinder(), null);
		}
	}
}
