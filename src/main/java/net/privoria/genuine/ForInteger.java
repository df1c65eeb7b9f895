package net.privoria.genuine;

public class ForInteger
{
  /**
   * Splits total into counter integer parts whose sum is total. Example: divide(7, 2) gives 3 and
   * 4; counter 0 gives an empty array.
   */
  public static int[] divide(final int total, final int counter)
  {
    final int[] values = new int[counter];

    // the fractional remainder is carried over to the next part
    float sum = 0;
    for (int i = 0; i < counter; i++)
    {
      sum += 1f * total / counter;

      values[i] = (int)sum;

      sum -= values[i];
    }

    return values;
  }

}
