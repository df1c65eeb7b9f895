/*
 * Writes an object's PDF output through a text writer and a binary stream.
 */
package net.privoria.forfile.pdf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

public interface IWritable {
  
  void write(
    PrintWriter out,
    DataOutputStream raf)
  throws IOException;
  
}
