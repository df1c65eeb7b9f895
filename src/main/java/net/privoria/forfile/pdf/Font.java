/*
 * Reads a font from a stream and turns it into a set of PDF objects for a Type0 composite font:
 * the embedded font file, an XMP metadata stream, a font descriptor, a CID font dictionary with
 * widths, a ToUnicode CMap and the top-level font dictionary. The stream holds a length-prefixed
 * name and info text, a compressed block of metrics and tables, a CFF flag byte, two sizes and
 * then the font file bytes. Each subordinate object is shared with a font in document.getFonts()
 * that has the same name and already has that object. Text measurement works in font units and
 * scales by size over unitsPerEm. An optional fallback chain lets stringWidth measure runs with
 * whichever font supports each character.
 */
package net.privoria.forfile.pdf;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.zip.DataFormatException;

/**
 * Embedded font for a PDF document, with support for CJK fonts
 * and fallback fonts.
 */
public class Font {
  
  /**
   * Receives every object this font creates; stringWidth also borrows its stringBuilderCache.
   */
  private final PDFDocument document;
  
  /**
   * Written as BaseFont and FontName, and used as the key for sharing objects between fonts with
   * equal names.
   */
  protected String name;
  
  /**
   * Placed verbatim inside the UsageTerms element of the font file's XMP metadata.
   */
  protected String info;
  
  /** Number of the PDF object */
  protected int objNumber;
  
  /** Number of the file object */
  protected int fileObjNumber = -1;
  
  /** Font units per em */
  protected int unitsPerEm = 1000;
  
  /** Font size */
  protected float size = 12;
  
  /** Font ascender (distance from baseline to highest ascender) */
  protected float ascent;
  
  /** Font descender (distance from baseline to lowest descender) */
  protected float descent;
  
  /** Height of the uppercase chars */
  protected float capHeight;
  
  /** Font body height (ascent minus descent) */
  protected float body_height;
  
  /** Contains the character metrics, if current font is a core font */
  protected int[][] metrics = null;
  
  /** True if current font is a core font */
  protected boolean isCoreFont = false;
  
  /** is the font a CJK font? */
  protected boolean isCJK = false;
  
  /** Ascii code of first character stored in font's character set */
  protected int firstChar = 32;
  
  /** Ascii code of last character stored in font's character set */
  protected int lastChar = 255;
  
  /** Set to true if the font is used to style text italic */
  protected boolean skew15 = false;
  
  /** If true then kerning pairs for the current font are available */
  protected boolean kernPairs = false;
  
  /** Font bounding box coordinates */
  protected float bBoxLLx, bBoxLLy, bBoxURx, bBoxURy;
  
  /** Position of the default underline */
  protected float underlinePosition;
  
  /** Thickness of the default underline */
  protected float underlineThickness;
  
  /**
   * The font file bytes are written unchanged, so compressed_size becomes the stream /Length and
   * uncompressed_size the /Length1 of a non-CFF file.
   */
  protected int compressed_size, uncompressed_size;
  
  /** Contains the character advance widths */
  protected int[] advanceWidth = null;
  
  /** Contains the character glyph widths */
  protected int[] glyphWidth = null;
  
  /**
   * Indexed by UTF-16 code unit and holding glyph ids, with zero meaning no glyph; the ToUnicode
   * builder reads indices 0 to 0xFFFF, so the table needs at least 65536 entries.
   */
  protected int[] unicodeToGID;
  
  /**
   * Chooses CIDFontType0C, FontFile3 and CIDFontType0 when true, and FontFile2 and CIDFontType2
   * with a /Length1 entry when false.
   */
  protected boolean cff;
  
  protected String fontID;
  
  /**
   * Each of these object numbers stays -1 until the object is created or taken from a same-named
   * font; the add methods test for -1 to decide whether sharing is possible.
   */
  private int fontDescriptorObjNumber = -1;
  
  private int cMapObjNumber = -1;
  
  private int cidFontDictObjNumber = -1;
  
  private int toUnicodeCMapObjNumber = -1;
  
  private int widthsArrayObjNumber = -1;
  
  private int encodingObjNumber = -1;
  
  /** Position of the default underline */
  private int fontUnderlinePosition = 0;
  
  /** Thickness of the default underline */
  private int fontUnderlineThickness = 0;
  
  /** Font used for the characters this font does not support */
  private Font fallbackFont;
  
