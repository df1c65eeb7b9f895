/*
 * Holds the ordered sort columns of an owner entity and keeps them in step with the owner's
 * editable fields. refresh rebuilds the list lazily: it drops columns of removed fields and
 * inserts columns for new fields before the trailing index, modification and custom-order columns.
 * It then appends any of those three that are missing and removes columns with no sort option. The
 * refreshed flag stops repeat work until invalidate or clearColumns is called. The column getters,
 * setSortDirection, copyTo and isEquivalentTo refresh first. save and load persist the columns and
 * three flags, and copyTo and isEquivalentTo reuse that form.
 */
package net.privoria.ranking;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.OrderedList;
import net.privoria.genuine.translation.world.IndexTranslation;
import net.privoria.genuine.ui.action.Action;

public class IndexColumns implements IWithNodePersistence, ICreatedOrNot {

	private final Entity owner;
	
	private final List<Column> columns;

	private final OrderedList orderedColumns;
	
	private boolean hidden;
	
	private boolean notGroupable;
	
	/**
	 * Cleared by invalidate and clearColumns so that the next refresh rebuilds the list.
	 */
	private boolean refreshed;

	private boolean favorite;
	
	public IndexColumns(Entity owner) {
		this.owner = owner;
		this.columns = new ArrayList();
		this.orderedColumns = new OrderedList(columns);
	}
	
	public Entity getOwner() {
		return owner;
	}

	public Model getContext() {
		return owner.getContext();
	}
	
	public Iterable getColumns(ISession session) {
		refresh(session);
		return orderedColumns.getItems();
	}

	public boolean isSortedByOwner(ISession session) {
		// True only when the custom-order column comes before any column other than links back to
		// the owner. For example, [link to owner, custom] gives true and [field, custom] gives
		// false.
		for(Column column : (Iterable<Column>) getColumns(session)) {
			// Compares by reference against the shared serial instance.
			if(column.getSerial() == CustomOrderColumn.serial) {
				return true;
			}
			if(column.getField() != null && column.getField().asLinkField() != null 
				&& column.getField().asLinkField().getAbstractDefinition() == getOwner()) {
				continue;
			}
			return false;
		}
		return false;
	}

	public boolean isHidden() {
		return hidden;
	}
	
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isNotGroupable() {
		return notGroupable;
	}
	
	public void setNotGroupable(boolean notGroupable) {
		this.notGroupable = notGroupable;
	}
	
	public boolean isCustomOrdered(ISession session, LinkField linkField) {
		if(hidden) {
			return false;
		}
		// A link whose target offers exactly one sort is never treated as custom ordered.
		if(linkField != null && ForIterable.getSize(linkField.getAbstractDefinition().getAvailableSorts(session)) == 1) {
			return false;
		}
		// The first column that is not the link's own opposite field decides: the result is true
		// only if it is the custom-order column.
		for(Column column : (Iterable<Column>) getColumns(session)) {
			if(column.isCustomOrder()) {
				return true;
			}
			// Columns of the link field itself are skipped
			if(linkField != null && column.getField() != null
				&& column.getField().asLinkField() == linkField.getOtherField()) {
				continue;
			}
			return false;
		}
		return false;
	}
	
