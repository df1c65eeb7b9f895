package net.privoria.genuine.file;

/**
 * Writes a text line by line.
 */
public interface ITextWriter
{
  public boolean isOpen();

  public void writeLine(String line);

  public String getLineSeparator();

  public void close();
}
