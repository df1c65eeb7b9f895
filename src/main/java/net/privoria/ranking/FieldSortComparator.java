/*
 * Assigns each record of an entity type a variety level by sorting all records once per precision
 * level on that level's fields and marking neighbours that compare equal. build loads the records,
 * resets every variety to 0 and runs addLevel for each level from 0 up to the type's maximum
 * precision. compareRecords uses the columns and comparators of the level currently being
 * processed.
 */
package net.privoria.ranking;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.chart.ItemList;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;

public final class FieldSortComparator implements Comparator {
		
	private final List<Column> columns;
	
	/**
	 * Fields that alone made up an earlier level; a later level that reuses one of them is
	 * skipped.
	 */
	private final Set processedFields;
		
	/** Only valid during sorting process */
	private ISession session;
	
	/** Only valid during sorting process */
	private ValueComparator[] comparators;
	
	public FieldSortComparator() {
		columns = new ArrayList();
		processedFields = new HashSet();
	}
	
	public void build(ISession session, AbstractBinder binder, Entity type) {
		processedFields.clear();
		
		// A type with no precision levels leaves the records' varieties untouched.
		if(type.getMaxPrecision() == 0) {
			return;
		}
		
		ItemList records = new ItemList();
		ForIterable.add(records, binder.getAllEntities(type));
		
		// Every record starts at variety 0, which addLevel reads as not yet split.
		for(net.privoria.chart.Entity record : records) {
			record.setVariety((byte) 0);
		}
		
		this.session = session;
		
		for(byte level = 0; level < type.getMaxPrecision(); level++) {
			addLevel(records, type, level);
		}
	}
	
	protected void addLevel(ItemList records, Entity type, byte level) {
		
		columns.clear();
		
		// Link fields compare by linked record id; other fields compare through FieldSort.
		for(AbstractField field : type.getVarietiesAt(level)) {
			if(field.asLinkField() != null) {
				columns.add(new LinkedRecordColumn(field.asLinkField()));
			}
			else {
				FieldSort column = new FieldSort(field);
				columns.add(column);
			}
		}
		
		if(columns.isEmpty()) {
			return;
		}
				
		// If any column's field was the single field of an earlier level, the whole level is
		// skipped.
		for(Column column : columns) {
			if(processedFields.contains(column.getField())) {
				return;
			}
		}
		if(columns.size() == 1) {
			AbstractField field = columns.get(0).getField();
			if(field != null) {
				processedFields.add(field);
			}
		}
		
		// Fill the array
		this.comparators = new ValueComparator[columns.size()];
		
		int i = 0;
		for(Column column : columns) {
			
			SortOption sortMethod = column.getSortDirection();
			
			
			ValueComparator comparator = null;
			if(sortMethod != null) {
				comparator = sortMethod.createComparator(column, session, null);
			}
			
			comparators[i] = comparator;
			i++;
		}
		
		// Sort the records
		records.sortSafely(this);
		
		// Set level on each record on this level
		{
			net.privoria.chart.Entity previous = null;
			for(net.privoria.chart.Entity record : records) {
				
				if(previous != null) {
					
					// Equal neighbours both move to level + 1 when either is still at 0. For
					// example, if A, B and C are sorted and all equal at level 0, A and B become
					// 1. Then B (now 1) and C (still 0) qualify, so C becomes 1 too.
					if(previous.getVariety() == 0 || record.getVariety() == 0) {
						
						if(compareRecords(record, previous) == 0) {
							
							byte nextLevel = (byte) (level + 1);
							previous.setVariety(nextLevel);
							record.setVariety(nextLevel);
						}
					}
				}
				
				previous = record;
			}
		}

	}
	
	protected ISession getSession() {
		return session;
	}
	
	@Override
	public int compare(Object object1, Object object2) {
		return compareRecords((net.privoria.chart.Entity)object1, (net.privoria.chart.Entity)object2);
	}
	
	public int compareRecords(net.privoria.chart.Entity record1, net.privoria.chart.Entity record2) {
		
		// Compare 2 records
		for(int i = 0; i < comparators.length; i++) {
			
			ValueComparator comparator = comparators[i];
			
			if(comparator == null) {
				continue;
			}
			
			Column column = columns.get(i);
			Object value1 = column.getValue(getSession(), record1);
			Object value2 = column.getValue(getSession(), record2);
			
			if(value1 == value2) {
				continue;
			}
			
			// As in ColumnComparator, null values sort last.
			if(value1 == null) {
				return 1;
			}
			if(value2 == null) {
				return -1;
			}
			
			int result = comparator.compareRawValues(getSession(), value1, value2);
			if(result != 0) {
				return result;
			}
		}
		return 0;
	}
}
