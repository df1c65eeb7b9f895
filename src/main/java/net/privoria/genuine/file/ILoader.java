package net.privoria.genuine.file;

import java.util.Date;

/**
 * Reads back, in the same order, the values that an ISaver wrote.
 */
public interface ILoader
{
  public void open();

  public boolean getEnd();

  public boolean getRealEnd();

  public IWithId getPointer(IdManager idManager);

  public boolean getBoolean();

  public int getInteger();

  public long getLong();

  public Double getDouble();

  public String getString();

  public Date getDate();

  public void close();
}
