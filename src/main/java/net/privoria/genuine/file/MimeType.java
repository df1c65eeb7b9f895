package net.privoria.genuine.file;

import net.privoria.forjava.ForString;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;

public enum MimeType implements IWithSerial, ITranslation 
{
  /**
   * ALL uses the default MIME type from FileType.
   */
  ALL(
    new Serial("all"),
    new TranslationFormatted("all", "tous"),
    FileType.DEFAULT_MIME_TYPE
  ),
  PICTURE(
    new Serial("picture"),
    new TranslationFormatted("picture", "image"),
    "image/*"
  ),
  AUDIO(
    new Serial("audio"),
    new TranslationFormatted("audio", "audio"),
    "audio/*"
  ),
  VIDEO(
    new Serial("video"),
    new TranslationFormatted("video", "vidéo"),
    "video/*"
  );
  
  public static String getIntentType(MimeType mimeType)
  {
    // Null falls back to the default type, as does a constant whose MIME string is null or empty.
    if(mimeType == null)
    {
      return FileType.DEFAULT_MIME_TYPE;
    }
    String mime = mimeType.getMime();
    if(ForString.isNullOrEmpty(mime))
    {
      return FileType.DEFAULT_MIME_TYPE;
    }
    return mime;
  }

  private MimeType(Serial serial, ITranslation name, String mime)
  {
    this.serial = serial;
    this.name = name;
    this.mime = mime;
  }
  
  @Override
  public Serial getSerial()
  {
    return serial;
  }

  @Override
  public String translate(Localization localization)
  {
    return name.translate(localization);
  }
  
  public String getMime()
  {
    return mime;
  }

  private final Serial serial;
  
  private final ITranslation name;
  
  private final String mime;
}
