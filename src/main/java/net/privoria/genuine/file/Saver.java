/*
 * Turns values into a stream of ints that Loader reads back in the same order, with subclasses
 * storing each int through setValue. A boolean takes one int, and longs, doubles and dates take
 * two, high word first. Strings are written as one int per char followed by a 0. Pointers are
 * written as ids from an IdManager. endList writes the marker that Loader treats as END.
 */
package net.privoria.genuine.file;

import java.util.Date;

import net.privoria.genuine.ForTester;

public abstract class Saver implements ISaver
{
  protected Saver()
  {
    super();
  }
  
  @Override
  public void doSelfPointer(IdManager idManager, IWithId idWithId)
  {
    // Defines a new id for the object and writes it, so later pointers to the object can use that
    // id.
    write(idManager.defineId(idWithId));
  }

  @Override
  public void doOtherPointer(IdManager idManager, IWithId idWithId)
  {
    Integer idInt = idManager.getId(idWithId);
    if(idInt == null)
    {
    ForTester.onFail();
    }
    write(idInt);
  }

  @Override
  public void doValue(boolean value)
  {
    if(value)
    {
      write(1);
    }
    else
    {
      write(0);
    }
  }
  
  @Override
  public void doValue(int value)
  {
    write(value);
  }
  
  @Override
  public void doValue(long value)
  {
    // The high word goes first to match Loader.getLong, which shifts its first int left by 32.
    int value1 = (int)(value >> 32);
    int value2 = (int)value;
    write(value1);
    write(value2);
  }
  
  @Override
  public void doValue(double value)
  {
    long bits = Double.doubleToLongBits(value);
    doValue(bits);  
  }
  
  @Override
  public void doValue(String value)
  {
    // A null string writes only the terminating 0, the same as an empty string.
    if(value != null)
    {
      int length = value.length();
      for(int i = 0; i < length; i++)
      {
        char c = value.charAt(i);
        write(c);
      }
    }
    write(0);
  }
  
  @Override
  public void doValue(Date value)
  {
    if(value == null)
    {
      // A null date is written as 0, which Loader.getDate turns back into null.
      doValue(0L);
      return;
    }
    doValue(value.getTime());
  }

  @Override
  public void endList()
  {
    // Integer.MIN_VALUE is Loader.END; a real int of that value in a list would be read as the end
    // of the list.
    write(Integer.MIN_VALUE);
  }
  
  protected void write(int value)
  {
    setValue(value);
    // Counts the ints written, which toString reports.
    integerPosition++;
  }
  
  @Override
  public String toString()
  {
    return "position=" + integerPosition;
  }

  protected abstract void setValue(int value);
  
  private static final boolean LOG = false;
  
  private int integerPosition;
  
}
