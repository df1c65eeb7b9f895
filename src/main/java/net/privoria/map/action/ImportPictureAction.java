/*
 * A short action that imports a picture into a text form field for one entity. canExecute offers
 * it only when the session has a viewer manager and the field is not locked for the entity.
 * executeInternal then hands the whole import to the field's importPicture.
 */
package net.privoria.map.action;

import net.privoria.chart.Entity;
import net.privoria.form.support.TextFormField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.translation.world.PictureTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class ImportPictureAction extends ShortAction {

	private final Entity field;
	private final TextFormField dataStore;

	public ImportPictureAction(Action backAction, Entity field, TextFormField dataStore) {
		super(backAction);
		this.field = field;
		this.dataStore = dataStore;
	}
	
	protected Entity getField() {
		return field;
	}

	protected TextFormField getDataStore() {
		return dataStore;
	}

	@Override
	public boolean canExecute(ISession session) {
		// A missing viewer manager or a field locked for this entity hides the action.
		if (session.getViewerManager() == null)
			return false;
		if (this.getDataStore().isLockedFor(session, this.getField()))
			return false;
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return new ConcatenateTranslation(ImportTranslation.INSTANCE, PictureTranslation.INSTANCE);
	}

	@Override
	public IIcon getIcon() {
		return Icon.DOWNLOAD;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		// The data store performs the import for the given entity; this action adds no checks
		// beyond canExecute.
		this.getDataStore().importPicture(session, this.getField());
	}

}
