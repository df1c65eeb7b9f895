package net.privoria.genuine.file;

/**
 * Writes the bytes of one file.
 */
public interface IBinarySaver
{
  public boolean isOpen();

  /**
   * Writes the first size bytes of buffer.
   */
  public void save(byte[] buffer, int size);

  public void close();
}
