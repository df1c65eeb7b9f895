package net.privoria.genuine.file;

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
    if(value == null)
    {
      return;
    }
    if(value.indexOf(separator) < 0 && value.indexOf('"') < 0 && value.indexOf('\n') < 0 && value.indexOf('\r') < 0)
    {
      line.append(value);
      return;
    }
    line.append('"').append(value.replace("\"", "\"\"")).append('"');
  }

  public void writeLine(ITextWriter textWriter)
  {
    textWriter.writeLine(line.toString());
  }

  private final StringBuilder line = new StringBuilder();

  private final char separator;

  private boolean some;
}
