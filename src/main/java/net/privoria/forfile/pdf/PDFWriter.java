/*
 * Builds a PDF document on top of a PDFDocument: the constructor creates the XMP metadata, the
 * page tree, the catalog, the fonts, the info dictionary and an optional background image as
 * indirect objects, then opens the first page. Every drawing call (text, lines, rectangles,
 * images, gauges, links, watermark) goes to currentPage, which newPage and setCurrentPage switch.
 * Fonts are shared per TextFont inside the document and resized on each getFont or getTextWidth
 * call, so the size is state shared between calls. write flushes and re-renders the pages before
 * the document is serialized.
 */
package net.privoria.forfile.pdf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.privoria.forjava.ForString;
import net.privoria.genuine.DocumentProperties;
import net.privoria.genuine.file.XMLWriter;
import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.IColor;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.TextFont;

public class PDFWriter implements IWritable {

  public static final String TRANSPARENT = "GS1";

  private final PDFDocument document;

  private final int metadataObjNumber;

  private final Pages pages;

  private final int pageWidth;
  private final int pageHeight;
  private final String watermarkText;

  private XObjectImage backgroundXObjectImage;

  private Page currentPage;

  /**
   * Order matters here: the metadata object and the page tree must exist before the catalog that
   * references them, and the background image must be set before the closing newPage call, because
   * newPage draws it onto the first page. A null documentProperties is replaced by empty
   * properties, so the later getters need no null checks.
   */
  public PDFWriter(int pageWidth, int pageHeight, IPictureManager pictureManager, DocumentProperties documentProperties, boolean pdfA, boolean arabic, Picture backgroundPicture, String watermarkText) {

    this.pageWidth=pageWidth;
    this.pageHeight=pageHeight;
    this.watermarkText=watermarkText;

    // Text in this document is encoded as WinAnsiEncoding with the matching CP1252 charset.
    String encoding = "WinAnsiEncoding";
    Charset charset = ForString.CP1252;

    if(documentProperties == null) {
      documentProperties = new DocumentProperties();
    }

    document = new PDFDocument(encoding, charset, pdfA);
    document.setPictureManager(pictureManager);

    metadataObjNumber = addMetadataObject(documentProperties);

    pages = new Pages(document, pageWidth, pageHeight);
    document.includeIndirectObject(pages.getIndirectObject());

    IndirectObject objCat = document.newIndirectObject();
    document.includeIndirectObject(objCat);

    StringBuilder pagesContent = new StringBuilder();
    pagesContent.append("  /Type /Catalog\n");
    pagesContent.append("  /Pages " + pages.getIndirectObject().getIndirectReference() + "\n");
    pagesContent.append("  /Metadata " + metadataObjNumber + " 0 R\n");
    objCat.setDictionaryContent(pagesContent.toString());

    document.getTrailer().setCatalogObjNumber(objCat.getNumberID());

    List<Font> fonts = new ArrayList<Font>();

    // With pdfA set, three Open Sans variants are loaded; otherwise only the regular one. loadFont
    // also registers each font with the document.
    if(pdfA) {

      fonts.add(loadFont("OpenSansLight"));
      fonts.add(loadFont("OpenSansRegular"));
      fonts.add(loadFont("OpenSansLightItalic"));
    }
    else {
      fonts.add(loadFont("OpenSansRegular"));
    }

    // With arabic set, every base font falls back to Noto Naskh Arabic, which in turn falls back
    // to Noto Sans Devanagari. The result is a two-step chain for characters the base font lacks.
    if(arabic) {
      Font arabicFont = loadFont("NotoNaskhArabic-Regular");
      Font devanagariFont = loadFont("NotoSansDevanagari-Regular");
      arabicFont.setFallbackFont(devanagariFont);

      for(Font listFont : fonts) {
        listFont.setFallbackFont(arabicFont);
      }
    }
    else {

      // Without arabic, only the first font gets a fallback, and only in PDF/A mode, where Light
      // falls back to Regular; the italic gets none. The single font of the non-PDF/A list is left
      // without one.
      if(fonts.size() > 1) {
        fonts.get(0).setFallbackFont(fonts.get(1));
      }
    }

    IndirectObject infoObj = document.newIndirectObject();
    document.includeIndirectObject(infoObj);

    // These text fields go in as UTF-16BE hex strings, so non-Latin characters survive. Producer
    // alone is written as an escaped literal string.
    if(documentProperties.getTitle() != null) {
      infoObj.addDictionaryContent("/Title <" + toHex(documentProperties.getTitle()) + ">\n");
    }

    if(documentProperties.getAuthor() != null) {
      infoObj.addDictionaryContent("/Author <" + toHex(documentProperties.getAuthor()) + ">\n");
    }

    if(documentProperties.getSubject() != null) {
      infoObj.addDictionaryContent("/Subject <" + toHex(documentProperties.getSubject()) + ">\n");
    }

    if(documentProperties.getKeywords() != null) {
      infoObj.addDictionaryContent("/Keywords <" + toHex(documentProperties.getKeywords()) + ">\n");
    }

    if(documentProperties.getCreator() != null) {
      infoObj.addDictionaryContent("/Creator <" + toHex(documentProperties.getCreator()) + ">\n");
    }

    if(documentProperties.getProducer() != null) {
      infoObj.addDictionaryContent("/Producer (" + escapeLiteral(documentProperties.getProducer()) + ")\n");
    }

    // The info dictionary takes PDF dates, D:YYYYMMDDHHmmSSZ: the ISO date without its separators
    // and milliseconds.
    if(documentProperties.getCreationDate() != null) {
      infoObj.addDictionaryContent("/CreationDate (D:" + getDateStringEndingWithZ(documentProperties.getCreationDate()).replaceAll("[-:T]|\\.\\d+", "") + ")\n");
    }

    if(documentProperties.getModificationDate() != null) {
      infoObj.addDictionaryContent("/ModDate (D:" + getDateStringEndingWithZ(documentProperties.getModificationDate()).replaceAll("[-:T]|\\.\\d+", "") + ")\n");
    }

    document.getTrailer().setInfoObjNumber(infoObj.getNumberID());

    if(backgroundPicture != null) {

      // The image's bounding box is the picture's own size. It is appended to the document once
      // here and then reused by every page that newPage creates.
      XObjectImage image = createImage(backgroundPicture, backgroundPicture.getWidth(), backgroundPicture.getHeight());
      image.appendToDocument();
      backgroundXObjectImage = image;
    }

    newPage();
  }

