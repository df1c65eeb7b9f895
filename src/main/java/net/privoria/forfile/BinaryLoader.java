/*
 * Abstract base for loaders that read bytes from an InputStream kept in a protected field, which
 * subclasses set. It can wrap that stream as a TextLoader with a chosen charset, or pass it to an
 * XMLParser. EMPTY is one shared instance of the subclass that never sets the stream.
 */
package net.privoria.forfile;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import net.privoria.forfile.xml.XMLParser;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IXMLParser;

public abstract class BinaryLoader implements IBinaryLoader {

  public static BinaryLoader EMPTY;

  static {
    EMPTY = new EmptyBinaryLoader();
  }

  protected InputStream inputStream;

  protected BinaryLoader() {
    super();
  }

  protected final InputStream getInputStream() {
    return inputStream;
  }

  @Override
  public final TextLoader buildTextLoader(final boolean forceCp1252Encoding) {
    try {
      final UnicodeInputStream unicodeInputStream = new UnicodeInputStream(getInputStream());
      String charsetName = unicodeInputStream.getCharset();
      if (charsetName == null) {
        if (forceCp1252Encoding) {
          charsetName = "Cp1252";
        }
        else {
          charsetName = Charset.defaultCharset().name();
        }
      }
      return new TextLoader(unicodeInputStream.skipBOM(), charsetName);
    }
    catch (final IOException e) {
      return null;
    }
  }

  @Override
  public final boolean parse(final IXMLParser handler) {
    boolean result;
    final InputStream inputStream = getInputStream();
    if (inputStream == null) {
      result = false;
    }
    else {
      final XMLParser parser = new XMLParser(handler);
      result = parser.parse(inputStream);
      close();
    }
    return result;
  }

}
