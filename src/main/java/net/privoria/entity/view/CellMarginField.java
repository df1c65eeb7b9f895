/*
 * Number field that edits the report's cell margin setting. Each entered value is clamped and
 * saved at once through the session's setting manager.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.NumberField;

class CellMarginField extends NumberField {

	final ISession session;
	final EntityReport report;
	
	CellMarginField(EntityReport report, int accesKey, ISession session) {
		super(accesKey);
		this.report = report;
		this.session = session;
	}
	
	@Override
	public Double getValue() {
		return (double)this.report.cellMarginSetting.getLongOrZero();
	}
	
	@Override
	public void setValue(Double value) {
		if(value == null) {
			value = Double.valueOf(0);
		}
		// A null entry counts as 0, and the range is 0 to 9, so 12.7 becomes 9 and 4.6 is stored
		// as 4.
		value = Math.min(Math.max(value, 0), 9);
		this.report.cellMarginSetting.setLong(value.longValue());
		this.session.getSettingManager().save(this.report.cellMarginSetting);
	}

}
