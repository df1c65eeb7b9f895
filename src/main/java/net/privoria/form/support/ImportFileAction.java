/*
 * Imports a file into a text form field on behalf of a given chart entity. Executing opens the
 * file picker with the field's MIME type and the flag set to true. The picker is handed an
 * ImportedFileAccessor bound to this action and the session. That accessor renames the picked copy
 * in the local folder, stores the new name and refreshes the picture for the target.
 */
package net.privoria.form.support;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.file.MimeType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ImportFileAction extends ShortAction {
	final TextFormField owner;
	final IValueAccessor accessor;
	/**
	 * The filename is evaluated for this entity, and its picture is updated after the import.
	 */
	final Entity target;
	ImportFileAction(TextFormField owner, Action parentAction, IValueAccessor accessor, Entity target) {
		super(parentAction);
		this.owner = owner;
		this.accessor = accessor;
		this.target = target;
	}
	@Override
	public ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}
	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}
	@Override
	protected void executeInternal(ISession session) {
		IValueAccessor importedFile = new ImportedFileAccessor(this, session);
		session.getViewerManager().pickFile(importedFile, true, (MimeType) owner.mimeType.getValue());
	}
}
