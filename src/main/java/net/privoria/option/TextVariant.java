/*
 * Text rendering variants, each constant bundling a Serial, a label and four rendering attributes:
 * a normal font, a light font, a style and a height. translate resolves the label, and the four
 * getters return the stored attributes unchanged.
 */
package net.privoria.option;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;

public enum TextVariant implements IWithSerial, ITranslation {
	/**
	 * Constructor arguments run normal font, light font, style, then height. For example, BOLD
	 * gives normal font BOLD and light font NORMAL, while ITALIC uses ITALIC for both.
	 */
	NORMAL(new Serial("normal"), NoneTranslation.INSTANCE, TextFont.NORMAL, TextFont.LIGHT, TextStyle.NORMAL, TextHeight.NORMAL),
	BOLD(new Serial("bold"), new Translation("bold", "gras"), TextFont.BOLD, TextFont.NORMAL, TextStyle.NORMAL, TextHeight.NORMAL),
	DETAIL(new Serial("detail"), new Translation("small", "petit"), TextFont.NORMAL, TextFont.LIGHT, TextStyle.NORMAL, TextHeight.DETAIL),
	/**
	 * NEGATIVE stores serial "inverted", and its fonts, style and height equal those of NORMAL, so
	 * in these fields it differs from NORMAL only in serial and label.
	 */
	NEGATIVE(new Serial("inverted"), new Translation("negative", "négatif"), TextFont.NORMAL, TextFont.LIGHT, TextStyle.NORMAL, TextHeight.NORMAL),
	ITALIC(new Serial("italic"), new Translation("italic", "italique"), TextFont.ITALIC, TextFont.ITALIC, TextStyle.NORMAL, TextHeight.NORMAL),
	UNDERLINE(new Serial("underline"), new Translation("underline", "souligné"), TextFont.NORMAL, TextFont.LIGHT, TextStyle.UNDERLINE, TextHeight.NORMAL),
	STRIKETHROUGH(new Serial("strikethrough"), new Translation("strikethrough", "barré"), TextFont.NORMAL, TextFont.LIGHT, TextStyle.STRIKETHROUGH, TextHeight.NORMAL),
	;

	private final Serial serial;
	private final ITranslation translation;

	/**
	 * Fields are declared light then normal, but the constructor takes normal then light. The
	 * assignments below match them by name, not by position.
	 */
	private final TextFont lightFont;
	private final TextFont normalFont;
	private final TextStyle textStyle;
	private final TextHeight textHeight;

	private TextVariant(Serial serial, ITranslation translation, TextFont normalFont, TextFont lightFont, TextStyle textStyle, TextHeight textHeight) {
		this.serial = serial;
		this.translation = translation;
		this.normalFont = normalFont;
		this.lightFont = lightFont;
		this.textStyle = textStyle;
		this.textHeight = textHeight;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(Localization localization) {
		return this.translation.translate(localization);
	}

	public TextFont getLightFont() {
		return this.lightFont;
	}

	public TextFont getNormalFont() {
		return this.normalFont;
	}

	public TextStyle getTextStyle() {
		return this.textStyle;
	}

	public TextHeight getTextHeight() {
		return this.textHeight;
	}
}
