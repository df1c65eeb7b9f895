package net.privoria.genuine.file;

/**
 * Reads the bytes of one file.
 */
public interface IBinaryLoader
{
  public boolean isOpen();

  /**
   * Fills buffer and returns the count of bytes read.
   */
  public int load(byte[] buffer);

  /**
   * Hands the file's XML to parser and tells whether it parsed.
   */
  public boolean parse(IXMLParser parser);

  public ITextLoader buildTextLoader(boolean useANSI);

  public void close();
}
