/*
 * Declares the two index options: FIRST is an ascending integer option marked as the natural
 * order, and LAST is a descending one that is not.
 */
package net.privoria.ranking;

import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.FirstTranslation;
import net.privoria.genuine.translation.world.LastTranslation;

/**
 * The options of IndexSort: FIRST keeps the creation order, LAST reverses it.
 */
public abstract class IndexOption extends SortOptions {

	public static final IndexOption FIRST = new IntegerAscendingOption(new Serial("first"), FirstTranslation.INSTANCE, true);

	public static final IndexOption LAST = new IntegerDescendingOption(new Serial("last"), LastTranslation.INSTANCE, false);

	/**
	 * SortOptions keeps natural, and isDefault returns it for any column.
	 */
	protected IndexOption(final Serial serial, final ITranslation translation, final boolean natural) {
		super(serial, translation, natural);
	}

}
