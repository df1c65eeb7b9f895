/*
 * Exposes the report's header-title option as a boolean field that reads true when noHeaderTitle
 * is false. Setting it stores the inverse on the report and saves it as the no_header_title
 * printer option.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class HeaderTitleField extends BooleanField {
	
	final ISession session;
	final ExportReport report;
	
	HeaderTitleField(ExportReport report, ISession session) {
		this.report = report;
		this.session = session;
	}
	
	@Override
	public boolean getValue() {
		return !report.noHeaderTitle;
	}
	
	@Override
	public void setValue(boolean value) {
		report.noHeaderTitle = !value;
		session.getPrinterManager().setCustomOption(session.getSettingManager(), "no_header_title", report.noHeaderTitle);
	}

}
