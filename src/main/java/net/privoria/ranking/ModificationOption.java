/*
 * Declares the two modification-date options: SOON is built as an ascending date option and LATE
 * as a descending one. Neither is marked as a natural order.
 */
package net.privoria.ranking;

import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.NewestTranslation;
import net.privoria.genuine.translation.world.OldestTranslation;

/**
 * The options of ModificationSort: SOON puts the oldest modification first, LATE the newest.
 */
public abstract class ModificationOption extends SortOptions {

	public static final ModificationOption SOON = new DateAscendingOption(new Serial("soon"), OldestTranslation.INSTANCE);

	public static final ModificationOption LATE = new DateDescendingOption(new Serial("late"), NewestTranslation.INSTANCE);

	/**
	 * natural is always false here, so isDefault returns false for every subclass.
	 */
	protected ModificationOption(final Serial serial, final ITranslation translation) {
		super(serial, translation, false);
	}

}
