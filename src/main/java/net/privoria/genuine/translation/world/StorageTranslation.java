/*
 * Returns the word for storage in the language chosen by a Localization value, as a
 * WorldTranslation subclass whose translateInternal override is one switch over that enum. Each
 * listed constant maps to a fixed string literal. Unlisted constants fall to a default that
 * matches the EN text. The object holds no fields, so the single INSTANCE can be reused by every
 * caller.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class StorageTranslation extends WorldTranslation
{
  /**
   * Shared instance. Other code is meant to use this rather than constructing its own, because the
   * constructor below is not public.
   */
  public static final StorageTranslation INSTANCE = new StorageTranslation();

  /**
   * The empty protected constructor lets only subclasses and classes in this package create
   * instances, unlike the implicit public one in the statistics translation.
   */
  protected StorageTranslation()
  {
  }

  @Override
  public String translateInternal(Localization localization)
  {
    // A null Localization makes this switch throw NullPointerException, so callers must pass a
    // non-null value.
    switch(localization)
    {
      case AF:
        return "stoor";
      case AM:
        return "መጋዘን";
      case AR:
        return "تخزين";
      case BE:
        return "захоўванне";
      case BG:
        return "съхранение";
      case CA:
        return "emmagatzematge";
      case CS:
        return "úložný prostor";
      case DA:
        return "opbevaring";
      case DE:
        return "Speicher";
      case EL:
        return "αποθήκευση";
      case EN:
        return "storage";
      case ES:
        return "almacenamiento";
      case ET:
        return "ladustamine";
      case FA:
        return "ذخیره سازی";
      case FI:
        return "varastointi";
      case FR:
        return "stockage";
      // GA returns the English word, so its result is identical to EN and to the default branch.
      case GA:
        return "storage";
      case HI:
        return "भंडारण";
      case HR:
        return "skladištenje";
      case HU:
        return "tárolás";
      case IN:
        return "penyimpanan";
      case IS:
        return "geymsla";
      case IT:
        return "Conservazione";
      case IW:
        return "אִחסוּן";
      case JA:
        return "ストレージ";
      case KO:
        return "저장";
      case LT:
        return "saugojimas";
      case LV:
        return "glabāšana";
      case MK:
        return "складирање";
      case MS:
        return "penyimpanan";
      case MT:
        return "ħażna";
      case NL:
        return "opslagruimte";
      case NO:
        return "Oppbevaring";
      case PL:
        return "przechowywanie";
      case PT:
        return "armazenamento";
      case RO:
        return "depozitare";
      case RU:
        return "место хранения";
      case SK:
        return "skladovanie";
      case SL:
        return "shranjevanje";
      case SQ:
        return "ruajtje";
      case SR:
        return "складиште";
      case SV:
        return "lagring";
      case SW:
        return "kuhifadhi";
      case TH:
        return "การเก็บรักษา";
      case TL:
        return "imbakan";
      case TR:
        return "depolama";
      case UK:
        return "зберігання";
      case VI:
        return "lưu trữ";
      case ZH:
        return "存储";
      // Covers every Localization constant without its own case. A newly added constant silently
      // gets English here instead of failing.
      default:
        return "storage";
    }
  }
}
