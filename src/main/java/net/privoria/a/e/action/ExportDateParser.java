/*
 * Scans an XML document and sets the importer's reimport flag when an exportDate value appears at
 * depth 1, directly inside the outermost element; depth counts the open elements.
 */
package net.privoria.a.e.action;

import net.privoria.forjava.ForString;
import net.privoria.genuine.file.IXMLParser;

class ExportDateParser implements IXMLParser {

	int depth;
	
	final XmlDataImportAction importer;
	
	ExportDateParser(XmlDataImportAction uml) {
		super();
		this.importer = uml;
	}

	@Override
	public void onStart(String name) {
		depth = depth + 1;
	}

	@Override
	public void onValue(String name, String value) {
		if (depth == 1) {
			if (ForString.equals(name, "exportDate")) {
				importer.reimport = true;
			}
		}
	}

	@Override
	public void onEnd() {
		depth = depth - 1;
	}
	
}
