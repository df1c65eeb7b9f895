package net.privoria.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.FirstTranslation;
import net.privoria.genuine.translation.world.LastTranslation;
import net.privoria.ranking.Column;
import net.privoria.ranking.SortOptions;

/**
 * The orders a choice column offers: FIRST sorts the item lists in the order of their type, LAST
 * reverses it.
 */
abstract class ChoiceSortOption extends SortOptions {

	static final ChoiceSortOption FIRST = new ColumnSorter(new Serial("first"), FirstTranslation.INSTANCE);

	static final ChoiceSortOption LAST = new ReverseColumnSorter(new Serial("last"), LastTranslation.INSTANCE);

	protected ChoiceSortOption(final Serial serial, final ITranslation translation, final boolean natural) {
		super(serial, translation, natural);
	}

	/**
	 * Compares two item lists as the type of the column's choice field orders them.
	 */
	int compareByColumn(final ISession session, final Column column, final ItemList value1, final ItemList value2) {
		return column.getField().getPrimitive().getType().compareRawValues(session, value1, value2);
	}

}
