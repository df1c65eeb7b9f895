/*
 * Returns the word "import" in the language named by a Localization constant, using one shared
 * instance. Each listed constant returns its own literal from a switch, and constants without a
 * case fall back to the English literal. Several entries reuse the English spelling, so output
 * equal to "import" does not by itself show that the fallback was taken.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ImportTranslation extends WorldTranslation {

  /**
   * Singleton read by the English fallback at the end of translateInternal.
   */
  public static final ImportTranslation INSTANCE = new ImportTranslation();

  @Override
  public String translateInternal(Localization _localization) {
    // Each case returns directly, so labels never fall through into one another and their order
    // carries no meaning. A null argument throws NullPointerException here.
    switch(_localization) {
      case EN:
        return "import";
      case AF:
        return "invoer";
      case GA:
        return "allmhairiú";
      case AR:
        return "استيراد";
      case BE:
        return "імпарт";
      case BG:
        return "внос";
      case CA:
        return "importa";
      case ZH:
        return "导入";
      case HR:
        return "uvoz";
      case CS:
        return "import";
      case DA:
        return "importér";
      case NL:
        return "importeren";
      case ET:
        return "import";
      case FI:
        return "tuo";
      case FR:
        return "importer";
      case DE:
        return "importieren";
      case EL:
        return "εισαγωγή";
      case IW:
        return "תבואו";
      case HI:
        return "आयात";
      case HU:
        return "importálás";
      case IS:
        return "innflutningur";
      case IN:
        return "impor";
      case IT:
        return "importazione";
      case JA:
        return "インポート";
      case KO:
        return "가져오기";
      case LV:
        return "importēt";
      case LT:
        return "importuoti";
      case MK:
        return "увоз";
      case MS:
        return "import";
      case MT:
        return "importazzjoni";
      case NO:
        return "import";
      case FA:
        return "واردات";
      case PL:
        return "import";
      case PT:
        return "importar";
      case RO:
        return "import";
      case RU:
        return "Импортировать";
      case SR:
        return "увоз";
      case SK:
        return "import";
      case SL:
        return "uvozi";
      case ES:
        return "importar";
      case SQ:
        return "import";
      case SW:
        return "kuagiza";
      case SV:
        return "importera";
      case TL:
        return "angkat";
      case TH:
        return "นำเข้า";
      case AM:
        return "አስገባ";
      case TR:
        return "Yükleme İşlemi";
      case UK:
        return "імпорт";
      case VI:
        return "nhập khẩu";
    }

    // Unlisted constants reach this line and get "import" through a second call with EN, which
    // returns at the first case and cannot recurse again.
    return ImportTranslation.INSTANCE.translateInternal(Localization.EN);
  }

}
