/*
 * The recurrence choices for a calendar event, each with a fixed serial and a display translation
 * that translate delegates to. NONE is built from the RECURRENCE notion through noXSingular, and
 * BIRTHDAY reuses the predefined notion. The other three fill the EVENT notion into an English and
 * a French pattern at $1.
 */
package net.privoria.date;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

public enum EventRecurrence implements IWithSerial, ITranslation {

  NONE(new Serial("none"), Translations.noXSingular(PredefinedNotions.RECURRENCE)),

  BIRTHDAY(new Serial("birthday"), PredefinedNotions.BIRTHDAY),
  
  MONTHLY(new Serial("monthly"), new TranslationFormatted("monthly $1", "$1 mensuel", PredefinedNotions.EVENT)),
  
  WEEKLY(new Serial("weekly"), new TranslationFormatted("weekly $1", "$1 hebdomadaire", PredefinedNotions.EVENT)),
  
  DAILY(new Serial("daily"), new TranslationFormatted("daily $1", "$1 quotidien", PredefinedNotions.EVENT));
  
  private final Serial serial;

  private final ITranslation translation;

  private EventRecurrence(Serial serial, ITranslation translation) {
    this.serial = serial;
    this.translation = translation;
  }

  @Override
  public Serial getSerial() {
    return this.serial;
  }

  /**
   * Final, so no constant can override how its stored translation is used.
   */
  @Override
  public final String translate(Localization localization) {
    return this.translation.translate(localization);
  }
}
