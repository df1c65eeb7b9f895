package net.privoria.genuine.file;

import net.privoria.forjava.ForString;

/**
 * Builds one CSV line from values. A value holding the separator, a quote or a line break is
 * quoted, its quotes doubled, so CSVReader reads it back as it was.
 */
public class CSVLineWriter
{
  public CSVLineWriter(char separator)
  {
    this.separator = separator;
  }

  /**
   * Adds a value; null gives an empty one.
   */
  public void add(String value)
  {
    if(some)
    {
      line.append(separator);
    }
    some = true;
    line.append(ForString.getCSV(value, separator));
  }

  public void writeLine(ITextWriter textWriter)
  {
    textWriter.writeLine(line.toString());
  }

  private final StringBuilder line = new StringBuilder();

  private final char separator;

  private boolean some;
}
