package net.privoria.genuine.file;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads CSV a row at a time. A value may be quoted, and a doubled quote inside quotes stands for
 * one quote: a,"b ""c"", d" gives a and b "c", d. A quoted value goes on over line breaks.
 */
public class CSVReader
{
  public CSVReader(ITextLoader textLoader, char separator)
  {
    this.textLoader = textLoader;
    this.separator = separator;
  }

  /**
   * The values of the next row, empty for an empty line, or null at the end.
   */
  public Iterable getRowValues()
  {
    String line = textLoader.readLine();
    if(line == null)
    {
      return null;
    }
    List result = new ArrayList();
    if(line.isEmpty())
    {
      return result;
    }
    StringBuilder value = new StringBuilder();
    boolean quoted = false;
    for(int i = 0; ; i++)
    {
      if(i == line.length())
      {
        // a line break inside quotes, as CSVLineWriter writes it, is part of the value
        String next = quoted ? textLoader.readLine() : null;
        if(next == null)
        {
          break;
        }
        value.append('\n');
        line = next;
        i = -1;
        continue;
      }
      char c = line.charAt(i);
      if(quoted)
      {
        if(c != QUOTE)
        {
          value.append(c);
        }
        else if(i + 1 < line.length() && line.charAt(i + 1) == QUOTE)
        {
          value.append(QUOTE);
          i++;
        }
        else
        {
          quoted = false;
        }
      }
      else if(c == QUOTE)
      {
        quoted = true;
      }
      else if(c == separator)
      {
        result.add(value.toString());
        value.setLength(0);
      }
      else
      {
        value.append(c);
      }
    }
    result.add(value.toString());
    return result;
  }

  private static final char QUOTE = '"';

  private final ITextLoader textLoader;

  private final char separator;
}