  /**
   * Formats in UTC with Locale.US, so the trailing Z is accurate and the digits are ASCII. The XMP
   * CreateDate uses this form as it is; the info dictionary strips it down to the compact PDF date
   * form.
   */
  public static String getDateStringEndingWithZ(Date date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return simpleDateFormat.format(date);
  }

  /**
   * Puts a backslash before each backslash and parenthesis, so the text cannot close a PDF literal
   * string (...) early. For example, a(b) becomes a\(b\). String.valueOf turns a null input into
   * the text "null".
   */
  private static String escapeLiteral(String text) {

    String value = String.valueOf(text);
    StringBuilder builder = new StringBuilder(value.length());

    for(int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if(c == '\\' || c == '(' || c == ')') {
        builder.append('\\');
      }
      builder.append(c);
    }

    return (builder.toString());
  }

  /**
   * Each char becomes four uppercase hex digits after the FEFF byte order mark; for example "A"
   * gives FEFF0041. A surrogate pair comes out as two code units, which is still valid UTF-16BE. A
   * null input gives an empty string.
   */
  private static String toHex(String text) {

    StringBuilder builder = new StringBuilder();

    if(text != null) {
      // UTF-16BE with byte order mark, one code unit per 4 hex digits
      builder.append("FEFF");
      for(int i = 0; i < text.length(); i++) {
        builder.append(String.format("%04X", (int) text.charAt(i)));
      }
    }

    return (builder.toString());
  }

  /**
   * Reads the classpath resource "/<name>.bin", builds a Font from it and registers it with the
   * document. Any exception from construction or registration is rethrown unchecked; a failure to
   * close the stream is only printed.
   */
  protected Font loadFont(String pdfFileName) {

    String realName = "/" + pdfFileName + ".bin";

    Font font = null;

    InputStream in = PDFWriter.class.getResourceAsStream(realName);

    try {
      font = new Font(document, in);
      document.addFont(font);
    }
    catch(Exception e) {
      throw new RuntimeException(e);
    }

    try {
      in.close();
    }
    catch(IOException e) {
      e.printStackTrace();
    }

    return (font);
  }

