/*
 * Supplies a binary loader on demand by asking the import action's current folder for the loader
 * of its current name, holding no loader itself.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IBinaryLoaderProvider;

class BinaryLoaderProvider implements IBinaryLoaderProvider
{

	final XmlImportAction importAction;

	BinaryLoaderProvider(XmlImportAction xmlImportAction)
	{
		this.importAction = xmlImportAction;
	}

	@Override
	public IBinaryLoader getBinaryLoader()
	{
		return importAction.getFolder().getBinaryLoader(importAction.getName());
	}

}
