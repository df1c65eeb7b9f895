/*
 * Lists the bar code formats with a serial key, a display name, a width and a height, and an
 * identifier string that getZxing returns unchanged. translate returns the fixed display name
 * whatever localization is passed. A width or height of 0 means the entry has no size of its own,
 * and the getters then fall back to the shared defaults of 113 by 98.
 */
package net.privoria.genuine.picture;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

public enum BarCodeType implements IWithSerial, ITranslation
{
  QRCODE(new Serial("qrcode"), "QR code", 115, 115, "QR_CODE"),
  /**
   * EAN13 states the same size as the defaults explicitly.
   */
  EAN13(new Serial("ean13"), "EAN-13", 113, 98, "EAN_13"),
 
  AZTEC(new Serial("aztec"), "Aztec", 115, 115, "AZTEC"),
  CODABAR(new Serial("codabar"), "Codabar", 0, 0, "CODABAR"),
  CODE39(new Serial("code39"), "Code 39", 0, 0, "CODE_39"),
  CODE93(new Serial("code93"), "Code 93", 0, 0, "CODE_93"),
  CODE128(new Serial("code128"), "Code 128", 0, 0, "CODE_128"),
  DATAMATRIX(new Serial("datamatrix"), "Data Matrix", 115, 115, "DATA_MATRIX"),
  EAN8(new Serial("ean8"), "EAN 8", 0, 0, "EAN_8"),
  ITF(new Serial("itf"), "ITF", 0, 0, "ITF"),
  MAXICODE(new Serial("maxicode"), "MaxiCode", 115, 115, "MAXICODE"),
  PDF417(new Serial("pdf417"), "PDF 417", 115, 115, "PDF_417"),
  RSS14(new Serial("rss14"), "RSS 14", 0, 0, "RSS_14"),
  RSSEXPANDED(new Serial("rssexpanded"), "RSS Expanded", 0, 0, "RSS_EXPANDED"),
  UPCA(new Serial("upca"), "UPC A", 0, 0, "UPC_A"),
  UPCE(new Serial("upce"), "UPC E", 0, 0, "UPC_E"),
  UPCEEANEXTENSION(new Serial("upceanextension"), "UPC EAN Extension", 0, 0, "UPC_EAN_EXTENSION");
  
  private static int DEFAULT_WIDTH = 113;
  private static int DEFAULT_HEIGHT = 98;
  
  private final Serial serial;
  private final String name;
  private final int width;
  private final int height;
  private final String zxing;
  
  private BarCodeType(Serial serial, String name, int width, int height, String zxing)
  {
    this.serial = serial;
    this.name = name;
    this.width = width;
    this.height = height;
    this.zxing = zxing;
  }

  @Override
  public Serial getSerial()
  {
    return this.serial;
  }

  @Override
  public String translate(Localization localization)
  {
    return this.name;
  }
  
  public int getWidth()
  {
    // E.g. CODE128 stores 0 and reports 113, while QRCODE stores 115 and reports 115.
    if (this.width == 0)
    {
      return DEFAULT_WIDTH;
    }
    return this.width;
  }
  
  public int getHeight()
  {
    if (this.height == 0)
    {
      return DEFAULT_HEIGHT;
    }
    return this.height;
  }

  public String getZxing()
  {
    return this.zxing;
  }
}
