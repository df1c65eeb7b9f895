/*
 * Writes byte arrays to a file that is opened at construction and flushed after each write. Any
 * I/O failure, including failure to open, is rethrown as a TranslatedRuntimeException carrying the
 * cannot-be-written translation.
 */
package net.privoria.forfile;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.translation.world.FileCantBeWrittenTranslation;

public class FileBinarySaver implements IBinarySaverWithOutputStream {

  private final String filePath;
  private final FileOutputStream fileOutputStream;
  private boolean closed;

  /**
   * onError always throws, so a file that cannot be opened aborts construction.
   */
  public FileBinarySaver(final String filePath) {
    this.filePath = filePath;
    FileOutputStream fileOutputStream = null;
    try {
      fileOutputStream = new FileOutputStream(filePath);
    }
    catch (final FileNotFoundException e) {
      onError(e);
    }
    this.fileOutputStream = fileOutputStream;
  }

  protected String getFilePath() {
    return filePath;
  }

  @Override
  public FileOutputStream getOutputStream() {
    return fileOutputStream;
  }

  @Override
  public boolean isOpen() {
    if (this.fileOutputStream == null) {
      return false;
    }
    return true;
  }

  @Override
  public void save(final byte[] bytes, final int size) {
    if (this.fileOutputStream == null) {
      return;
    }
    try {
      this.fileOutputStream.write(bytes, 0, size);
      this.fileOutputStream.flush();
    }
    catch (final IOException e) {
      onError(e);
    }
  }

  @Override
  public void close() {
    if (this.fileOutputStream == null) {
      return;
    }
    // closed is set before the close attempt, so a second call does nothing even if the first one
    // failed.
    if (closed) {
      return;
    }
    closed = true;
    try {
      this.fileOutputStream.close();
    }
    catch (final IOException e) {
      onError(e);
    }
  }

  /**
   * Throws a fixed translated message with flags true and false whatever the cause; e is not
   * attached.
   */
  protected final void onError(final Exception e) {
    throw new TranslatedRuntimeException(FileCantBeWrittenTranslation.INSTANCE, true, false);
  }

}
