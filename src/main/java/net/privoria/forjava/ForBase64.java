/*
 * Static pass-throughs to the JDK Base64 encoder and decoder; decode throws
 * IllegalArgumentException on malformed input.
 */
package net.privoria.forjava;

import java.util.Base64;

/**
 * Base64 in the standard alphabet, with padding.
 */
public class ForBase64
{
  private ForBase64()
  {
    super();
  }

  public static String encodeString(byte[] bytes)
  {
    return Base64.getEncoder().encodeToString(bytes);
  }

  public static byte[] decode(String string)
  {
    return Base64.getDecoder().decode(string);
  }

}
