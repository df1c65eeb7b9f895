package net.privoria.genuine.file;

/**
 * Reads a text line by line.
 */
public interface ITextLoader
{
  /**
   * The next line, or null at the end.
   */
  public String readLine();

  public void close();
}
