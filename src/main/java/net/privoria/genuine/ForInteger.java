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
    long sum = 0;
    for (int i = 0; i < counter; i++)
    {
      sum += total;

      values[i] = (int)(sum / counter);

      sum -= (long)values[i] * counter;
    }

    return values;
  }

  public static final int BYTES_COUNT = Integer.SIZE / Byte.SIZE;

  /**
   * Reads four bytes big-endian starting at index, as ForLong.getLong does for eight.
   */
  public static int getInteger(byte[] array, int index)
  {
    int result = 0;
    for (int i = 0; i < BYTES_COUNT; i++)
    {
      result = (result << 8) | (array[index + i] & 0xFF);
    }
    return result;
  }

  /**
   * Writes source big-endian into four bytes from index.
   */
  public static void copy(int source, byte[] array, int index)
  {
    for (int i = 0; i < BYTES_COUNT; i++)
    {
      array[index + i] = (byte)((source >> ((BYTES_COUNT - i - 1) << 3)) & 0xFF);
    }
  }

}
