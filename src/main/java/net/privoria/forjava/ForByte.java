package net.privoria.forjava;

import java.util.Arrays;

/**
 * Static helpers on byte arrays.
 */
public class ForByte
{
  private ForByte()
  {
    super();
  }

  /**
   * Sets every byte to zero.
   */
  public static void reset(byte[] bytes)
  {
    Arrays.fill(bytes, (byte)0);
  }

  /**
   * Copies source into the start of destination, as many bytes as the shorter one holds.
   */
  public static void copy(byte[] source, byte[] destination)
  {
    System.arraycopy(source, 0, destination, 0, Math.min(source.length, destination.length));
  }

}
