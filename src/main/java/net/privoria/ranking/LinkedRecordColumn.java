/*
 * Sort column for a link field. Each record's value is the id of its single linked record, and the
 * one option, DefaultSortMethod, compares those ids as longs.
 */
package net.privoria.ranking;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

public class LinkedRecordColumn extends Column {
	static final Serial serial = new Serial("field");
	
	private final LinkField fieldContext;
	
	public LinkedRecordColumn(LinkField fieldContext) {
		this.fieldContext = fieldContext;
		addSortNotion(new DefaultSortMethod(this));
	}
	
	@Override
	public AbstractField getField() {
		return fieldContext;
	}
	
	@Override
	public Serial getSerial() {
		return serial;
	}
	
	@Override
	public ITranslation getTitle() {
		return fieldContext;
	}
	
	public Long getLinkedId(ISession session, Entity record1) {
		Entity linkedRecord = (Entity) ForIterable.getUniqueItem(fieldContext.getCalculatedValues(session, record1));
		// With no unique linked record the value is 0 rather than null, so the comparators'
		// nulls-last rule does not apply to such records.
		if(linkedRecord == null) {
			return 0l;
		}
		
		return linkedRecord.getId();
	}
	
	@Override
	public Object getValue(ISession session, Entity node) {
		return getLinkedId(session, node);
	}
}