  /**
   * The font file stream this font created; it stays null when the file was taken from another
   * font, and getFontSupported clears its ignored flag.
   */
  private IndirectObject indirectObject;
  
  public Font(PDFDocument document, InputStream in) throws IOException, DataFormatException {
    
    this.document = document;
    
    //---------- read the font metadata ----------
    
    int nameLen = in.read();
    byte[] nameBytes = new byte[nameLen];
    new DataInputStream(in).readFully(nameBytes, 0, nameLen);
    name = new String(nameBytes, "UTF8");
    
    // The info length is a 24-bit big-endian value; readFully throws EOFException if the stream
    // ends early.
    int infoLen = Font.getInt24(in);
    byte[] infoBytes = new byte[infoLen];
    new DataInputStream(in).readFully(infoBytes, 0, infoLen);
    info = new String(infoBytes, "UTF8");
    
    byte[] compressedBytes = new byte[Font.getInt32(in)];
    new DataInputStream(in).readFully(compressedBytes, 0, compressedBytes.length);
    
    // Everything from the metrics to the unicodeToGID table comes from this decompressed block,
    // read as big-endian values.
    Decompressor decompressor = new Decompressor(compressedBytes);
    
    //get as a stream for processing
    ByteArrayInputStream fontinfo = new ByteArrayInputStream ( decompressor.getDecompressedData() );
    
    //----------
    //read the font metrics
    unitsPerEm = Font.getInt32(fontinfo);
    // These are signed 32-bit values in font units; the ascent and descent read here are replaced
    // further down by values derived from the bounding box.
    bBoxLLx = Font.getInt32(fontinfo);
    bBoxLLy = Font.getInt32(fontinfo);
    bBoxURx = Font.getInt32(fontinfo);
    bBoxURy = Font.getInt32(fontinfo);
    ascent = Font.getInt32(fontinfo);
    descent = Font.getInt32(fontinfo);
    firstChar = Font.getInt32(fontinfo);
    lastChar = Font.getInt32(fontinfo);
    capHeight = Font.getInt32(fontinfo);
    fontUnderlinePosition = Font.getInt32(fontinfo);
    fontUnderlineThickness = Font.getInt32(fontinfo);
    
    //----------
    //read the advance widths
    int nFonts = Font.getInt32(fontinfo);
    advanceWidth = new int[nFonts];
    for (int i=0; i<nFonts; i++) {
      advanceWidth[i] = Font.getInt16(fontinfo);
    }
    
    //----------
    //read the glyph widths
    nFonts = Font.getInt32(fontinfo);
    glyphWidth = new int[nFonts];
    for (int i=0; i<nFonts; i++) {
      glyphWidth[i] = Font.getInt16(fontinfo);
    }
    
    //----------
    //read the unicodeToGID table
    nFonts = Font.getInt32(fontinfo);
    unicodeToGID = new int[nFonts];
    for (int i = 0; i<nFonts; i++) {
      unicodeToGID[i] = Font.getInt16(fontinfo);
    }
    
    //----------
    cff = ((char) in.read()=='Y');
    
    //----------
    uncompressed_size = Font.getInt32(in);
    compressed_size = Font.getInt32(in);
    
    //----------
    embedFontFile(document, in);
    addFontDescriptorObject(document);
    addCIDFontDictionaryObject(document);
    addToUnicodeCMapObject(document);
    
    //----------
    IndirectObject obj = document.newIndirectObject();
    document.includeIndirectObject(obj);
    StringBuilder dict = new StringBuilder();
    dict.append("/Type /Font\n");
    dict.append("/Subtype /Type0\n");
    dict.append("/BaseFont /");
    dict.append(name);
    dict.append('\n');
    dict.append("/Encoding /Identity-H\n");
    dict.append("/DescendantFonts [");
    dict.append(getCidFontDictObjNumber());
    dict.append(" 0 R]\n");
    dict.append("/ToUnicode ");
    dict.append(getToUnicodeCMapObjNumber());
    dict.append(" 0 R\n");
    
    obj.setDictionaryContent(dict.toString());
    objNumber = obj.getNumberID();
    
    // addFontDescriptorObject has already written the raw ascent and descent from the stream; from
    // here they are point values at the default size 12. Example: bBoxURy 1900 with unitsPerEm
    // 2048 gives an ascent of 1900 * 12 / 2048 = 11.13.
    ascent = bBoxURy * size / unitsPerEm;
    descent = bBoxLLy * size / unitsPerEm;
    body_height = ascent - descent;
    underlineThickness = fontUnderlineThickness * size / unitsPerEm;
    // The sign flip turns a below-baseline font value into a positive distance, offset by half the
    // thickness. Example: position -150, thickness 50, unitsPerEm 1000 gives a thickness of 0.6
    // and a position of 1.8 + 0.3 = 2.1.
    underlinePosition = fontUnderlinePosition * size / -unitsPerEm + (underlineThickness / 2);
  }
  
