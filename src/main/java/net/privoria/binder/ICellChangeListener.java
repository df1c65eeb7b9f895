package net.privoria.binder;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.LoadableStamp;

/**
 * A listener of changes of field values in records.
 */
public interface ICellChangeListener {

	/**
	 * The specified record has changed value of the specified field.
	 * 
	 * @param record The record where the value has changed.
	 * @param field The field where the value has changed.
	 */
	void onCellChanged(Entity record, AbstractField field, LoadableStamp number);

}
