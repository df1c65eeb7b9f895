/*
 * Compares records column by column, using comparators that prepare builds from each column's
 * current sort option, so prepare (or sort, which calls it) must run before compare. When a
 * column's values are record sets, compareRecordSets reduces each set to its smallest-id record
 * and compares those two through this same comparator. Each level keeps a stack of records whose
 * comparison is in progress, and this stack is checked up the parent chain. A comparison that is
 * already in progress becomes a plain id comparison, which stops cycles.
 */
package net.privoria.ranking;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;

import net.privoria.model.Entity;
import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.ItemList;
import net.privoria.chart.Item;
import net.privoria.genuine.ISession;

/**
 * Sorts records by an IndexColumns and also acts as one level of a SortLevel chain, so nested
 * link sorts can compare record sets without endless recursion.
 */
public final class ColumnComparator implements Comparator, SortLevel {
	
	private final Entity table;
	
	private final SortLevel parentLevel;
	
	private final IndexColumns columns;

	private final List<Column> sortedColumns;
	
	/**
	 * Records whose comparison is in progress on this level; they are pushed and popped in pairs
	 * around compareByColumns.
	 */
	private final Stack pendingRecords;
	
	/** Only valid during sorting process */
	private ISession session;
	
	/** Only valid during sorting process */
	private ValueComparator[] comparators;
	
	protected ColumnComparator(Entity table, IndexColumns columns, SortLevel parent) {
		this.table = table;
		this.columns = columns;
		this.parentLevel = parent;
		this.sortedColumns = new ArrayList();
		this.pendingRecords = new Stack();
	}
	
	public ColumnComparator(LinkField linkField, SortLevel parent) {
		this(linkField.getAbstractDefinition(), linkField.getSort(), parent);
	}

	public ColumnComparator(Entity table, IndexColumns columns) {
		this(table, columns, null);
	}
	
	public ColumnComparator(Entity table) {
		this(table, table.getSortRoot(), null);
	}
	
	public Entity getTable() {
		return table;
	}
	
	protected SortLevel getParentLevel() {
		return parentLevel;
	}
	
	public void sort(ISession session, ItemList records) {
		// Zero or one record needs no ordering, so prepare is skipped.
		if(records.size() <= 1) {
			return;
		}
		prepare(session);
		records.sortSafely(this);
	}
	
	public void prepare(ISession session) {
		this.session = session;
		
		// Initialize to sort
		sortedColumns.clear();
		
		// Columns are taken in index order, up to and including the first one marked last-on-sort.
		for(Column column : (Iterable<Column>) columns.getColumns(getSession())) {
			sortedColumns.add(column);
			
			if(column.isLastOnSort()) {
				break;
			}
		}
		
		comparators = new ValueComparator[sortedColumns.size()];
		
		int i = 0;
		for(Column column : sortedColumns) {
			
			SortOption sortMethod = column.getSortDirection();
		
			ValueComparator comparator = null;
			// A column with no option, or with an option not visible for it, gets a null
			// comparator and is skipped when comparing.
			if(sortMethod != null) {
				if(sortMethod.isVisible(column)) {
					comparator = sortMethod.createComparator(column, getSession(), this);
				}
			}
			
			comparators[i] = comparator;
			i++;
		}
	}
	
	protected ISession getSession() {
		return session;
	}
	
	public IndexColumns getColumns() {
		return columns;
	}
	
	@Override
	public int compare(Object object1, Object object2) {
		return compareRecords((Item)object1, (Item)object2);
	}
	
	public int compareRecords(Item record1, Item record2) {
		// The same id means the same record, so the result is 0 before any column is read.
		if(record1.getId() == record2.getId()) {
			return 0;
		}
		
		// If either record is already being compared here or by a parent level, the order falls
		// back to ascending id. For example, ids 7 and 3 give 1, so nesting cannot recurse
		// forever.
		if(isApplicable(record1) || isApplicable(record2)) {
			if(record1.getId() < record2.getId()) {
				return -1;
			}
			
			return 1;
		}
		
		pendingRecords.push(record1);
		pendingRecords.push(record2);
		
		int result = compareByColumns(record1, record2);
		
		pendingRecords.pop();
		pendingRecords.pop();
		
		return result;
	}

	protected int compareByColumns(Item record1, Item record2) {
		for(int i = 0; i < comparators.length; i++) {
			
			ValueComparator comparator = comparators[i];
			
			if(comparator == null) {
				continue;
			}
			// Compare 2 records
			Column column = sortedColumns.get(i);
			Object value1 = column.getValue(getSession(), record1);
			Object value2 = column.getValue(getSession(), record2);
			if(value1 == value2) {
				continue;
			}
			
			// A null value sorts after any non-null one; two nulls or the same object move on to
			// the next column.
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
	
	@Override
	public int compareRawValues(ISession session, Object object1, Object object2) {
		return compareRecordSets(session, (Iterable) object1, (Iterable) object2); 
	}
	
	/**
	 * Each set is reduced to its member with the lowest id. An empty set sorts after a non-empty
	 * one, so {} versus {record 4} gives 1. Sets whose smallest ids match are equal.
	 */
	public int compareRecordSets(ISession session, Iterable records1, Iterable records2) {
		
		Item smallestRecordInTable1 = null;
		for(Item record1 : (Iterable<Item>) records1) {
			if(smallestRecordInTable1 == null) {
				smallestRecordInTable1 = record1;
				continue;
			}
			if(record1.getId() < smallestRecordInTable1.getId()) {
				smallestRecordInTable1 = record1;
			}
		}
		
		Item smallestRecordInTable2 = null;
		for(Item record2 : (Iterable<Item>) records2) {
			if(smallestRecordInTable2 == null) {
				smallestRecordInTable2 = record2;
				continue;
			}
			if(record2.getId() < smallestRecordInTable2.getId()) {
				smallestRecordInTable2 = record2;
			}
		}
		
		if(smallestRecordInTable1 == null) {
			if(smallestRecordInTable2 == null) {
				return 0;
			}
			
			return 1;
		}
		if(smallestRecordInTable2 == null) {
			return -1;
		}
		if(smallestRecordInTable1.getId() == smallestRecordInTable2.getId()) {
			return 0;
		}
		
		return compareRecords(smallestRecordInTable1, smallestRecordInTable2);
	}
	
	@Override
	public SortLevel withCriterion(Entity table) {
		// Returns the nearest level, this one or an ancestor, that sorts the given table, or null
		// when none does.
		if(getTable() == table) {
			return this;
		}
		if(getParentLevel() != null) {
			return getParentLevel().withCriterion(table);
		}
		
		return null;
	}
	
	@Override
	public int getOrder() {
		// Depth in the chain: a root level is 0 and its child is 1.
		if(parentLevel == null) {
			return 0;
		}
		
		return parentLevel.getOrder() + 1;
	}
	
	@Override
	public boolean isApplicable(net.privoria.chart.Entity record) {
		if(pendingRecords.contains(record)) {
			return true;
		}
		
		if(getParentLevel() != null) {
			return getParentLevel().isApplicable(record);
		}
		
		return false;
	}

}