  /**
   * Left-pads lowercase hex to four digits, for example 0x41 becomes "0041"; values above 0xFFFF
   * come back longer and are not cut.
   */
  static String toHexString(int code) {
    String hexString = Integer.toHexString(code);
    if (hexString.length() == 1) {
      return "000" + hexString; 
    } else if (hexString.length() == 2) {
      return "00"+ hexString;
    } else if (hexString.length() == 3) {
      return "0" + hexString;
    } else {
      return hexString;
    }
  }
  
  /**
   * Emits one bfchar block headed by its entry count, then clears the list so the caller can fill
   * it again.
   */
  private static void writeListToBuffer(List list, StringBuilder dict) {
    dict.append(list.size());
    dict.append(" beginbfchar\n");
    for (Iterator it = list.iterator(); it.hasNext();) {
      dict.append((String) it.next());
    }
    dict.append("endbfchar\n");
    list.clear();
  }
  
  /**
   * Big-endian and unsigned; a -1 returned by read at end of stream is merged into the value
   * instead of raising an exception.
   */
  private static int getInt16(InputStream in) throws IOException {
    int val = in.read() << 8;
    return val | in.read();
  }
  
  private static int getInt24(InputStream in) throws IOException {
    int val = in.read() << 16;
    val |= (in.read() << 8);
    return val | in.read();
  }
  
  /**
   * Big-endian; a first byte of 0x80 or more gives a negative int.
   */
  private static int getInt32(InputStream in) throws IOException {
    int val = in.read() << 24;
    val |= (in.read() << 16);
    val |= (in.read() << 8);
    return val | in.read();
  }
  
