package net.privoria.genuine.file;

import java.util.Date;

/**
 * Writes a sequence of values that an ILoader reads back in the same order.
 */
public interface ISaver
{
  public void open();

  public void doSelfPointer(IdManager idManager, IWithId idWithId);

  public void doOtherPointer(IdManager idManager, IWithId idWithId);

  public void doValue(boolean value);

  public void doValue(int value);

  public void doValue(long value);

  public void doValue(double value);

  public void doValue(String value);

  public void doValue(Date value);

  public void endList();

  public void close();
}
