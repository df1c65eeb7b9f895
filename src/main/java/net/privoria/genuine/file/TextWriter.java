/*
 * Writes lines to a binary saver as UTF-8 or Cp1252 bytes. Lines are separated by CR LF, and a
 * UTF-8 byte order mark is written once before the first line.
 */
package net.privoria.genuine.file;

import net.privoria.forjava.ForString;

public class TextWriter implements ITextWriter 
{
  public TextWriter(IBinarySaver binarySaver, boolean useANSI)
  {
    this.binarySaver = binarySaver;
    this.useANSI = useANSI;
  }

  protected boolean isUseANSI()
  {
    return useANSI;
  }
    
  @Override
  public boolean isOpen()
  {
    if(binarySaver == null)
    {
      return false;
    }
    return binarySaver.isOpen();
  }

  @Override
  public void writeLine(String line)
  {
    // Before the first line, writeBegin puts out the byte order mark.
    if(!some)
    {
      writeBegin();
    }
    if(some)
    {
      // The separator is written only between lines, so the output has no trailing line end.
      write(NEW_LINE);
    }
    write(line);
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
    binarySaver.close();
  }

  public void writeBegin()
  {
    // The begin flag keeps the mark from being written twice when writeBegin is also called
    // directly.
    if(beginWritten)
    {
      return;
    }
    // Cp1252 output gets no byte order mark.
    if(!useANSI)
    {
      byte utf8Bom[] = { (byte)0xEF, (byte)0xBB, (byte)0xBF };
      binarySaver.save(utf8Bom, utf8Bom.length);
    }
    beginWritten = true;
  }
  
  public void write(String value)
  {
    if(value == null)
    {
      return;
    }
    byte[] bytes = value.getBytes(useANSI ? ForString.CP1252 : ForString.UTF8);
    binarySaver.save(bytes, bytes.length);
  }
  
  private static final String NEW_LINE = "\r\n";
  
  private final IBinarySaver binarySaver;
  
  private final boolean useANSI;
  
  private boolean beginWritten;

  private boolean some;


}
