/*
 * Output formats a document can be printed to, each pairing a translated name with a file
 * extension. Through INotion it reports a masculine French gender and no special form, and both
 * singular and plural return the same name.
 */
package net.privoria.genuine.file;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;

public enum PrintableType implements INotion, ITranslation 
{
  TEXT(
    new Translation("text", "texte"),
    ".txt"
  ),
  HTML(
    new LiteralTranslation("HTML"),
    ".html"
  ),
  WORDML(
    new LiteralTranslation("Word XML"),
    ".doc"
  ),
  PDF(
    new LiteralTranslation("PDF"),
    ".pdf"
  );
  
  private PrintableType(ITranslation name, String extension)
  {
    this.name = name;
    this.extension = extension;
  }
  
  public String getExtension()
  {
    return extension;
  }
  
  @Override
  public FRGender getFRGender()
  {
    // Every format is treated as grammatically masculine.
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial()
  {
    return null;
  }

  @Override
  public String translate(Localization localization)
  {
    return name.translate(localization);
  }

  @Override
  public final ITranslation singular()
  {
    // The name has no separate plural form, so singular and plural return the same translation.
    return name;
  }

  @Override
  public final ITranslation plural()
  {
    return name;
  }

  private final ITranslation name;
  
  private final String extension;
}