	public boolean isFavorite() {
		return favorite;
	}
	
	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}
	
	protected Iterable getBaseColumns(ISession session) {
		return getOwner().getEditableFields(session);
	}

	public IOrdered getOrderedColumns(ISession session) {
		refresh(session);
		return orderedColumns;
	}
	
	public void refresh(ISession session) {
		if(refreshed) {
			return;
		}
		
		// Remove obsolete columns
		
		Set<AbstractField> fields = new LinkedHashSet();
		// An insertion-ordered set, so new columns follow the owner's field order.
		ForSet.add(fields, getBaseColumns(session));
		
		for(Iterator<Column> i = columns.iterator(); i.hasNext(); ) {
			AbstractField field = i.next().getField();
			
			if(field != null && !fields.contains(field)) {
				i.remove();
			}
		}
		
		// Add new columns
		
		int numberOfExtendedSorts = 0;
		{
			Set<Serial> extendedSortSerial = new HashSet();
			extendedSortSerial.add(IndexSort.INDEX_SERIAL);
			extendedSortSerial.add(ModificationSort.MODIFICATION_SERIAL);
			extendedSortSerial.add(CustomOrderColumn.serial);
			
			// Counts the index, modification and custom-order columns at the end of the list,
			// stopping at the first other column.
			for(int i = 0; i < columns.size(); i++) {
				Column column = columns.get(columns.size() - 1 - i);
				if(column.getSerial() != null && extendedSortSerial.contains(column.getSerial())) {
					numberOfExtendedSorts++;
				} else {
					break;
				}
			}
		}
		
		{			
			Set<AbstractField> alreadyAdded = new HashSet();
			for(Column column : columns) {
				if(column.getField() != null) {
					alreadyAdded.add(column.getField());
				}
			}
			
			for(AbstractField field : fields) {
				if(alreadyAdded.contains(field)) {
					continue;
				}
				
				FieldSort newColumn = new FieldSort(field);
				// Inserting before that trailing block keeps it last. For example, [F1, Index,
				// Modification, Custom] with new field F2 gives a count of 3 and an insertion at 4
				// - 3 = 1, giving [F1, F2, Index, Modification, Custom].
				columns.add(columns.size() - numberOfExtendedSorts, newColumn);
			}
		}
		
		{
			Set<Serial> alreadyAdded = new HashSet();
			for(Column column : columns) {
				alreadyAdded.add(column.getSerial());
			}
			
			if(!alreadyAdded.contains(IndexSort.INDEX_SERIAL)) {
				columns.add(new IndexSort());
			}
			
			if(!alreadyAdded.contains(ModificationSort.MODIFICATION_SERIAL)) {
				columns.add(new ModificationSort());
			}
			
			if(!alreadyAdded.contains(CustomOrderColumn.serial)) {
				columns.add(new CustomOrderColumn());
			}
		}
		
		// Remove columns without sort method
		
		{
			for(Iterator<Column> i = columns.iterator(); i.hasNext(); ) {
				Column column = i.next();
				
				// A column without any option cannot be sorted, so it is dropped.
				if(ForIterable.isEmpty(column.getSortNotions())) {
					i.remove();
				}
			}
		}
		
		refreshed = true;
	}
	
	/**
	 * columnIndex and sortIndexInColumn are zero-based. For example, (2, 1) picks the third
	 * column's second option, moves that column to the front and sets that option. Out-of-range
	 * indexes change nothing.
	 */
	public void setSortDirection(ISession session, int columnIndex, int sortIndexInColumn) {
		refresh(session);
		
		Column columnFound = null;
		SortOption sortOptionFound = null;
		{
			int i = 0;
			for(Column column : columns) {
				
				if(i == columnIndex) {
					int j = 0;
					for(SortOption sortOption : column.getSortNotions()) {
						if(j == sortIndexInColumn) {
							columnFound = column;
							sortOptionFound = sortOption;
							break;
						}
						j++;
					}
					
					break;
				}
				
				i++;
			}
		}
		
		if(columnFound == null) {
			return;
		}
		if(sortOptionFound == null) {
			return;
		}
		
		moveColumn(columnFound, 0);
		
		columnFound.setSortDirection(sortOptionFound);
	}

	public void moveColumn(Column column, int toPosition) {
		columns.remove(column);
		columns.add(toPosition, column);
	}

	@Override
	public void save(INodeSaver node, boolean withRisk) {
		for(Iterator<Column> i = columns.iterator(); i.hasNext(); ) {
			Column column = i.next();

			// When withRisk is set, columns of fields not yet created are left out.
			if(withRisk && column.getField() != null && column.getField().isNotCreated()) {
				continue;
			}
			
			INodeSaver subNode = node.addNode("column");

			Serial serial = column.getSerial();
			subNode.setString("type", serial.getCode());
			
			if(FieldSort.FIELD_SERIAL.equals(serial)) {
				subNode.setOtherPointer(column.getField());
			}
			else if(IndexSort.INDEX_SERIAL.equals(serial)) {
				// Nothing more to add
			}
			else if(ModificationSort.MODIFICATION_SERIAL.equals(serial)) {
				// Nothing more to add
			}
			
			SortOption sortDirection = column.getSortDirection();
			if(sortDirection != null) {
				sortDirection.getSerial().save("sort_direction", subNode);
			}
		}
		
		// Flags are written only when true; load reads absent ones as false.
		if(hidden) {
			node.setBoolean("index_hidden", hidden);
		}
		if(notGroupable) {
			node.setBoolean("not_groupable", notGroupable);
		}
		if(favorite) {
			node.setBoolean("favorite", favorite);
		}
	}
	
	@Override
	public void load(INodeLoader node) {
		columns.clear();
		
		// With a null node the columns stay empty and the flags keep their values.
		if(node == null) {
			return;
		}
		
		Iterable<INodeLoader> subNodes = node.getNodes("column");
		for(INodeLoader subNode : subNodes) {

			Serial serial = new Serial(subNode.getString("type"));
			
			Column column;
			
			if(serial.equals(FieldSort.FIELD_SERIAL)) {
				AbstractField field = (AbstractField) subNode.getOtherPointer();
				if(field == null) {
					// A field column whose field cannot be resolved is reported and dropped;
					// unknown type codes are dropped silently.
					ForTester.onFail();
					continue;
				}
				column = new FieldSort(field);
			}
			else if(serial.equals(IndexSort.INDEX_SERIAL)) {
				column = new IndexSort();
			}
			else if(serial.equals(ModificationSort.MODIFICATION_SERIAL)) {
				column = new ModificationSort();
			}
			else if(serial.equals(CustomOrderColumn.serial)) {
				column = new CustomOrderColumn();
			}
			else {
				continue;
			}
			

			Serial sortDirectionSerial = new Serial();
			sortDirectionSerial.load("sort_direction", subNode);
			// The stored direction is matched by serial against the new column's options; no match
			// leaves the fallback in place.
			if(!sortDirectionSerial.isEmpty()) {
				for(SortOption sortDirection : column.getSortNotions()) {
					if(sortDirectionSerial.equals(sortDirection.getSerial())) {
						column.setSortDirection(sortDirection);
						break;
					}
				}
			}
			
			columns.add(column);
		}
		
		hidden = node.getBooleanOrFalse("index_hidden");
		
		notGroupable = node.getBooleanOrFalse("not_groupable");
		
		favorite = node.getBooleanOrFalse("favorite");
	}
	
	public void copyTo(ISession session, IndexColumns other) {
		refresh(session);
		
		// Copies through a saved node; withRisk false keeps the columns of uncreated fields.
		Node reference= getOwner().getContext().createNode();
		save(reference, false);
		other.load(reference);
	}
	
	public boolean isEquivalentTo(ISession session, IndexColumns other) {
		refresh(session);
		
		Node selfNode = getOwner().getContext().createNode();
		// Both sides refresh and save with withRisk true, so columns of uncreated fields do not
		// affect equality.
		save(selfNode, true);
		
		Node otherNode = getOwner().getContext().createNode();
		other.refresh(session);
		other.save(otherNode, true);
		
		if(selfNode.equals(otherNode)) {
			return true;
		}
		
		return false;
	}

	public void clearColumns(ISession session) {
		columns.clear();
		refreshed = false;
	}

	public Column findFirstColumn(ISession session, LinkField replacementField) {
		Column replacementSort = null;
		
		for(Column column : (Iterable<Column>) getOrderedColumns(session).getItems()) {
			// The first column that is not the replacement link's opposite field is returned only
			// if it is the custom-order column; otherwise the result is null.
			if(replacementField == null || column.getField() != replacementField.getOtherField()) {
				replacementSort = column;
				break;
			}
		}
		
		if(replacementSort == null || !replacementSort.isCustomOrder()) {
			return null;
		}
		
		return replacementSort;
	}
	
	public void buildColumnField(ISession session, Action reloadAction, LinkField replacementField) {
		session.getConsole().field(reloadAction, IndexTranslation.INSTANCE, new IndexVisibleField(this));
	}
	
	public void validate(ISession session, MessageCollector collector) {
		
	}

	@Override
	public boolean isNotCreated() {
		return false;
	}

	public void buildEdition(ISession session, Action reloadAction) {
		
	}

	public boolean isDeletable() {
		return false;
	}
	
	public void invalidate() {
		refreshed = false;
	}
}