  /**
   * Builds an XMP packet whose UsageTerms hold the info text, stores it as a /Metadata XML stream
   * object and returns that object's number for the font file dictionary.
   */
  public static int addMetadataObject(PDFDocument document, String info) {
    
    StringBuilder metadata = new StringBuilder();
    metadata.append("<?xpacket begin='\uFEFF' id=\"W5M0MpCehiHzreSzNTczkc9d\"?>\n");
    metadata.append("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\">\n");
    metadata.append("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">\n");
    metadata.append("<rdf:Description rdf:about=\"\" xmlns:xmpRights=\"http://ns.adobe.com/xap/1.0/rights/\">\n");
    metadata.append("<xmpRights:UsageTerms>\n");
    metadata.append("<rdf:Alt>\n");
    metadata.append("<rdf:li xml:lang=\"x-default\">\n");
    metadata.append(info);
    metadata.append("</rdf:li>\n");
    metadata.append("</rdf:Alt>\n");
    metadata.append("</xmpRights:UsageTerms>\n");
    metadata.append("</rdf:Description>\n");
    metadata.append("</rdf:RDF>\n");
    metadata.append("</x:xmpmeta>\n");
    metadata.append("<?xpacket end=\"w\"?>");
    
    IndirectObject obj = document.newIndirectObject();
    document.includeIndirectObject(obj);
    String dict = "/Type /Metadata\n/Subtype /XML\n";
    obj.setDictionaryAndStreamContent(document.getBody().getRandomAccessFile(), dict, metadata.toString());
    
    return obj.getNumberID();
  }
  
  protected int getFontDescriptorObjNumber() {
    return this.fontDescriptorObjNumber;
  }
  
  protected void setFontDescriptorObjNumber(int fontDescriptorObjNumber) {
    this.fontDescriptorObjNumber = fontDescriptorObjNumber;
  }
  
  protected int getCMapObjNumber() {
    return this.cMapObjNumber;
  }
  
  protected void setCMapObjNumber(int cMapObjNumber) {
    this.cMapObjNumber = cMapObjNumber;
  }
  
  protected int getCidFontDictObjNumber() {
    return this.cidFontDictObjNumber;
  }
  
  protected void setCidFontDictObjNumber(int cidFontDictObjNumber) {
    this.cidFontDictObjNumber = cidFontDictObjNumber;
  }
  
  protected int getToUnicodeCMapObjNumber() {
    return this.toUnicodeCMapObjNumber;
  }
  
  protected void setToUnicodeCMapObjNumber(int toUnicodeCMapObjNumber) {
    this.toUnicodeCMapObjNumber = toUnicodeCMapObjNumber;
  }
  
  protected int getWidthsArrayObjNumber() {
    return this.widthsArrayObjNumber;
  }
  
  protected void setWidthsArrayObjNumber(int widthsArrayObjNumber) {
    this.widthsArrayObjNumber = widthsArrayObjNumber;
  }
  
  protected int getEncodingObjNumber() {
    return this.encodingObjNumber;
  }
  
  protected void setEncodingObjNumber(int encodingObjNumber) {
    this.encodingObjNumber = encodingObjNumber;
  }
  
  public float getUnderlinePosition() {
    return underlinePosition;
  }
  
  public float getUnderlineThickness() {
    return underlineThickness;
  }
  
  public float getSize() {
    return size;
  }
  
  /**
   * Set font size and return a reference to this font object
   *
   * @param size font size in points
   * @return font returns this reference
   */
  public Font setSize(double size) {
    return setSize((float) size);
  }
  
  /**
   * Scales the stored font-unit metrics to points for the new size and returns this, so calls can
   * be chained.
   */
  public Font setSize(float size) {
    
    this.size = size;
    
    // CJK fonts use fixed proportions, for example size 10 gives an ascent of 10 and a descent of
    // -2.5; body_height and the underline values are left as they were.
    if (isCJK) {
      ascent = size;
      descent = -size / 4;
    } else {
      ascent = bBoxURy * this.size / unitsPerEm;
      descent = bBoxLLy * this.size / unitsPerEm;
      body_height = ascent - descent;
      underlineThickness = fontUnderlineThickness * this.size / unitsPerEm;
      underlinePosition = fontUnderlinePosition * this.size / -unitsPerEm + (underlineThickness / 2);
    }
    return this;
  }
  
  /** Use kerning pairs if available */
  public void setKernPairs(boolean kernPairs) {
    this.kernPairs = kernPairs;
  }
  
  /**
   * Return the width in points of the specified string
   *
   * @param s the string
   * @return float width in points of the string
   */
  public float stringWidthInternal(String s) {
    
    if (s == null) {
      return 0;
    }
    // Every CJK character is treated as one ascent wide, which equals the size after setSize.
    if (isCJK)
      return s.length() * ascent;
    else {
      int w = 0, c;
      for (int i = 0; i < s.length(); i++) {
        c = s.charAt(i);
        // Core-font metric rows are indexed from the space character, so a code outside firstChar
        // to lastChar is measured as a space; entry 1 is the width and entries from index 2 onward
        // are pairs of the next character and a kerning adjustment.
        if (isCoreFont) {
          if (c < firstChar || c > lastChar) {
            c = 32;
          }
          c -= 32;
          w += metrics[c][1];
          // use kerning pairs if available
          if (kernPairs && i < s.length() - 1) {
            char nextChar = s.charAt(i + 1);
            if (nextChar < firstChar || nextChar > lastChar) {
              nextChar = 32;
            }
            for (int l = 2; l < metrics[c].length; l += 2) {
              if (metrics[c][l] == nextChar) {
                w += metrics[c][l + 1];
                break;
              }
            }
          }
        } else {
          // Non-core fonts index glyphWidth directly by character code, and any code outside the
          // range gets the width of glyph 0.
          if (c >= firstChar && c <= lastChar) {
            w += glyphWidth[c];
          } else {
            w += advanceWidth[0];
          }
        }
      }
      return w * size / unitsPerEm;
    }
  }
  
  /** Returns the width of the specified character */
  public float getCharWidth(char c) {
    
    // Uses the non-core width rule even for CJK or core fonts.
    float w;
    if (c >= firstChar && c <= lastChar) {
      w = glyphWidth[c];
    } else {
      w = advanceWidth[0];
    }
    return w * size / unitsPerEm;
  }
  
  /** return ascender of the font */
  public float getAscent() {
    
    return ascent;
  }
  
  /** return descender of the font */
  public float getDescent() {
    
    // Negated so callers get a positive depth below the baseline.
    return -descent;
  }
  
  /**
   * Returns the font height (ascent minus descent).
   */
  public float getHeight() {
    
    // Computed from the current ascent and descent, unlike body_height, which setSize does not
    // update for CJK fonts.
    return ascent - descent;
  }
  
  public float getBodyHeight() {
    
    return body_height;
  }
  
  /**
   * Get the number of characters of a string that fit in a width
   *
   * @param text the string to cut at a given maximum width
   * @param width the available width
   * @return int Number of characters that fit in given width
   */
  public int getFitChars(String text, double width) {
    
    return getFitChars(text, (float) width);
  }
  
  public int getFitChars(String text, float width) {
    
    // The available width is converted to font units. Example: 6 points at size 12 with unitsPerEm
    // 1000 is 500 units; two characters 300 units wide leave -100 after the second, so the result
    // is 1.
    float wdth = width * unitsPerEm / size;
    // For CJK the division uses the point width, not the converted value, because each character
    // is one ascent wide.
    if (isCJK)
      return (int) (width / ascent);
    if (isCoreFont)
      return getStandardFontFitChars(text, wdth);
    int i;
    for (i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c >= firstChar && c <= lastChar) {
        wdth -= glyphWidth[c];
      } else
        wdth -= advanceWidth[0];
      // The character that drives the remainder below zero is not counted, so i is the number of
      // characters that fit.
      if (wdth < 0) {
        break;
      }
    }
    return i;
  }
  
