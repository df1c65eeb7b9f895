package net.privoria.forfile.pdf;

import java.io.DataOutputStream;

public class Header {
  
  private final boolean supportUnicode;
  
  public Header(boolean supportUnicode) {
    this.supportUnicode = supportUnicode;
  }
  
  public int getPDFStringSize() {
    // "%PDF-1.4\n" and the binary comment line that write always adds, with or without Unicode
    return 16;
  }
  
  public void write(DataOutputStream out) {
    try {
      final byte[] buf = "%PDF-1.4\n".getBytes();
      for (int i = 0; i < buf.length; i++) {
        out.write(buf[i]);
      }
      // A '%' comment line of bytes above 127 follows the version line, as PDF recommends for
      // marking the file binary.
      out.write(0x25);
      out.write(0xf2);
      out.write(0xf3);
      out.write(0xf4);
      out.write(0xf5);
      out.write(0xf6);
      out.write(0x0a);
    } catch (Exception e) {}
  }
  
}
