/*
 * MemorySaver that shares another saver's list and whose open does not clear it, so new writes are
 * added after the existing values.
 */
package net.privoria.genuine.file;

public class MemorySaverAppend extends MemorySaver
{
  public MemorySaverAppend(MemorySaver memorySaver)
  {
    super(memorySaver);
  }
  
  @Override
  public void open()
  {
  }

}
