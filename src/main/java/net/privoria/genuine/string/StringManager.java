/*
 * Derives equality and containment from the abstract ordering and search, so subclasses supply
 * only compare, position, lowercasing and Base64.
 */
package net.privoria.genuine.string;

public abstract class StringManager
implements
IStringManager
{

  public final boolean equals(String culture, String a, String b)
  {
    // Equality is defined by compare, so with AbsoluteStringManager "A" equals "a", and two nulls
    // are equal.
    if(compare(culture, a, b) == 0)
      return true;
    return false;
  }

  public final boolean contains(String culture, String text, String subText)
  {
    Integer position = position(culture, text, subText);
    // A null position, meaning no match, is the only false case.
    if(position == null)
      return false;
    return true;
  }

  protected String previousContainedSource1;
  protected String previousContainedTarget1;
  protected String previousContainedSource2;
  protected String previousContainedTarget2;
  protected String previousContainedSource3;
  protected String previousContainedTarget3;
}
