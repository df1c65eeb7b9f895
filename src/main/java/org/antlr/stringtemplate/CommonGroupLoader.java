/*
 * Finds StringTemplate group files as class path resources. It tries each configured directory in
 * list order, and two class loaders for each directory.
 */
package org.antlr.stringtemplate;

import java.io.BufferedReader;
import java.io.InputStream;

public class CommonGroupLoader
    extends PathGroupLoader {
  /**
   * Create a group loader only with an error listener.
   */
  public CommonGroupLoader(StringTemplateErrorListener errors) {
    super(errors);
  }

  public CommonGroupLoader(String dirs, StringTemplateErrorListener errors) {
    super(dirs, errors);
  }

  protected BufferedReader locate(String filename) {
    for (int i = 0; i < dirs.size(); i++) {
      String dirName = (String) dirs.get(i);
      // For dirName templates and filename group.stg, the resource name is templates/group.stg.
      String foo = dirName + "/" + filename;

      // The thread context class loader is tried first, then this class's loader. The first stream
      // found is wrapped and returned.
      InputStream is = Thread.currentThread().getContextClassLoader().
          getResourceAsStream(foo);
      if (is != null) {
        return new BufferedReader(getInputStreamReader(is));
      }

      is = getClass().getClassLoader().getResourceAsStream(foo);
      if (is != null) {
        return new BufferedReader(getInputStreamReader(is));
      }
    }
    // null means no directory held the file under either loader.
    return null;
  }
}
