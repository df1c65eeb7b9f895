/*
 * Settings field for adding a date stamp to the file name. Each change is saved at once, and
 * clearing the name makes the next calculate rebuild it with or without the stamp.
 */
package net.privoria.export;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class UseTimestampField extends BooleanField {

    final ISession session;
	final ExportAction exporter;

	UseTimestampField(ExportAction exporter, ISession session) {
		super();
		this.exporter = exporter;
		this.session = session;
	}

	@Override
	public boolean getValue() {
		return this.exporter.useTimestampSetting.getBoolean();
	}

	@Override
	public void setValue(boolean value) {
		this.exporter.useTimestampSetting.setBoolean(value);
		session.getSettingManager().save(this.exporter.useTimestampSetting);
		
		this.exporter.setFileName(null); // to force the calculation of filename
	}
}
