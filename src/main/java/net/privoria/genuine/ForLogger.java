/*
 * A global switch, off by default, that any code may read or set.
 */
package net.privoria.genuine;

public class ForLogger
{
  public static boolean logger = false;

}
