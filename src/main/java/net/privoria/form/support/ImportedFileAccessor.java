/*
 * Receives the result of the import picker for ImportFileAction and turns the picked copy into a
 * stored document name.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.document.DocumentNames;

class ImportedFileAccessor implements IValueAccessor {
	final ImportFileAction owner;
	final ISession session;
	ImportedFileAccessor(ImportFileAction owner, ISession session) {
		this.owner = owner;
		this.session = session;
	}
	/**
	 * Reading returns the current stored value expanded through the field's resolveLink.
	 */
	public String getImportedPath() {
		return this.owner.owner.resolveLink((String) this.owner.accessor.getValue());
	}
	public void importFile(String path) {
		long size = this.session.getFolderManager().getLocalFolder().getFileSize(this.session.getViewerManager().getPickedCopiedFileName());
		// A size of 0 for the picked copy ends the import with nothing renamed, stored or
		// refreshed.
		if(size == 0) {
			return;
		}
		DocumentNames names = new DocumentNames(this.session.getFolderManager().getLocalFolder());
		// The new name comes from DocumentNames, using the filename evaluated for the target and
		// the picked path. The copy is renamed to that name and the name is stored. Only then is
		// the picture updated, so it sees the new value.
		String fileName = names.createFileName(this.owner.owner.evaluateDocumentFilename(this.session, this.owner.target), path);
		this.session.getFolderManager().getLocalFolder().rename(this.session.getViewerManager().getPickedCopiedFileName(), fileName);
		this.owner.accessor.setValue(fileName);
		this.owner.owner.updatePicture(this.session, this.owner.target);
	}
	@Override
	public void setValue(Object value) {
		this.importFile((String) value);
	}
	@Override
	public Object getValue() {
		return this.getImportedPath();
	}
}
