/*
 * Contract for one sort direction of a column: its label, whether it is visible or default for a
 * column, and the comparator it builds for a given sort level.
 */
package net.privoria.ranking;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.translation.ITranslation;

public interface SortOption extends IWithSerial {

	ITranslation getTranslation(ISession session, Column notion);

	boolean isVisible(Column field);

	ValueComparator createComparator(Column notion, ISession session, SortLevel context);

	boolean isDefault(Column notion);

}
