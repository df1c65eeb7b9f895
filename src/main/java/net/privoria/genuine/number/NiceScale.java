package net.privoria.genuine.number;

/**
 * Splits the range from minimum to maximum into about ten intervals whose spacing is 1, 2, 5 or 10
 * times a power of ten, starting at a multiple of that spacing: 3.2 to 97 gives steps of 10 from 0.
 */
public class NiceScale
{
	private static final int MAXIMUM_TICKS = 10;

	private final double tickSpacing;

	private final double niceMin;

	public NiceScale(double minimum, double maximum)
	{
		double range = nice(maximum - minimum, false);
		this.tickSpacing = nice(range / (MAXIMUM_TICKS - 1), true);
		this.niceMin = Math.floor(minimum / this.tickSpacing) * this.tickSpacing;
	}

	/**
	 * The number of the form 1, 2, 5 or 10 times a power of ten nearest to value when rounding,
	 * else the smallest not below it.
	 */
	protected static double nice(double value, boolean round)
	{
		double exponent = Math.floor(Math.log10(value));
		double fraction = value / Math.pow(10, exponent);
		double niceFraction;
		if(round)
		{
			niceFraction = fraction < 1.5 ? 1 : fraction < 3 ? 2 : fraction < 7 ? 5 : 10;
		}
		else
		{
			niceFraction = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
		}
		return niceFraction * Math.pow(10, exponent);
	}

	public double getTickSpacing()
	{
		return this.tickSpacing;
	}

	public double getNiceMin()
	{
		return this.niceMin;
	}
}
