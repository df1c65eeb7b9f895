/*
 * Holds a set of access rights as bits of a long, one bit per right. The enum class given at
 * construction supplies the rights, and its constants are cast to IAccessRight. Single rights are
 * set and tested by their getIndex position. load, save and fillAllValues walk the enum's
 * constants in declaration order, and load and save pair each constant with a boolean stored under
 * its serial code.
 */
package net.privoria.genuine;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForList;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;

public class AccessRights
{
  /**
   * Enum class whose constants are read by reflection in load, save, fillAllValues and
   * getAllValues.
   */
  private final Class enumeration;
  private long values;

  public AccessRights(final Class enumeration)
  {
    super();

    this.enumeration = enumeration;

    this.values = 0;
  }

  public boolean hasValue(final IAccessRight value)
  {
    if (this.values == 0)
    {
      return false;
    }

    // Example: a right with index 3 tests mask 8.
    return (this.values & (1 << (value.getIndex()))) != 0;
  }

  public void addValue(final IAccessRight value)
  {
    this.values |= (1 << (value.getIndex()));
  }

  public void removeValue(final IAccessRight value)
  {
    this.values &= ~(1 << (value.getIndex()));
  }

  public boolean isEmpty()
  {
    return this.values == 0;
  }

  public void removeAll()
  {
    this.values = 0;
  }

  public void load(final INodeLoader loader)
  {
    // Starts from zero, so rights absent from the loader are cleared rather than kept.
    this.values = 0;
    long index = 1;
    for (final IAccessRight accessRight : (IAccessRight[])this.enumeration.getEnumConstants())
    {
      if (loader.getBooleanOrFalse(accessRight.getSerial().getCode()))
      {
        // The nth constant sets bit n, counting from zero, so the third constant sets mask 4.
        this.values |= index;
      }
      index <<= 1;
    }
  }

  public void save(final INodeSaver saver)
  {
    long index = 1;
    for (final IAccessRight accessRight : (IAccessRight[])this.enumeration.getEnumConstants())
    {
      if ((this.values & index) != 0)
      {
        // Only granted rights are written, and load reads each key with getBooleanOrFalse.
        saver.setBoolean(accessRight.getSerial().getCode(), true);
      }
      index <<= 1;
    }
  }

  public void fillAllValues()
  {
    for (final IAccessRight accessRight : (IAccessRight[])this.enumeration.getEnumConstants())
    {
      this.addValue(accessRight);
    }
  }

  public Iterable<?> getAllValues()
  {
    final List<Object> iterable = new ArrayList<Object>();

    // Lists every constant of the enumeration, whether or not the right is currently held.
    ForList.add(iterable, this.enumeration.getEnumConstants());

    return iterable;
  }

  public void computeValues()
  {
  }

  public long getValues()
  {
    return this.values;
  }

  /**
   * A set of its own with the same values, for a caller that keeps rights while the holder's set
   * is emptied and filled again by later checks.
   */
  public AccessRights copy()
  {
    final AccessRights copy = new AccessRights(this.enumeration);
    copy.values = this.values;
    return copy;
  }

  public void addValues(final long access)
  {
    // Merges a raw mask, such as one from getValues of another set built on the same enumeration.
    this.values |= access;
  }

}
