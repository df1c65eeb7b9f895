/*
 * Records the export format on the model before a numbered export and makes exporter's definition
 * the project's lookup.
 */
package net.privoria.export;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;

class HeaderLineTask extends AbstractBuilder {

	final CsvExport csvExport;

	HeaderLineTask(CsvExport export, ISession session, Model model) {
		super(session, model);
		this.csvExport = export;
	}

	@Override
	protected void populate() {
		// E.g. separator ';' with ANSI gives "; header ANSI", without it "; header "; loadSettings
		// reads back only the first character.
		String specific = csvExport.getSeparator() + " " + "header" + " " + (csvExport.getUseAnsi() ? "ANSI" : "");
		this.csvExport.exporter.getOwner().setSpecific(specific);
		this.csvExport.getProject().setLookup(this.csvExport.exporter.getOwner());
	}
}
