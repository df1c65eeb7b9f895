/*
 * Collects written ints in a list and can return them as an int array, for example as the source
 * of a MemoryLoader. A saver built from another saver shares that saver's list.
 */
package net.privoria.genuine.file;

import java.util.ArrayList;
import java.util.List;

public class MemorySaver extends Saver
{
  public MemorySaver(MemorySaver source)
  {
    if(source == null)
    {
      this.source = new ArrayList();
    }
    else
    {
      // Shares the list, so ints written through either saver go into the same list.
      this.source = source.source;
    }
  }
  
  public MemorySaver()
  {
    this(null);
  }
  
  @Override
  public void open()
  {
    // Clears the list, including one shared with another saver.
    source.clear();
  }
  
  @Override
  protected void setValue(int value)
  {
    source.add(value);
  }
  
  @Override
  public void close()
  {
  }
  
  public int[] getSource()
  {
    int i = 0;
    // Copies into a new array, so later writes do not change a result already returned.
    int[] result = new int[source.size()];
    for(int value : (List<Integer>)source)
    {
      result[i++] = value;
    }
    return result;
  }

  private final List source;
  
}
