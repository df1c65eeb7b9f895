/*
 * Format action that, when executed, has the owning picture field's storage policy and then its
 * size policy each build a view inside this action, pairing storage with the storage translation
 * and size with the display translation.
 */
package net.privoria.picture;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.j.style.FormatAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.world.DisplayTranslation;
import net.privoria.genuine.translation.world.StorageTranslation;
import net.privoria.genuine.ui.action.Action;

class PictureSettings extends FormatAction {

	final PictureFormField owner;
	
	PictureSettings(PictureFormField owner, Action parentAction, AbstractPrimitive notion) {
		super(parentAction, notion);
		this.owner = owner;
	}
	
	@Override
	protected void executeBody(ISession session) {
		// Storage is built before size, so its view is added first; both calls pass null as the
		// final argument.
		this.owner.storagePolicy.buildForView(session, this, StorageTranslation.INSTANCE, null);
		this.owner.sizePolicy.buildForView(session, this, DisplayTranslation.INSTANCE, null);
	}

}
