/*
 * Splits bytes from a binary loader into lines, decoded as UTF-8 or Cp1252. readLine fills a queue
 * by reading 8 KB chunks until at least one line is ready or the data ends, then hands lines out
 * one at a time. A UTF-8 byte order mark at the start is skipped. CR and LF both end a line, and
 * empty lines are dropped.
 */
package net.privoria.genuine.file;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.Queue;

public class TextReader implements ITextReader
{
  public TextReader(IBinaryLoader binaryLoader)
  {
    this(binaryLoader, false);
  }
  
  public TextReader(IBinaryLoader binaryLoader, boolean useANSI)
  {
    this.binaryLoader = binaryLoader;
    this.useANSI = useANSI;
    buffer = new byte[8 * 1024];
    lines = new LinkedList();
    currentLine = new byte[65535];
  }
  
  @Override
  public boolean isOpen()
  {
    return binaryLoader.isOpen();
  }

  @Override
  public String readLine()
  {
    readLines();
    if(lines.isEmpty())
    {
      return null;
    }
    return (String)lines.remove();
  }
  
  @Override
  public void close()
  {
    binaryLoader.close();    
  }

  protected void readLines()
  {
    // Keeps loading chunks until a line is queued, because one chunk may hold only part of a line.
    while(lines.isEmpty())
    {
      int size = binaryLoader.load(buffer);
  
      for(int i = 0; i < size; i++)
      {
        if(!beginRead)
        {
          beginRead = true;
          byte utf8Bom[] = { (byte)0xEF, (byte)0xBB, (byte)0xBF };
          // The mark is checked only once, at the start of the first chunk.
          if(size >= utf8Bom.length && buffer[0] == utf8Bom[0] && buffer[1] == utf8Bom[1] && buffer[2] == utf8Bom[2])
          {
            i += utf8Bom.length - 1;
            continue;
          }
        }
  
        // Bytes from 0x80 up become large char values after the cast, so bytes inside UTF-8
        // multibyte sequences never match CR or LF.
        char c = (char)buffer[i];
        if((c == CR) || (c == LF))
        {
          // A CR LF pair or several line ends in a row produce no empty lines.
          if(currentLineSize > 0)
          {
            closeLine();
          }
          continue;
        }
  
        if(currentLineSize >= currentLine.length)
        {
          // The line buffer grows by about a quarter; a full buffer of 65535 bytes grows to 81920.
          byte[] row = new byte[((currentLineSize + 1) * 5) / 4];
          System.arraycopy(currentLine, 0, row, 0, currentLineSize);
          currentLine = row;
        }
        currentLine[currentLineSize] = buffer[i];
        currentLineSize++;
      }

      // A chunk shorter than the buffer is taken as the end of data, so the last unfinished line
      // is queued and reading stops.
      if(size < buffer.length)
      {
        closeLine();
        break;
      }
   }
  }
 
  protected void closeLine()
  {
    if(currentLineSize > 0)
    {
      String stringRow;
      try
      {
        stringRow = new String(currentLine, 0, currentLineSize, useANSI ? "Cp1252" : "UTF-8");
      }
      catch(UnsupportedEncodingException e)
      {
        stringRow = null;
      }
      if(stringRow == null)
      {
        return;
      }
      lines.add(stringRow);
    }
    currentLineSize = 0;
  }

  private static final int CR = 13;
  
  private static final int LF = 10;
  
  private final IBinaryLoader binaryLoader;
  
  private final boolean useANSI;
  
  private final byte[] buffer;
  
  private final Queue lines;
  
  private byte[] currentLine;
  
  private int currentLineSize;
  
  private boolean beginRead;
}
