package net.privoria.ranking;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Base of the sort options that the columns offer: a serial for saving, a label and whether the
 * option is the column's natural order. NORMAL is the only option of the custom order column.
 */
public abstract class SortOptions implements SortOption {

	public static final SortOptions NORMAL = new NormalSortOption(new Serial("normal"), null, true);

	private final Serial serial;

	private final ITranslation translation;

	private final boolean natural;

	protected SortOptions(final Serial serial, final ITranslation translation, final boolean natural) {
		this.serial = serial;
		this.translation = translation;
		this.natural = natural;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	/**
	 * Null for NORMAL, which the sort editor then shows as normal.
	 */
	@Override
	public ITranslation getTranslation(final ISession session, final Column column) {
		return this.translation;
	}

	@Override
	public boolean isVisible(final Column column) {
		return true;
	}

	/**
	 * True for an order the records already have without sorting, such as creation order.
	 */
	@Override
	public boolean isDefault(final Column column) {
		return this.natural;
	}

}
