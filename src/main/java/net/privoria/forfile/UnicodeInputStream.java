package net.privoria.forfile;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Reads the byte order mark at the start of a stream, if any, to tell its charset. skipBOM gives
 * the stream from just after the mark; the bytes of a stream without one are all kept.
 */
public class UnicodeInputStream
{
  private static final int MAXIMUM_BOM_SIZE = 4;

  private final PushbackInputStream inputStream;
  private final String charset;

  public UnicodeInputStream(final InputStream inputStream) throws IOException {
    this.inputStream = new PushbackInputStream(inputStream, MAXIMUM_BOM_SIZE);
    final byte[] bom = new byte[MAXIMUM_BOM_SIZE];
    final int read = Math.max(0, this.inputStream.readNBytes(bom, 0, MAXIMUM_BOM_SIZE));
    int size;
    // UTF-32 marks are tested before UTF-16, whose little-endian mark starts the UTF-32 one.
    if (read >= 4 && bom[0] == 0 && bom[1] == 0 && bom[2] == (byte) 0xFE && bom[3] == (byte) 0xFF) {
      this.charset = "UTF-32BE";
      size = 4;
    }
    else if (read >= 4 && bom[0] == (byte) 0xFF && bom[1] == (byte) 0xFE && bom[2] == 0 && bom[3] == 0) {
      this.charset = "UTF-32LE";
      size = 4;
    }
    else if (read >= 3 && bom[0] == (byte) 0xEF && bom[1] == (byte) 0xBB && bom[2] == (byte) 0xBF) {
      this.charset = "UTF-8";
      size = 3;
    }
    else if (read >= 2 && bom[0] == (byte) 0xFE && bom[1] == (byte) 0xFF) {
      this.charset = "UTF-16BE";
      size = 2;
    }
    else if (read >= 2 && bom[0] == (byte) 0xFF && bom[1] == (byte) 0xFE) {
      this.charset = "UTF-16LE";
      size = 2;
    }
    else {
      this.charset = null;
      size = 0;
    }
    this.inputStream.unread(bom, size, read - size);
  }

  /**
   * The charset that the mark names, or null without a mark.
   */
  public String getCharset() {
    return this.charset;
  }

  public InputStream skipBOM() {
    return this.inputStream;
  }
}
