/*
 * Supplies the message that a file is invalid in each supported language, as one world-related
 * translation. A single shared instance is exposed, and its translate method picks the text for a
 * given Localization through one switch expression, falling back to English.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FileIsInvalidTranslation extends WorldTranslation {

  /**
   * The class declares no fields of its own, so this one instance can serve every caller instead
   * of creating new ones.
   */
  public static final FileIsInvalidTranslation INSTANCE = new FileIsInvalidTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // The switch expression must yield a value for every input, which the default arm guarantees.
    // A null localization makes the switch throw NullPointerException rather than return a string.
    return
      switch (localization) {
        case AF -> "die lêer is ongeldig";
        case AM -> "ፋይሉ ልክ ያልሆነ ነው";
        case AR -> "الملف غير صالح";
        case BE -> "Твор з'яўляецца несапраўдным";
        case BG -> "му е невалиден";
        case CA -> "l'arxiu no és vàlid";
        case CS -> "Soubor je neplatný";
        case DA -> "filen er ugyldig";
        case DE -> "die Datei ist ungültig";
        case EL -> "το αρχείο δεν είναι έγκυρο";
        case EN -> "the file is invalid";
        case ES -> "el archivo no es válido";
        case ET -> "fail on vigane";
        case FA -> "فایل نامعتبر است";
        case FI -> "tiedosto on virheellinen";
        case FR -> "le fichier est invalide";
        case GA -> "go bhfuil an comhad neamhbhailí";
        case HI -> "फ़ाइल अमान्य है";
        case HR -> "datoteka nije valjana";
        case HU -> "A fájl érvénytelen";
        case IN -> "file tidak valid";
        case IS -> "skrá er ógild";
        case IT -> "il file non è valido";
        case IW -> "הקובץ אינו תקף";
        case JA -> "ファイルが不正です";
        case KO -> "파일이 잘못되었습니다";
        case LT -> "failas yra neteisingas";
        case LV -> "fails ir nederīgs";
        case MK -> "датотека не е валиден";
        case MS -> "fail tidak sah";
        case MT -> "-fajl huwa invalidu";
        case NL -> "het bestand is ongeldig";
        case NO -> "filen er ugyldig";
        case PL -> "plik jest nieważny";
        case PT -> "o arquivo é inválido";
        case RO -> "fișierul este nevalid";
        case RU -> "файл является недействительным";
        case SK -> "Súbor je neplatný";
        case SL -> "datoteka je neveljavna";
        case SQ -> "skedari është i pavlefshëm";
        case SR -> "фајл је неважећи";
        case SV -> "filen är ogiltig";
        case SW -> "sio halali";
        case TH -> "ไฟล์ไม่ถูกต้อง";
        case TL -> "ang file ay hindi wasto";
        case TR -> "Dosya geçersiz";
        case UK -> "файл є недійсним";
        case VI -> "các tập tin không hợp lệ";
        case ZH -> "该文件是无效的";
        // Any Localization constant without its own case, including one added later, gets the same
        // English text as EN instead of failing.
        default -> "the file is invalid";
      };
  }

}