  /**
   * Number of characters that fit in the width (in font units) for a core font,
   * taking kerning pairs into account.
   */
  private int getStandardFontFitChars(String text, float maxWidth) {
    
    // A kerning adjustment that pushes the remainder below zero also ends the count before
    // character i, even though its own width fit.
    float remaining = maxWidth;
    int i;
    for (i = 0; i < text.length(); i++) {
      int c = text.charAt(i);
      if (c < firstChar || c > lastChar) {
        c = 32;
      }
      c -= 32;
      remaining -= metrics[c][1];
      if (remaining < 0) {
        return i;
      }
      if (kernPairs && i < text.length() - 1) {
        char nextChar = text.charAt(i + 1);
        if (nextChar < firstChar || nextChar > lastChar) {
          nextChar = 32;
        }
        for (int l = 2; l < metrics[c].length; l += 2) {
          if (metrics[c][l] == nextChar) {
            remaining -= metrics[c][l + 1];
            if (remaining < 0) {
              return i;
            }
            break;
          }
        }
      }
    }
    return i;
  }
  
  /** Set or reset the skew (italic) style */
  public void setItalic(boolean italic) {
    this.skew15 = italic;
  }
  
  /**
   * With a fallback chain, the string is cut into runs that are each measured by the font
   * supporting them; as a side effect, getFontSupported marks each chosen font's file as used.
   */
  public float stringWidth(String str) {
    
    if (getFallbackFont() == null) {
      return stringWidthInternal(str);
    }
    float result = 0;
    Font font = this;
    // Shares the document's builder, so its content is only meaningful inside this call. The first
    // comparison measures an empty run, which adds nothing.
    StringBuilder sub = document.stringBuilderCache;
    sub.setLength(0);
    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);
      Font supported = getFontSupported(c);
      if (supported != font) {
        result += font.stringWidthInternal(sub.toString());
        // Reinit sub
        sub.setLength(0);
        font = supported;
      }
      sub.append(c);
    }
    result += font.stringWidthInternal(sub.toString());
    return result;
  }
  
  /**
   * If a same-named font already embedded its file, the number is reused and the stream data is
   * left unread.
   */
  private void embedFontFile(PDFDocument document, InputStream data) {
    
    // Reuse the font file if a font with the same name already embedded it
    Collection<Font> fonts = document.getFonts();
    Iterator iterator = fonts.iterator();
    while (iterator.hasNext()) {
      Font font = (Font) iterator.next();
      if (font.name.equals(name) && font.fileObjNumber != -1) {
        fileObjNumber = font.fileObjNumber;
        return;
      }
    }
    int metadataObjNumber = Font.addMetadataObject(document, info);
    IndirectObject obj = document.newIndirectObject();
    document.includeIndirectObject(obj);
    StringBuilder dict = new StringBuilder();
    dict.append("/Metadata ");
    dict.append(metadataObjNumber);
    dict.append(" 0 R\n");
    // The data is already Flate-compressed, so /Length is the compressed size; /Length1 gives the
    // uncompressed size for TrueType files.
    if (cff) dict.append("/Subtype /CIDFontType0C\n");
    dict.append("/Filter /FlateDecode\n");
    dict.append("/Length ");
    dict.append(compressed_size);
    dict.append("\n");
    if (!cff) {
      dict.append("/Length1 ");
      dict.append(uncompressed_size);
      dict.append('\n');
    }
    obj.setDictionaryContent(dict.toString());
    obj.setStreamContent(document.getBody().getRandomAccessFile(), data);
    fileObjNumber = obj.getNumberID();
    // Starts ignored; getFontSupported clears the flag once a character resolves to this font.
    indirectObject = obj;
    obj.setIgnored(true);
  }
  
  private void addFontDescriptorObject(PDFDocument document) {
    
    // Converts font units to the 1000-unit glyph space PDF uses. Example: with unitsPerEm 2048, a
    // bBoxURy of 2048 is written as 1000.
    float unitConv = 1000f / unitsPerEm;
    Collection<Font> fonts = document.getFonts();
    Iterator<Font> iterator = fonts.iterator();
    while (iterator.hasNext()) {
      Font font = iterator.next();
      if (font.name.equals(name) && font.getFontDescriptorObjNumber() != -1) {
        setFontDescriptorObjNumber(font.getFontDescriptorObjNumber());
        return;
      }
    }
    IndirectObject obj = document.newIndirectObject();
    document.includeIndirectObject(obj);
    StringBuilder dict = new StringBuilder();
    dict.append("/Type /FontDescriptor\n");
    dict.append("/FontName /");
    dict.append(name);
    dict.append('\n');
    if (cff) dict.append("/FontFile3 ");
    else dict.append("/FontFile2 ");
    dict.append(fileObjNumber);
    dict.append(" 0 R\n");
    // Flag value 32 is the Nonsymbolic bit; ItalicAngle and StemV are written as fixed values.
    dict.append("/Flags 32\n");
    dict.append("/FontBBox [");
    dict.append((int) (bBoxLLx * unitConv));
    dict.append(' ');
    dict.append((int) (bBoxLLy * unitConv));
    dict.append(' ');
    dict.append((int) (bBoxURx * unitConv));
    dict.append(' ');
    dict.append((int) (bBoxURy * unitConv));
    dict.append("]\n");
    dict.append("/Ascent ");
    dict.append((int) (ascent * unitConv));
    dict.append('\n');
    dict.append("/Descent ");
    dict.append((int) (descent * unitConv));
    dict.append('\n');
    dict.append("/ItalicAngle 0\n");
    dict.append("/CapHeight ");
    dict.append((int) (capHeight * unitConv));
    dict.append('\n');
    dict.append("/StemV 79\n");
    obj.setDictionaryContent(dict.toString());
    setFontDescriptorObjNumber(obj.getNumberID());
  }
  
  private void addToUnicodeCMapObject(PDFDocument document) {
    
    Collection fonts = document.getFonts();
    Iterator iterator = fonts.iterator();
    while (iterator.hasNext()) {
      Font font = (Font) iterator.next();
      if (font.name.equals(name) && font.getToUnicodeCMapObjNumber() != -1) {
        setToUnicodeCMapObjNumber(font.getToUnicodeCMapObjNumber());
        return;
      }
    }
    StringBuilder dict = new StringBuilder();
    dict.append("/CIDInit /ProcSet findresource begin\n");
    dict.append("12 dict begin\n");
    dict.append("begincmap\n");
    dict.append("/CIDSystemInfo <</Registry (Adobe) /Ordering (Identity) /Supplement 0>> def\n");
    dict.append("/CMapName /Adobe-Identity def\n");
    dict.append("/CMapType 2 def\n");
    dict.append("1 begincodespacerange\n");
    dict.append("<0000> <FFFF>\n");
    dict.append("endcodespacerange\n");
    List<String> arr = new ArrayList<String>();
    StringBuilder sub = new StringBuilder();
    // Each code with a nonzero glyph id becomes one "<gid> <code>" line. Because of the Identity
    // mappings the glyph id is also the character code in the content stream. Lines are grouped
    // into blocks of at most 100.
    for (int i = 0; i <= 0xffff; i++) {
      if (unicodeToGID[i] > 0) {
        sub.append('<');
        sub.append(Font.toHexString(unicodeToGID[i]));
        sub.append("> <");
        sub.append(Font.toHexString(i));
        sub.append(">\n");
        arr.add(sub.toString());
        sub.setLength(0);
        if (arr.size() == 100) {
          Font.writeListToBuffer(arr, dict);
        }
      }
    }
    if (arr.size() > 0) {
      Font.writeListToBuffer(arr, dict);
    }
    dict.append("endcmap\n");
    dict.append("CMapName currentdict /CMap defineresource pop\n");
    dict.append("end\nend\n");
    IndirectObject obj = document.newIndirectObject();
    document.includeIndirectObject(obj);
    obj.addStreamContent(dict.toString());
    // The dictionary is set after the stream content because /Length comes from the stream that
    // was added.
    obj.setDictionaryContent("  /Length " + obj.getStreamLength() + "\n");
    setToUnicodeCMapObjNumber(obj.getNumberID());
  }
  
  private void addCIDFontDictionaryObject(PDFDocument document) {
    
    Collection fonts = document.getFonts();
    Iterator iterator = fonts.iterator();
    while (iterator.hasNext()) {
      Font font = (Font) iterator.next();
      if (font.name.equals(name) && font.getCidFontDictObjNumber() != -1) {
        setCidFontDictObjNumber(font.getCidFontDictObjNumber());
        return;
      }
    }
    IndirectObject obj = document.newIndirectObject();
    document.includeIndirectObject(obj);
    StringBuilder dict = new StringBuilder();
    dict.append("/Type /Font\n");
    if (cff) dict.append("/Subtype /CIDFontType0\n");
    else dict.append("/Subtype /CIDFontType2\n");
    dict.append("/BaseFont /");
    dict.append(name);
    dict.append('\n');
    dict.append("/CIDSystemInfo <</Registry (Adobe) /Ordering (Identity) /Supplement 0>>\n");
    dict.append("/FontDescriptor ");
    dict.append(getFontDescriptorObjNumber());
    dict.append(" 0 R\n");
    dict.append("/DW ");
    // Widths are scaled to 1000 units and truncated; for example, 1229 with unitsPerEm 2048
    // becomes 600. The W array starts at CID 0 and lists every advance width in order, so CID i
    // gets advanceWidth[i].
    dict.append((int) (1000f / unitsPerEm * advanceWidth[0]));
    dict.append('\n');
    dict.append("/W ");
    dict.append("[0[\n");
    for (int j = 0; j < advanceWidth.length; j++) {
      dict.append((int) (1000f / unitsPerEm * advanceWidth[j]));
      dict.append(' ');
    }
    dict.append("]]\n");
    dict.append("/CIDToGIDMap /Identity\n");
    obj.setDictionaryContent(dict.toString());
    setCidFontDictObjNumber(obj.getNumberID());
  }
  
  public boolean isCharSupported(int code) {
    // The code must be within the table's length; a zero entry means the font has no glyph for it.
    return unicodeToGID[code] != 0;
  }
  
  public Font getFallbackFont() {
    return fallbackFont;
  }
  
  public void setFallbackFont(Font fallbackFont) {
    this.fallbackFont = fallbackFont;
  }
  
  /**
   * Get the font supporting this character.
   *
   * Returns this or the fallback font.
   * Sets the font as used if it is supported.
   */
  public Font getFontSupported(int code) {
    // CJK fonts accept only codes from 0x4E00 to 0x9FCC, the CJK Unified Ideographs range; other
    // fonts check their own table.
    if ((isCJK && code >= 0x4e00 && code <= 0x9fcc) || (!isCJK && isCharSupported(code))) {
      if (indirectObject != null) {
        indirectObject.setIgnored(false);
      }
      return this;
    }
    // Walks down the fallback chain. When nothing supports the code, the last font in the chain
    // returns itself and marks its file as used.
    if (getFallbackFont() != null) {
      return getFallbackFont().getFontSupported(code);
    }
    if (indirectObject != null) {
      indirectObject.setIgnored(false);
    }
    return this;
  }
  
}
