/*
 * Plain holder of a file name and its last modification date.
 */
package net.privoria.sync;

import java.util.Date;

public class FileRecord
  {

    String fileName;
    Date lastModified;

  }
