/*
 * Image width choices, from full width down to an eighth and up to double. Each constant joins a
 * Serial, an English and French label, and the ImageSize that getImageSize returns.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

public enum ImageWidth implements IWithSerial, ITranslation {
	
	FULL(new Serial("full"), new Translation("full width", "pleine largeur"), ImageSize.FULL), 
	THREE_QUARTER(new Serial("three_quarter"), new Translation("three quarters width", "trois quarts de largeur"), ImageSize.THREE_QUARTERS), 
	/**
	 * The serial for HALF is half_width, not half, unlike the pattern of the other constants.
	 */
	HALF(new Serial("half_width"), new Translation("half width", "demi-largeur"), ImageSize.HALF), 
	QUARTER(new Serial("quarter"), new Translation("quarter width", "quart de largeur"), ImageSize.QUARTER), 
	EIGHTH(new Serial("eighth"), new Translation("eighth width", "huiti\u00e8me de largeur"), ImageSize.EIGHTH), 
	/**
	 * DOUBLE is listed last, so ordinal order does not follow width.
	 */
	DOUBLE(new Serial("double"), new Translation("double width", "double largeur"), ImageSize.DOUBLE);
	
	private final Serial serial;
	private final ITranslation translation;
	private final ImageSize size;
	
	private ImageWidth(Serial serial, ITranslation translation, ImageSize size) {
		this.serial = serial;
		this.translation = translation;
		this.size = size;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}
	
	/**
	 * Returns the ImageSize fixed for this constant, for example QUARTER gives ImageSize.QUARTER.
	 */
	public ImageSize getImageSize() {
		return this.size;
	}
	
}
