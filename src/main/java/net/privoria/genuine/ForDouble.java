/*
 * Finds how many decimals, up to 5, a value needs. For 2.25, 0 and 1 decimals fail, while 225 is
 * within 0.000001 of a whole number, giving 2.
 */
package net.privoria.genuine;

public class ForDouble
{
  public static int getPrecision(final double value)
  {
    final double preciseValue = Math.abs(value);

    int factor = 1;
    for (int precision = 0; precision < 5; precision++)
    {
      final double factoredValue = preciseValue * factor;

      if (Math.abs(factoredValue - Math.rint(factoredValue)) < 0.000001)
      {
        return precision;
      }

      factor *= 10;
    }

    return 5;
  }

}
