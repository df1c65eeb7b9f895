package net.privoria.genuine.file;

/**
 * Writes a tree of tagged elements, such as XML or JSON. Attributes whose name or value is null
 * are left out.
 */
public interface ITreeWriter
{
  public void writeBegin();

  public void writeEnd();

  /**
   * True when the array methods are to be used for lists.
   */
  public boolean canArray();

  public void pushArray(String tag);

  public void pushArrayItem();

  public void popArrayItem();

  public void popArray();

  public void pushTag(String tag);

  public void pushTag(String tag, String argument1, Object value1);

  public void pushTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3);

  public void pushTag(String tag, String argument1, Object value1, String argument2, Object value2, String argument3, Object value3, String argument4, Object value4);

  public void outTag(String tag, String argument1, Object value1);

  public void popTag();

  /**
   * An element holding value as text.
   */
  public void writeEncoded(String tag, String value);

  public void writeLine();
}
