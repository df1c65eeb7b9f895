package net.privoria.grouping;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.TranslationParenthesis;
import net.privoria.genuine.translation.world.AverageTranslation;
import net.privoria.genuine.translation.world.DeviationTranslation;
import net.privoria.genuine.translation.world.MarginOfErrorTranslation;
import net.privoria.genuine.translation.world.MaximumTranslation;
import net.privoria.genuine.translation.world.MinimumTranslation;
import net.privoria.genuine.translation.world.NumberOfValuesTranslation;
import net.privoria.genuine.translation.world.TotalTranslation;

/**
 * The statistics a field can show over a set of records. Each one is computed from the running
 * figures of an Aggregate slot: sum, count, minimum, maximum and sum of squares. The deviation is
 * the standard deviation of the values, and a margin of error is half the width of the confidence
 * interval of the mean at the given level.
 */
public enum AggregateType implements IWithSerial, ITranslation {
	TOTAL(new Serial("total"), TotalTranslation.INSTANCE, 0),
	AVERAGE(new Serial("average"), AverageTranslation.INSTANCE, 0),
	MINIMUM(new Serial("minimum"), MinimumTranslation.INSTANCE, 0),
	MAXIMUM(new Serial("maximum"), MaximumTranslation.INSTANCE, 0),
	DEVIATION(new Serial("deviation"), DeviationTranslation.INSTANCE, 0),
	MARGIN_OF_ERROR_99(new Serial("margin_of_error_99"), margin("99 %"), 2.576),
	MARGIN_OF_ERROR_98(new Serial("margin_of_error_98"), margin("98 %"), 2.326),
	MARGIN_OF_ERROR_95(new Serial("margin_of_error_95"), margin("95 %"), 1.960),
	MARGIN_OF_ERROR_90(new Serial("margin_of_error_90"), margin("90 %"), 1.645),
	COUNT(new Serial("count"), NumberOfValuesTranslation.INSTANCE, 0),
	;

	private final Serial serial;
	private final ITranslation translation;
	/**
	 * The normal quantile of the confidence level, for the margins of error.
	 */
	private final double quantile;

	private AggregateType(final Serial serial, final ITranslation translation, final double quantile) {
		this.serial = serial;
		this.translation = translation;
		this.quantile = quantile;
	}

	private static ITranslation margin(final String level) {
		return new ConcatenateTranslation(MarginOfErrorTranslation.INSTANCE, new TranslationParenthesis(new LiteralTranslation(level)));
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(final Localization localization) {
		return this.translation.translate(localization);
	}

	public ITranslation getTranslation() {
		return this.translation;
	}

	public ITranslation getLabel() {
		return this.translation;
	}

	/**
	 * The count must be positive; Aggregate gives NaN for an empty slot before calling this.
	 */
	public double evaluate(final double sum, final long count, final double minimum, final double maximum, final double sumSquares) {
		switch (this) {
		case TOTAL:
			return sum;
		case AVERAGE:
			return sum / count;
		case MINIMUM:
			return minimum;
		case MAXIMUM:
			return maximum;
		case COUNT:
			return count;
		case DEVIATION:
			return deviation(sum, count, sumSquares);
		default:
			return this.quantile * deviation(sum, count, sumSquares) / Math.sqrt(count);
		}
	}

	/**
	 * Rounding can make the variance slightly negative for equal values; it is then taken as 0.
	 */
	private static double deviation(final double sum, final long count, final double sumSquares) {
		final double mean = sum / count;
		return Math.sqrt(Math.max(0, sumSquares / count - mean * mean));
	}

	/**
	 * A count is a plain whole number; every other measure is in the units of the field and is
	 * formatted by it.
	 */
	public String format(final ISession session, final AbstractPrimitive primitive, final double value) {
		if (this == COUNT) {
			return session.getNumberManager().convert(session.getLocaleTag(), 0, value, false, false, null);
		}
		return primitive.formatSummary(session, value);
	}
}
