/*
 * Reads a stream of ints back into booleans, ints, longs, doubles, strings, dates and object
 * pointers, with subclasses supplying the raw ints through hasNext and getValue. The loader keeps
 * one value of lookahead: open resets the position and reads the first value, and every getter
 * returns the current value and then calls next to advance. Longs take two ints, high word first,
 * and doubles and dates are built on them. Strings are ints ending in 0. A current value of END
 * marks the end of a list, and the end flag marks that the data is used up.
 */
package net.privoria.genuine.file;

import java.sql.Date;

public abstract class Loader implements ILoader
{
  protected Loader()
  {
    super();
  }

  @Override
  public void open()
  {
    // The position restarts so the subclass reads from its first value again, and next fills the
    // lookahead before any getter runs.
    integerPosition = 0;
    end = false;
    next();
  }

  public final boolean hasNoMoreValue()
  {
    return end;
  }

  /**
   * True at the end of a list marker as well as at the real end of data; getEnd uses it to let a
   * reader stop a list loop.
   */
  protected boolean isEnd()
  {
    if(end)
    {
      return true;
    }
    if(value == END)
    {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean getEnd()
  {
    if(!isEnd())
    {
      return false;
    }
    // Consumes the END marker so that the next getter sees the value after the list.
    next();
    return true;
  }

  @Override
  public boolean getRealEnd()
  {
    if(!end)
    {
      return false;
    }
    next();
    return true;
  }

  protected boolean hasCurrent()
  {
    return someValue;
  }

  protected int getCurrent()
  {
    return value;
  }

  @Override
  public IWithId getPointer(IdManager idManager)
  {
    // The pointer is stored as an integer id, which the id manager maps back to the object it
    // defined.
    IWithId result = idManager.getObject(getInteger());
    if(result == null)
    {
      return null;
    }
    return result;
  }
    
  public void next()
  {
    // When the data is used up the current value becomes 0 and the end flag is set, so later
    // getters return their empty results.
    if(!hasNext())
    {
      someValue = false;
      value = 0;
      end = true;
      return;
    }
    someValue = true;
    // getValue reads at integerPosition before it is incremented, so integerPosition counts the
    // values consumed so far.
    value = getValue();
    integerPosition++;
  }
  
  protected abstract boolean hasNext();
  
  protected abstract int getValue();

  @Override
  public boolean getBoolean()
  {
    if(!hasCurrent())
    {
      return false;
    }
    boolean result = getCurrent() != 0;
    next();
    return result;
  }
  
  @Override
  public int getInteger()
  {
    if(!hasCurrent())
    {
      return 0;
    }
    int result = getCurrent();
    next();
    return result;
  }
  
  @Override
  public long getLong()
  {
    if(!hasCurrent())
    {
      return 0;
    }
    int a = getCurrent();
    next();
    if(!hasCurrent())
    {
      return 0;
    }
    int b = getCurrent();
    next();
    // b is masked to its unsigned 32 bits so its sign does not spread into the high word; for a=1
    // and b=-1 the result is 0x1FFFFFFFF.
    return ((long)a << 32) | (b & 0xFFFFFFFFL);
  }
  
  @Override
  public Double getDouble()
  {
    if(!hasCurrent())
    {
      return null;
    }
    long bits = getLong();
    return Double.longBitsToDouble(bits);  
  }
  
  @Override
  public String getString()
  {
    bufferSize = 0;
    for(;;)
    {
      // getInteger returns 0 at the end of data, so the loop also stops when the stream runs out.
      char c = (char)getInteger();
      if(c == 0)
      {
        break;
      }
      if(buffer == null)
      {
        // The char buffer is static and shared by every loader; it starts at 4096 chars and grows
        // by 4096 each time it fills.
        buffer = new char[4 * 1024];
      }
      else if(bufferSize == buffer.length)
      {
        char[] bufferNew = new char[buffer.length + 4 * 1024];
        System.arraycopy(buffer, 0, bufferNew, 0, buffer.length);
        buffer = bufferNew;
      }
      buffer[bufferSize++] = c;
    }
    // An empty string and a null string are both saved as a single 0, so both come back as null.
    if(bufferSize == 0)
    {
      return null;
    }
    return new String(buffer, 0, bufferSize);
  }
  
  @Override
  public Date getDate()
  {
    if(!hasCurrent())
    {
      return null;
    }
    long time = getLong();
    if(time == 0)
    {
      // A time of 0 is how a null date is saved, so it maps back to null.
      return null;
    }
    return new Date(time);
  }
  
  @Override
  public String toString()
  {
    // One is subtracted because integerPosition has already moved past the current value.
    return "position=" + (integerPosition - 1) + " value=" + value;
  }
  
  @Override
  public void close()
  {
  }
  
  /**
   * The same value that Saver.endList writes to close a list.
   */
  protected static final int END = Integer.MIN_VALUE;

  private static final boolean LOG = false;

  protected int integerPosition;
  
  protected int value;
  
  protected boolean someValue;
  
  protected boolean end;
  
  private static char[] buffer;
  
  private static int bufferSize;

}
