/*
 * Yes/no toggle for the favorite choice, shown by addCategoryAction. Reading goes through
 * isFavorite. Turning it on selects item 2, and turning it off clears the stored value rather than
 * selecting the NO item.
 */
package net.privoria.binder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class FavoriteField extends BooleanField {

	final ISession session;
	final BinderConfiguration configuration;
	
	FavoriteField(BinderConfiguration configuration, ISession session) {
		
		super();
		this.configuration = configuration;
		this.session = session;
	}
	
	@Override
	public boolean getValue() {

		return this.configuration.isFavorite();
	}

	@Override
	public void setValue(boolean value) {

		if(value) {
			
			this.configuration.favoriteField.setItem(this.session, this.configuration.getBinder(), 2);
		}
		else {

			this.configuration.favoriteField.storeValue(this.session, this.configuration.getBinder(), null);
		}
	}
}
