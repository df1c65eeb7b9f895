/*
 * A line loader that can also tell whether it is open.
 */
package net.privoria.genuine.file;

public interface ITextReader extends ITextLoader
{
  public boolean isOpen();
}
