/*
 * Writes text lines through a BufferedWriter over a saver's output stream, using the platform
 * default charset. CRLF goes before every line except the first, so the output has no trailing
 * separator. close closes the writer and then, in every case, the saver.
 */
package net.privoria.forfile;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.translation.world.FileCantBeWrittenTranslation;

public class FileTextWriter implements ITextWriter {

  private final IBinarySaverWithOutputStream bswos;
  private final Writer fileWriter;
  /**
   * Becomes true after the first line; it decides whether a separator goes before the next one.
   */
  private boolean some;
  private boolean closed;

  public FileTextWriter(final IBinarySaverWithOutputStream bswos) {
    this.bswos = bswos;
    OutputStreamWriter stream = null;
    stream = new OutputStreamWriter(bswos.getOutputStream());
    fileWriter = new BufferedWriter(stream);
  }

  @Override
  public String getLineSeparator() {
    return "\r\n";
  }

  @Override
  public boolean isOpen() {
    if (fileWriter == null || closed) {
      return false;
    }
    return true;
  }

  @Override
  public void writeLine(String line) {
    if (fileWriter == null) {
      return;
    }
    try {
      if (some) {
        line = getLineSeparator() + line;
      }
      fileWriter.write(line);
      some = true;
    }
    catch (final IOException e) {
      throw new TranslatedRuntimeException(e, FileCantBeWrittenTranslation.INSTANCE, true, false);
    }
  }

  @Override
  public void close() {
    closed = true;
    try {
      fileWriter.close();
    }
    catch (final IOException e) {
      throw new TranslatedRuntimeException(e, FileCantBeWrittenTranslation.INSTANCE, true, false);
    }
    finally {
      bswos.close();
    }
  }

}
