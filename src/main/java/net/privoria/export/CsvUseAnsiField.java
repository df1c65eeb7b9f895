/*
 * Settings field bound straight to the CSV export's ANSI flag: reading returns the live flag, and
 * each change is written to the setting and saved at once, so later loadSettings calls take it
 * over the locale default.
 */
package net.privoria.export;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class CsvUseAnsiField extends BooleanField {

    final ISession session;
	final AbstractCsvExport csvExport;

	CsvUseAnsiField(AbstractCsvExport csvExport, ISession session) {
		super();
		this.csvExport = csvExport;
		this.session = session;
	}

	@Override
	public boolean getValue() {
		return this.csvExport.useAnsi;
	}

	@Override
	public void setValue(boolean value) {
		this.csvExport.useAnsi = value;
		this.csvExport.useAnsiSetting.setBoolean(this.csvExport.useAnsi);
		session.getSettingManager().save(this.csvExport.useAnsiSetting);
	}
}
