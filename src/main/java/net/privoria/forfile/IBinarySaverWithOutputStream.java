/*
 * Binary saver that also exposes its OutputStream, which FileTextWriter wraps to write text.
 */
package net.privoria.forfile;

import java.io.OutputStream;

import net.privoria.genuine.file.IBinarySaver;

public interface IBinarySaverWithOutputStream extends IBinarySaver {

  public OutputStream getOutputStream();

}
