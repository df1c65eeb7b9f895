/*
 * Summary layouts by count of lines or columns, each tying a Serial and label to an ImageSize and
 * a count. Row kinds use summary sizes, column kinds portrait sizes, and FULL_WIDTH reuses
 * ImageSize.FULL. getCount and getImageSize expose the stored values unchanged.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ExpandedTranslation;

public enum SummaryKind implements IWithSerial, ITranslation {
	
	/**
	 * The count matches the quantity in the label: DOUBLE is labelled with 2 lines and has count
	 * 2.
	 */
	FULL(new Serial("full"), Translations.quantityX(1L, PredefinedNotions.LINE), ImageSize.SUMMARY, 1), 
	DOUBLE(new Serial("double"), Translations.quantityX(2L, PredefinedNotions.LINE), ImageSize.DOUBLE_SUMMARY, 2), 
	TRIPLE(new Serial("triple"), Translations.quantityX(3L, PredefinedNotions.LINE), ImageSize.TRIPLE_SUMMARY, 3), 
	COLUMN_FULL(new Serial("column_full"), Translations.quantityX(1L, PredefinedNotions.COLUMN), ImageSize.SUMMARY_PORTRAIT, 1), 
	COLUMN_DOUBLE(new Serial("column_double"), Translations.quantityX(2L, PredefinedNotions.COLUMN), ImageSize.SUMMARY_PORTRAIT_DOUBLE, 2), 
	COLUMN_TRIPLE(new Serial("column_triple"), Translations.quantityX(3L, PredefinedNotions.COLUMN), ImageSize.SUMMARY_PORTRAIT_TRIPLE, 3), 
	/**
	 * FULL_WIDTH has count 1 and the expanded label, so it counts like FULL but takes the full
	 * image size rather than SUMMARY.
	 */
	FULL_WIDTH(new Serial("full_width"), ExpandedTranslation.INSTANCE, ImageSize.FULL, 1);
	
	private final Serial serial;
	private final ITranslation translation;
	private final ImageSize imageSize;
	private final int count;
	
	private SummaryKind(Serial serial, ITranslation translation, ImageSize imageSize, int count) {
		this.serial = serial;
		this.translation = translation;
		this.imageSize = imageSize;
		this.count = count;
	}
	
	/**
	 * Returns 1, 2 or 3; no constant has another count.
	 */
	public int getCount() {
		return this.count;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}
	
	public ImageSize getImageSize() {
		return this.imageSize;
	}
	
}
