package net.privoria.genuine.string;

import java.util.ArrayList;

/**
 * Collects strings into lines: addString joins words with single spaces in a pending line, and
 * addLine commits it.
 */
public class StringList
{

  private final ArrayList list = new ArrayList();

  private final StringBuilder stringBuilder = new StringBuilder();

  public void addString(String string)
  {
    if(string == null)
      return;
    // Null is skipped, but an empty string after earlier text still adds a trailing space.
    if(stringBuilder.length() > 0)
      stringBuilder.append(' ');
    stringBuilder.append(string);
  }

  public void addLine()
  {
    // A pending line that is still empty is never committed, so repeated addLine calls add no
    // blank lines.
    if(stringBuilder.length() > 0)
    {
      list.add(stringBuilder.toString());
      stringBuilder.setLength(0);
    }
  }

  /**
   * Commits any pending text first, then returns the live list.
   */
  public Iterable getLines()
  {
    addLine();
    return list ;
  }
  
  
}
