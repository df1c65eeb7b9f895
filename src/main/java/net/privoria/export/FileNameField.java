/*
 * Edits the export's file name directly; typed text passes through ForString.getFileName before it
 * is stored, and outside developer mode calculate keeps it, since it rebuilds only a null name.
 */
package net.privoria.export;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ui.field.StringField;

class FileNameField extends StringField {

	final ExportAction exporter;

	FileNameField(ExportAction exporter) {
		super();
		this.exporter = exporter;
	}

	@Override
	public String getValue() {
		return this.exporter.getFileName();
	}

	@Override
	public void setValue(String value) {
		this.exporter.setFileName(ForString.getFileName(value));
	}
}
