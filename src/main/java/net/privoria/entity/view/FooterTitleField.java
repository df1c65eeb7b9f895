/*
 * Exposes the report's footer-title option as a boolean field that reads true when noFooterTitle
 * is false. Setting it stores the inverse on the report and saves it as the no_footer_title
 * printer option.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class FooterTitleField extends BooleanField {
	
	final ISession session;
	final ExportReport report;
	
	FooterTitleField(ExportReport report, ISession session) {
		this.report = report;
		this.session = session;
	}
	
	@Override
	public boolean getValue() {
		return !report.noFooterTitle;
	}
	
	@Override
	public void setValue(boolean value) {
		report.noFooterTitle = !value;
		session.getPrinterManager().setCustomOption(session.getSettingManager(), "no_footer_title", report.noFooterTitle);
	}

}
