/*
 * Sole sort option of a linked-record column. It has no translation or serial, is visible for
 * every column and is never marked default. It compares the linked ids as longs through
 * LongValueComparator.
 */
package net.privoria.ranking;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class DefaultSortMethod implements SortOption {

	final LinkedRecordColumn column;
	
	DefaultSortMethod(LinkedRecordColumn column) {
		this.column = column;
	}
	
	@Override
	public ITranslation getTranslation(ISession session, Column mainColumn) {
		return null;
	}

	@Override
	public ValueComparator createComparator(Column mainColumn, ISession session, SortLevel context) {
		return new LongValueComparator(this);
	}

	@Override
	public Serial getSerial() {
		return null;
	}

	@Override
	public boolean isVisible(Column mainColumn) {
		return true;
	}

	@Override
	public boolean isDefault(Column mainColumn) {
		return false;
	}
}
