package net.privoria.genuine.numbertowords.converters;

import java.math.BigDecimal;
import java.math.RoundingMode;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.numbertowords.Container;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.TranslationFormatted;

/**
 * Spells an amount as words with its unit, then its sub units: 12.5 euros with 100 cents gives
 * "twelve euros and fifty cents". A sub unit count of 0 rounds the amount to whole units.
 */
public class BigDecimalConverter {

	public ITranslation getTranslation(final BigDecimal value, final INotion unit, final INotion subUnit, final int subUnitCount) {
		final int scale = subUnitCount > 0 ? subUnitCount : 1;
		final int total = value.abs().multiply(BigDecimal.valueOf(scale)).setScale(0, RoundingMode.HALF_UP).intValue();
		final int units = total / scale;
		final int subUnits = total % scale;
		final ConcatenateTranslation result = new ConcatenateTranslation(Container.getTranslation(units), name(unit, units));
		if (subUnits != 0) {
			result.addParameter(PredefinedTranslations.AND);
			result.addParameter(Container.getTranslation(subUnits));
			result.addParameter(name(subUnit, subUnits));
		}
		if (value.signum() < 0 && total != 0) {
			return new TranslationFormatted("- $1", "- $1", result);
		}
		return result;
	}

	/**
	 * The singular goes with one unit, and in French with zero too.
	 */
	private static ITranslation name(final INotion notion, final int count) {
		if (notion == null) {
			return null;
		}
		return (Localization localization) -> {
			final boolean singular = count == 1 || (count == 0 && localization == Localization.FR);
			return (singular ? notion.singular() : notion.plural()).translate(localization);
		};
	}
}
