/*
 * CSV import whose file comes from the ImportCsvAction that created it; each buildBinaryLoader
 * call asks that owner's openChosenFile for a loader.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.ui.action.Action;

class CsvSourceAction extends AbstractCsvImport {

	final ImportCsvAction owner;
	
	CsvSourceAction(ImportCsvAction owner, Action backAction, AbstractBinder source, String fileName) {
		super(backAction, source, fileName);
		this.owner = owner;
	}

	@Override
	protected IBinaryLoader buildBinaryLoader() {
		return this.owner.openChosenFile();
	}
	
}
