/*
 * Exposes the report's pageBreaks flag as a boolean field and saves each change as the page_breaks
 * printer option.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class PageBreaksField extends BooleanField {
	
	final ISession session;
	final ExportReport report;
	
	PageBreaksField(ExportReport report, ISession session) {
		this.report = report;
		this.session = session;
	}
	
	@Override
	public boolean getValue() {
		return report.pageBreaks;
	}
	
	@Override
	public void setValue(boolean value) {
		report.pageBreaks = value;
		session.getPrinterManager().setCustomOption(session.getSettingManager(), "page_breaks", report.pageBreaks);
	}

}
