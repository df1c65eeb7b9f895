/*
 * CSV import of the file handed to the session. AbstractCsvImport performs the import, and this
 * class only supplies the loader, which it gets from the provider passed in by
 * StartAction.forFileToOpen.
 */
package net.privoria.help2;

import net.privoria.a.e.action.AbstractCsvImport;
import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IBinaryLoaderProvider;
import net.privoria.genuine.ui.action.Action;

final class ImportFileAction
		extends AbstractCsvImport {
	
	final IBinaryLoaderProvider provider;

	ImportFileAction(Action back,AbstractBinder binder,String fileName,IBinaryLoaderProvider provider) {
		super(back, binder, fileName);
		this.provider = provider;
	}

	@Override
	protected IBinaryLoader buildBinaryLoader() {
		return provider.getBinaryLoader();
	}

}
