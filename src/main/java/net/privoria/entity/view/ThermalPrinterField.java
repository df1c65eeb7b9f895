/*
 * Exposes the report's thermalPrinter flag as a boolean field and saves each change as the
 * thermal_printer printer option.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class ThermalPrinterField extends BooleanField {
	
	final ISession session;
	final ExportReport report;
	
	ThermalPrinterField(ExportReport report, ISession session) {
		this.report = report;
		this.session = session;
	}
	
	@Override
	public boolean getValue() {
		return report.thermalPrinter;
	}
	
	@Override
	public void setValue(boolean value) {
		report.thermalPrinter = value;
		session.getPrinterManager().setCustomOption(session.getSettingManager(), "thermal_printer", report.thermalPrinter);
	}

}
