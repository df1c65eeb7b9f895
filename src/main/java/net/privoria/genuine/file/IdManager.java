package net.privoria.genuine.file;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Numbers objects for saving and finds them again by number when loading. New numbers are handed
 * out from the free id up; 0 stands for no object.
 */
public class IdManager
{
  public IdManager(int freeId)
  {
    this.freeId = freeId;
  }

  public int getFreeId()
  {
    return this.freeId;
  }

  public void setFreeId(int freeId)
  {
    this.freeId = freeId;
  }

  /**
   * The object's number, given it now from the free id when it has none yet.
   */
  public int defineId(IWithId object)
  {
    if(object == null)
    {
      return 0;
    }
    Integer result = (Integer)ids.get(object);
    if(result == null)
    {
      result = freeId++;
      add(result, object);
    }
    return result;
  }

  /**
   * The object's number, or null when it has none.
   */
  public Integer getId(IWithId object)
  {
    if(object == null)
    {
      return 0;
    }
    return (Integer)ids.get(object);
  }

  public IWithId getObject(int id)
  {
    return (IWithId)objects.get(id);
  }

  /**
   * Records a number read back for the object. Later numbers are handed out above it.
   */
  public void add(int id, IWithId object)
  {
    ids.put(object, id);
    objects.put(id, object);
    if(freeId <= id)
    {
      freeId = id + 1;
    }
  }

  private final Map ids = new IdentityHashMap();

  private final Map objects = new HashMap();

  private int freeId;
}
