package net.privoria.genuine.file;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

/**
 * The kinds of file the program reads and writes, each with a display name, an extension without
 * its dot, and an icon.
 */
public enum FileType implements ITranslation
{
  GNBP(new LiteralTranslation("GNBP"), "gnbp", Icon.CABINET_FILLING),
  GNBT(new LiteralTranslation("GNBT"), "gnbt", Icon.FILE_TEXT),
  PDF(new LiteralTranslation("PDF"), "pdf", Icon.FILE_PDF),
  WORDML(new LiteralTranslation("Word"), "doc", Icon.FILE_WORD),
  CSV(new LiteralTranslation("CSV"), "csv", Icon.FILE_CSV),
  TXT(new Translation("text", "texte"), "txt", Icon.FILE_TEXT),
  XML(new LiteralTranslation("XML"), "xml", Icon.FILE_XML),
  JSON(new LiteralTranslation("JSON"), "json", Icon.FILE_TEXT),
  XMI(new LiteralTranslation("XMI"), "xmi", Icon.FILE_XML),
  ZIP(new LiteralTranslation("ZIP"), "zip", Icon.ZIP),
  JPG(new LiteralTranslation("JPEG"), "jpg", Icon.FILE_IMAGE),
  PNG(new LiteralTranslation("PNG"), "png", Icon.FILE_IMAGE),
  ICS(new LiteralTranslation("iCalendar"), "ics", Icon.CALENDAR),
  VCF(new LiteralTranslation("vCard"), "vcf", Icon.ADDRESS_BOOK),
  GPX(new LiteralTranslation("GPX"), "gpx", Icon.GPS),
  SQLITE(new LiteralTranslation("SQLite"), "sqlite", Icon.DATABASE);

  /**
   * The MIME type that matches any file.
   */
  public static final String DEFAULT_MIME_TYPE = "*/*";

  private FileType(ITranslation name, String extension, IIcon icon)
  {
    this.name = name;
    this.extension = extension;
    this.icon = icon;
  }

  public String getExtension()
  {
    return extension;
  }

  public String getDotExtension()
  {
    return "." + extension;
  }

  public IIcon getIcon()
  {
    return icon;
  }

  /**
   * True when the path ends with this type's extension, whatever its case.
   */
  public boolean isFilePathExtension(String filePath)
  {
    return ForString.isFilePathExtension(filePath, getDotExtension());
  }

  /**
   * Shows this type's icon and name after the choice just added to the console.
   */
  public void buildForChoose(ISession session)
  {
    session.getConsole().iconChoose(icon).decoration(this);
  }

  @Override
  public String translate(Localization localization)
  {
    return name.translate(localization);
  }

  private final ITranslation name;

  private final String extension;

  private final IIcon icon;
}
