/*
 * Boolean UI field bound to the exporter's useANSISetting: reading returns the setting, and
 * writing changes it and saves it at once through the session's setting manager.
 */
package net.privoria.export;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class UseANSIField extends BooleanField {

	final ISession session;
	final EntityTreeExport exporter;

	UseANSIField(EntityTreeExport exporter, ISession session) {
		this.exporter = exporter;
		this.session = session;
	}

	@Override
	public boolean getValue() {
		return this.exporter.useANSISetting.getBoolean();
	}

	@Override
	public void setValue(boolean value) {
		this.exporter.useANSISetting.setBoolean(value);
		this.session.getSettingManager().save(this.exporter.useANSISetting);
	}

}
