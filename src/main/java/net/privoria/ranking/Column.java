/*
 * Base for one sortable column of a record index. Subclasses register the sort options they
 * support in their constructors and supply a title, a serial and a per-record value. A chosen
 * direction may be stored; otherwise the first option visible for this column is used.
 * describeSort and showSortValue print the title, then the option's translation when there is one.
 * Creation state follows the backing field when a column has one.
 */
package net.privoria.ranking;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.translation.ITranslation;

public abstract class Column implements IWithSerial, ICreatedOrNot {
	
	/**
	 * Options are kept in registration order, and getSortDirection falls back to the first visible
	 * one, so this order sets the default.
	 */
	private final List<SortOption> sortNotions;
	
	/**
	 * The explicitly chosen option; null means the fallback is used.
	 */
	private SortOption sortDirection;
	
	protected Column() {
		sortNotions = new ArrayList();
	}
	
	public abstract ITranslation getTitle();
	
	public final void describeSort(ISession session, SortOption sortOption) {
		session.getConsole().information(getTitle());
		if(sortOption == null) {
			return;
		}
		
		ITranslation translation = sortOption.getTranslation(session, this);
		
		if(translation == null) {
			return;
		}
		session.getConsole().decorationValue(translation);
	}
	
	public final void showSortValue(ISession session, SortOption sortOption) {
		session.getConsole().value(getTitle());
		if(sortOption == null) {
			return;
		}
		
		ITranslation translation = sortOption.getTranslation(session, this);
		
		if(translation == null) {
			return;
		}
		session.getConsole().decorationValue(translation);
	}
	
	protected final void addSortNotion(SortOption newSortMethodNotion) {
		sortNotions.add(newSortMethodNotion);
	}
	
	public final Iterable<SortOption> getSortNotions() {
		return sortNotions;
	}
	
	/**
	 * With no options this is always null. A stored choice is returned without checking whether it
	 * is visible.
	 */
	public final SortOption getSortDirection() {
		if(sortNotions.isEmpty()) {
			return null;
		}
		if(sortDirection == null) {
			for(SortOption sortMethod : sortNotions) {
				if(sortMethod.isVisible(this)) {
					return sortMethod;
				}
			}
			return null;
		}
		return sortDirection;
	}
	
	public final void setSortDirection(SortOption sortDirection) {
		this.sortDirection = sortDirection;
	}
	
	@Override
	public abstract Serial getSerial();

	public abstract Object getValue(ISession session, Entity node);
	
	public AbstractField getField() {
		return null;
	}
	
	public boolean isCustomOrder() {
		return false;
	}
	
	public boolean isLastOnSort() {
		return false;
	}
	
	@Override
	public final boolean isNotCreated() {
		// A column with no backing field counts as created.
		AbstractField field = getField();
		if(field == null) {
			return false;
		}
		if(field.isNotCreated()) {
			return true;
		}
		return false;
	}
}
