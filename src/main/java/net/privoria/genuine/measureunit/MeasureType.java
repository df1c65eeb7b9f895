/*
 * Each constant pairs a translation that names the kind with a fixed list of unit symbols.
 * translate delegates to that translation, and getPredefinedSymbols returns the symbols in their
 * declared order. Nothing changes once the constants are built.
 */
package net.privoria.genuine.measureunit;

import java.util.Arrays;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.world.AreaNotion;
import net.privoria.genuine.notion.world.CurrencyNotion;
import net.privoria.genuine.notion.world.QuantityNotion;
import net.privoria.genuine.notion.world.SizeNotion;
import net.privoria.genuine.notion.world.VolumeNotion;
import net.privoria.genuine.notion.world.WeightNotion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

/**
 * Kind of a measure unit, named in each localization, with the symbols offered as examples. A
 * frequency is shown as a percentage and a currency in the number manager's currency format.
 */
public enum MeasureType implements IMeasureType
{
	/**
	 * No symbols, so getPredefinedSymbols gives an empty list.
	 */
	QUANTITY(QuantityNotion.INSTANCE),
	/**
	 * In each list the metric symbols come first, smallest to largest, followed by the imperial
	 * ones.
	 */
	SIZE(SizeNotion.INSTANCE, "mm", "cm", "m", "km", "in", "ft", "yd", "mi"),
	AREA(AreaNotion.INSTANCE, "cm\u00b2", "m\u00b2", "ha", "km\u00b2", "ft\u00b2", "ac", "mi\u00b2"),
	VOLUME(VolumeNotion.INSTANCE, "ml", "cl", "l", "m\u00b3", "fl oz", "gal"),
	WEIGHT(WeightNotion.INSTANCE, "mg", "g", "kg", "t", "oz", "lb"),
	/**
	 * Temperature and frequency are named by a plain English and French translation rather than by
	 * a notion.
	 */
	TEMPERATURE(new Translation("temperature", "temp\u00e9rature"), "\u00b0C", "\u00b0F", "K"),
	CURRENCY(CurrencyNotion.INSTANCE, "\u20ac", "$", "\u00a3", "\u00a5", "CHF"),
	FREQUENCY(new Translation("frequency", "fr\u00e9quence"), "%", "\u2030");

	private final ITranslation name;

	private final String[] symbols;

	MeasureType(final ITranslation name, final String... symbols)
	{
		this.name = name;
		this.symbols = symbols;
	}

	@Override
	public String translate(final Localization localization)
	{
		return this.name.translate(localization);
	}

	@Override
	public Iterable getPredefinedSymbols(final ISession session)
	{
		// A fixed-size list over the constant's own array, so callers can't add or remove; the
		// session is not used.
		return Arrays.asList(this.symbols);
	}
}
