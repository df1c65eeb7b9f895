/*
 * Loads a file by path; a missing file throws FileNotFoundException right at construction.
 */
package net.privoria.forfile;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class FileBinaryLoader extends InputStreamBinaryLoader {

  public FileBinaryLoader(final String filePath) throws FileNotFoundException {
    super(new FileInputStream(filePath));
  }

}
