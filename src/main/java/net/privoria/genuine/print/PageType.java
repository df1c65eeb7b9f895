package net.privoria.genuine.print;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.translation.world.SingleSidedTranslation;
import net.privoria.genuine.translation.world.TwoSidedTranslation;

/**
 * Where printed pages leave room for binding: nowhere, on the left of every page, or, for pages
 * printed on both sides, on the left of odd pages and the right of even ones. Pages count from 1.
 */
public enum PageType implements ITranslation {

	NONE(NoneTranslation.INSTANCE),
	SINGLE_SIDED(SingleSidedTranslation.INSTANCE),
	TWO_SIDED(TwoSidedTranslation.INSTANCE),
	;

	private final ITranslation translation;

	private PageType(ITranslation translation) {
		this.translation = translation;
	}

	public boolean hasLeftPadding(int pageNumber) {
		return this == SINGLE_SIDED || (this == TWO_SIDED && pageNumber % 2 == 1);
	}

	public boolean hasRightPadding(int pageNumber) {
		return this == TWO_SIDED && pageNumber % 2 == 0;
	}

	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}

}
