/*
 * Numeric UI field bound to the ICS exporter's hoursDifference setting. It reads the stored whole
 * hours as a Double. Each set stores the truncated value (2.9 becomes 2, -1.5 becomes -1), or
 * null, and saves the setting at once.
 */
package net.privoria.export;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.NumberField;

class HoursDifferenceField extends NumberField
{
	final IcsExportAction exporter;
	final ISession session;
	
	HoursDifferenceField(IcsExportAction exporter, int precision, ISession session)
	{
		super(precision);
		
		this.exporter = exporter;
		this.session = session;
	}

	@Override
	public Double getValue()
	{
		Long value = exporter.hoursDifference.getLong();
		if(value == null)
			return null;
		else
			return Double.valueOf(value);
	}
	
	@Override
	public void setValue(Double value)
	{
		if(value == null)
			exporter.hoursDifference.setLong(null);
		else
			exporter.hoursDifference.setLong(value.longValue());

		session.getSettingManager().save(exporter.hoursDifference);
	}
	
}