  protected String getValueOrEmpty(String text) {
    return (text != null ? text : "");
  }

  /**
   * Missing fields become empty XMP elements through getValueOrEmpty, and every value is
   * XML-escaped. The pdfaid part 1 / conformance B block is written whether or not pdfA was
   * requested. Returns the object number that the catalog's /Metadata entry points to.
   */
  protected int addMetadataObject(DocumentProperties documentProperties) {

    StringBuilder sbDesc = new StringBuilder();

    sbDesc.append("<?xpacket begin='\uFEFF' id=\"W5M0MpCehiHzreSzNTczkc9d\"?>\n");
    sbDesc.append("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\">\n");
    sbDesc.append("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">\n");
    sbDesc.append("<rdf:Description rdf:about=\"\" xmlns:pdf=\"http://ns.adobe.com/pdf/1.3/\" pdf:Producer=\"");
    sbDesc.append(XMLWriter.encode(getValueOrEmpty(documentProperties.getProducer())));
    sbDesc.append("\">\n</rdf:Description>\n");

    sbDesc.append("<rdf:Description rdf:about=\"\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\">\n");
    sbDesc.append("  <dc:format>application/pdf</dc:format>\n");
    sbDesc.append("  <dc:title><rdf:Alt><rdf:li xml:lang=\"x-default\">");
    sbDesc.append(XMLWriter.encode(getValueOrEmpty(documentProperties.getTitle())));
    sbDesc.append("</rdf:li></rdf:Alt></dc:title>\n");
    sbDesc.append("  <dc:creator><rdf:Seq><rdf:li>");
    sbDesc.append(XMLWriter.encode(getValueOrEmpty(documentProperties.getAuthor())));
    sbDesc.append("</rdf:li></rdf:Seq></dc:creator>\n");
    sbDesc.append("  <dc:description><rdf:Alt><rdf:li xml:lang=\"x-default\">");
    sbDesc.append(XMLWriter.encode(getValueOrEmpty(documentProperties.getSubject())));
    sbDesc.append("</rdf:li></rdf:Alt></dc:description>\n");
    sbDesc.append("</rdf:Description>\n");

    sbDesc.append("<rdf:Description rdf:about=\"\" xmlns:pdfaid=\"http://www.aiim.org/pdfa/ns/id/\">\n");
    sbDesc.append("  <pdfaid:part>1</pdfaid:part>\n");
    sbDesc.append("  <pdfaid:conformance>B</pdfaid:conformance>\n");
    sbDesc.append("</rdf:Description>\n");

    // Unlike the info dictionary, CreateDate keeps the ISO form with its separators and
    // milliseconds.
    if(documentProperties.getCreationDate() != null) {
      sbDesc.append("<rdf:Description rdf:about=\"\" xmlns:xmp=\"http://ns.adobe.com/xap/1.0/\">\n");
      sbDesc.append("<xmp:CreateDate>");
      sbDesc.append(getDateStringEndingWithZ(documentProperties.getCreationDate()));
      sbDesc.append("</xmp:CreateDate>\n");
      sbDesc.append("</rdf:Description>\n");
    }

    sbDesc.append("</rdf:RDF>\n");
    sbDesc.append("</x:xmpmeta>\n");

    // padding so the packet can be edited in place
    for(int i = 0; i < 20; i++) {
      // Each line has ten 10-space runs plus a newline, 101 characters, so the 20 lines add 2020
      // characters.
      for(int j = 0; j < 10; j++) {
        sbDesc.append("          ");
      }
      sbDesc.append("\n");
    }


    sbDesc.append("<?xpacket end=\"w\"?>");

    IndirectObject metadataObj = document.newIndirectObject();
    document.includeIndirectObject(metadataObj);
    // The XMP text becomes the object's stream, written through the body's random access file; the
    // dictionary marks it as XML metadata.
    metadataObj.setDictionaryAndStreamContent(document.getBody().getRandomAccessFile(), "/Type /Metadata\n" + "/Subtype /XML\n", sbDesc.toString());
    return metadataObj.getNumberID();
  }

  /**
   * The page is registered and the page tree re-rendered at once, so Kids and Count include it.
   * The background and watermark are drawn first, so later content paints over them.
   */
  public void newPage() {
    currentPage = pages.newPage(pageWidth, pageHeight);
    document.includeIndirectObject(currentPage.getIndirectObject());

    pages.render();

    if(backgroundXObjectImage != null) {

      currentPage.xObjects.add(backgroundXObjectImage);

      // Dividing the image size by the ratio of image to page size gives the page size again, up
      // to float truncation. The image is therefore stretched to fill the page and the offsets
      // come out near 0. For example, a 1200x1600 image on a 600x800 page gives ratios 2.0 and
      // 2.0, a 600x800 size and offsets 0,0.
      float ratioImageWidth = (float) backgroundXObjectImage.getWidth() / pageWidth;
      float ratioImageHeight = (float) backgroundXObjectImage.getHeight() / pageHeight;

      int imageWidth = (int) (backgroundXObjectImage.getWidth() / ratioImageWidth);
      int imageHeight = (int) (backgroundXObjectImage.getHeight() / ratioImageHeight);

      int x = (pageWidth - imageWidth) / 2;
      int y = (pageHeight - imageHeight) / 2;

      addImage(x, y, imageWidth, imageHeight, backgroundXObjectImage, true);
    }

    if(watermarkText != null) {
      addWatermark(watermarkText);
    }
  }

  protected IndirectObject getPageIndirectObject(int pageNum) {
    return pages.getPageAt(pageNum).getIndirectObject();
  }

  /**
   * Later drawing calls go to this existing page until newPage or another setCurrentPage is
   * called.
   */
  public Page setCurrentPage(int pageNumber) {
    currentPage = pages.getPageAt(pageNumber);
    return (currentPage);
  }

  public int getPageCount() {
    return pages.getCount();
  }

  public void addText(int x, int y, int size, String text, Color color, TextFont textFont) {

    currentPage.addText(x, y, size, text, color, textFont);

  }

  /**
   * Text is measured only when a background, a link or a block width needs it. The method then
   * returns that width rounded up; otherwise it returns -1.
   */
  public int addText(int x, int y, int size, String text, Color color, Color backgroundColor, ShapeStyle shapeStyle, TextFont textFont, String url, float blockWidth, Alignment alignment) {

    if(backgroundColor != null || url != null || blockWidth > 0) {

      int textWidth = (int) Math.ceil(getFont(textFont, size).stringWidth(text));

      int ox = x;

      if(blockWidth > 0) {

        if(alignment == null) {
          alignment = Alignment.LEFT;
        }

        switch(alignment) {
          case LEFT:
            ox += 0;
            break;
          case CENTER:
            // The compound assignment truncates to int. For example, with blockWidth 100 and
            // textWidth 41, CENTER gives ox = x + 29; RIGHT would give x + 59.
            ox += (blockWidth - textWidth) / 2;
            break;
          case RIGHT:
            ox += (blockWidth - textWidth);
            break;
          default:
            break;
        }
      }

      if(backgroundColor != null) {

        // The background starts at x rather than ox and spans the wider of the text and the block,
        // so it covers the whole block whatever the alignment.
        int backgroundWidth = (int) Math.ceil(Math.max(textWidth, blockWidth));

        int bx = x;
        int by = y - 1;
        int w = backgroundWidth;
        int h = size;

        if(ShapeStyle.isRounded(shapeStyle)) {

          // The rounded box sits one unit below the baseline, is one unit shorter than the font
          // size and has radii 1 and 2. The plain box instead grows by one unit to the left and
          // below.
          currentPage.addFilledRoundedRectangle(bx, by, w, h - 1, backgroundColor, 1, 2);
        }
        else {
          currentPage.addFilledRectangle(bx - 1, by - 1, w + 1, h + 1, backgroundColor);
        }
      }

      addText(ox, y, size, text, color, textFont);

      if(url != null) {
        // The link rectangle follows the placed text: it starts at ox and is textWidth wide and
        // size high.
        addExternalLink(ox, y, textWidth, size, url);
      }

      return (textWidth);
    }
    else {
      addText(x, y, size, text, color, textFont);
    }

    return (-1);
  }

  public void addLine(int x1, int y1, int x2, int y2, Color color, float width) {
    currentPage.addLine(x1, y1, x2, y2, color, width);
  }

  public void addRectangle(int x, int y, int width, int height, Color color, int shapeStyle) {

    // Style 0 means no outline, so nothing is drawn. Codes other than 1 and 2 reach the page
    // unchanged.
    if(shapeStyle == 0) {
      return;
    }

    // shift the style code down by one for the page
    if(shapeStyle == 1) {
      shapeStyle = 0;
    }
    else if(shapeStyle == 2) {
      shapeStyle = 1;
    }

    currentPage.addRectangle(x, y, width, height, color, shapeStyle);

  }

  public void addFilledRectangle(int x, int y, int width, int height, Color color) {
    currentPage.addFilledRectangle(x, y, width, height, color);
  }

  public void addFilledRoundedRectangle(int x, int y, int width, int height, Color color, int rx, int ry) {
    currentPage.addFilledRoundedRectangle(x, y, width, height, color, rx, ry);
  }

  public XObjectImage createImage(Picture picture, int boundingBoxWidth, int boundingBoxHeight) {
    return (new XObjectImage(document, picture, boundingBoxWidth, boundingBoxHeight));
  }

  public void addImage(int x, int y, int width, int height, XObjectImage image, boolean fitBox) {
    currentPage.addImage(x, y, width, height, image, fitBox);
  }

  public void flush() {
    pages.flush();
  }

  @Override
  public void write(PrintWriter writer, DataOutputStream dataStream) throws IOException {

    // Flushing and then rendering ensures the page tree reflects every page before the document is
    // serialized.
    flush();
    pages.render();

    document.write(writer, dataStream);
  }

  public void addGauge(int x, int y, int width, int height, float ratio, IColor color) {

    // The bar width is the product truncated to int; for example, width 200 and ratio 0.75 give
    // 150.
    int gaugeWidth = (int) (width * ratio);

    currentPage.addFilledRectangle(x, y, gaugeWidth, height, color);
  }

  /**
   * Creates an internal link annotation with no visible border. Its destination is the top-left of
   * the target page, with zoom 0, which PDF treats as leaving the zoom unchanged. The target page
   * must already exist, because its reference is looked up now.
   */
  public void addLink(int x, int y, int width, int height, int pageNumber) {

    IndirectObject linkObj = document.newIndirectObject();
    document.includeIndirectObject(linkObj);

    String rect = "" + (x) + " " + (y) + " " + (x + width) + " " + (y + height);

    linkObj.setDictionaryContent("/Type /Annot " + "/Subtype /Link " + "/Rect [" + rect + "] " + "/Border [0 0 0] " + "/Dest [" + getPageIndirectObject(pageNumber).getIndirectReference() + " /XYZ 0 " + pageHeight + " 0]\n");

    currentPage.addLink(linkObj);
  }

  /**
   * Uses a URI action instead of a page destination. The URL is escaped with escapeLiteral so
   * parentheses in it don't end the literal string.
   */
  public void addExternalLink(int x, int y, int width, int height, String url) {

    IndirectObject linkObj = document.newIndirectObject();
    document.includeIndirectObject(linkObj);

    String rect = "" + (x) + " " + (y) + " " + (x + width) + " " + (y + height);

    linkObj.setDictionaryContent("/Type /Annot " + "/Subtype /Link " + "/Rect [" + rect + "] " + "/Border [0 0 0] " + "/A << " + "/Type /Action " + "/S /URI " + "/URI(" + escapeLiteral(url) + ") " + ">>\n");

    currentPage.addLink(linkObj);
  }

  public void setResetPagesCount() {
    currentPage.setResetPagesCount();
  }

  /**
   * Returns the document's shared Font for this TextFont after setting its size. Any later getFont
   * or getTextWidth call resizes that same object.
   */
  public Font getFont(TextFont textFont, int size) {

    Font font = document.getFont(textFont);

    font.setSize(size);

    return (font);
  }

  public float getTextWidth(int size, String text, TextFont textFont) {

    Font font = document.getFont(textFont);

    font.setSize(size);

    return font.stringWidth(text);
  }

  public void addWatermark(String watermarkText) {
    // The page dimensions are passed so the page can place the watermark across the full page.
    currentPage.addWatermark(watermarkText, pageWidth, pageHeight);
  }
}
