/*
 * Loader over a given InputStream; a null stream counts as closed and loads 0 bytes. I/O failures
 * become a TranslatedRuntimeException carrying the not-available translation.
 */
package net.privoria.forfile;

import java.io.IOException;
import java.io.InputStream;

import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.translation.world.FileIsNotAvailableTranslation;

public class InputStreamBinaryLoader extends BinaryLoader {

  public InputStreamBinaryLoader(final InputStream inputStream) {
    super();
    this.inputStream = inputStream;
  }

  @Override
  public boolean isOpen() {
    if (this.inputStream == null) {
      return false;
    }
    return true;
  }

  @Override
  public int load(final byte[] bytes) {
    if (this.inputStream == null) {
      return 0;
    }
    try {
      return this.inputStream.read(bytes);
    }
    catch (final IOException e) {
      onError(e);
      return 0;
    }
  }

  @Override
  public void close() {
    if (this.inputStream == null) {
      return;
    }
    try {
      this.inputStream.close();
    }
    catch (final IOException e) {
      onError(e);
    }
  }

  /**
   * Throws a fixed message; the cause e is not attached.
   */
  protected final void onError(final Exception e) {
    throw new TranslatedRuntimeException(FileIsNotAvailableTranslation.INSTANCE, true, false);
  }

}
