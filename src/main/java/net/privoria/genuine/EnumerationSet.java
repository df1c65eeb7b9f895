/*
 * Keeps a set of flags as bits of a long, where each flag contributes the mask from its getMask.
 * Flags are combined with setOr and setAnd, tested with get, and listed through getTranslation.
 * The whole value is saved and loaded as one long under the key from getKey, which subclasses can
 * override.
 */
package net.privoria.genuine;

import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.user.IFlag;

public class EnumerationSet implements IWithNodePersistence
{
  private long flags;

  public EnumerationSet(final long rights)
  {
    super();

    this.flags = rights;
  }

  public EnumerationSet()
  {
    super();

    this.flags = 0L;
  }

  public final void setOr(final EnumerationSet rights)
  {
    if (rights == null)
    {
      return;
    }

    // A null set leaves the flags unchanged.
    this.flags |= rights.flags;
  }

  public EnumerationSet setAnd(final EnumerationSet rights)
  {
    if (rights != null)
    {
      // A null set leaves the flags unchanged, and returning this allows chained calls.
      this.flags &= rights.flags;
    }

    return this;
  }

  @Override
  public final boolean equals(final Object object)
  {
    // Compares only the bits, so instances of different subclasses with the same flags are equal.
    if (!(object instanceof EnumerationSet))
    {
      return false;
    }

    final EnumerationSet rights = (EnumerationSet)object;

    return this.flags == rights.flags;
  }

  @Override
  public int hashCode()
  {
    // Folds the high 32 bits into the low ones, as Long.hashCode does.
    return (int)(this.flags ^ (this.flags >>> 32));
  }

  public final boolean isEmpty()
  {
    return this.flags == 0;
  }

  public final long getValue()
  {
    return this.flags;
  }

  public final boolean get(final IFlag flag)
  {
    // True if any bit of the mask is set, which matters for masks that have several bits.
    return (this.flags & flag.getMask()) != 0;
  }

  public EnumerationSet set(final IFlag flag)
  {
    this.flags |= flag.getMask();

    return this;
  }

  public final void set(final IFlag flag, final boolean value)
  {
    if (value)
    {
      this.flags |= flag.getMask();
    }
    else
    {
      this.flags &= ~(flag.getMask());
    }
  }

  public final ITranslation getTranslation(final Class enumeration)
  {
    final ConcatenateTranslation translation = new ConcatenateTranslation();

    // Flags are added in the enum's declaration order, and the class must be an enum whose
    // constants implement IFlag.
    for (final IFlag flag : (IFlag[])enumeration.getEnumConstants())
    {
      if (this.get(flag))
      {
        translation.addParameter(flag);
      }
    }

    return translation;
  }

  @Override
  public final void save(final INodeSaver saver, final boolean force)
  {
    // The force argument does not change what is written.
    saver.setLong(this.getKey(), this.flags);
  }

  @Override
  public final void load(final INodeLoader loader)
  {
    this.flags = loader.getLong(this.getKey());
  }

  protected String getKey()
  {
    return "enumerationSet";
  }

}
