/*
 * Immutable holder pairing one changed record with its field and the stamp of the change, as
 * reported to ChangeCollector.
 */
package net.privoria.a.e.action;

import net.privoria.a.j.AbstractField;
import net.privoria.chart.Entity;
import net.privoria.a.restore.LoadableStamp;

/**
 * Equality is not overridden, so sets such as the owner's selected set match entries by identity
 * only.
 */
class ChangeEntry {
	
	final ChangesSelectionAction owner;
	
	private final Entity record;
	private final AbstractField field;
	private final LoadableStamp entry;
	
	ChangeEntry(ChangesSelectionAction owner, Entity record, AbstractField field, LoadableStamp entry) {
		this.owner = owner;
		this.record = record;
		this.field = field;
		this.entry = entry;
	}

	public Entity getRecord() {
		return record;
	}
	
	public AbstractField getField() {
		return field;
	}
	
	public LoadableStamp getEntry() {
		return entry;
	}

}
