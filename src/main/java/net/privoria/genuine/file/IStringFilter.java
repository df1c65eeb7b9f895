/*
 * A yes-or-no test on one string, used for example on file names.
 */
package net.privoria.genuine.file;

public interface IStringFilter
{
  public boolean accept(String string);
}
