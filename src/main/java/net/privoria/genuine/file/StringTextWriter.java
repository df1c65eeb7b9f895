/*
 * Gathers written lines in memory, joined by newline characters, and toString returns the text.
 */
package net.privoria.genuine.file;

public class StringTextWriter implements ITextWriter
{
  @Override
  public boolean isOpen()
  {
    return true;
  }

  @Override
  public void writeLine(String line)
  {
    // The separator goes only between lines, so the text has no trailing newline; lines "a" and
    // "b" give "a\nb".
    if(some)
    {
      stringBuilder.append(NEW_LINE);
    }
    stringBuilder.append(line);
    some = true;
  }

  @Override
  public String getLineSeparator()
  {
    return NEW_LINE;
  }

  @Override
  public void close()
  {
  }
  
  @Override
  public String toString()
  {
    return stringBuilder.toString();
  }
  
  private static final String NEW_LINE = "\n";
  
  private final StringBuilder stringBuilder = new StringBuilder();
  
  private boolean some;

}
