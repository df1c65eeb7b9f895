/*
 * Maps a Localization value to a fixed message saying a file cannot be written, with one
 * hard-coded string per listed language. A single shared instance is exposed. Its override picks
 * the string by switching on the enum constant and falls back to the English text for any constant
 * that has no case.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Declares no fields of its own, so one instance can serve every caller.
 */
public class FileCantBeWrittenTranslation extends WorldTranslation {

  
  /**
   * Shared instance; since the class holds no state, callers can reuse it instead of constructing
   * their own.
   */
  public static final FileCantBeWrittenTranslation INSTANCE = new FileCantBeWrittenTranslation();

  
  /**
   * Returns a non-null string for every non-null argument, either from the matching case or from
   * the English fallback at the end.
   */
  @Override
  public String translateInternal(Localization localization) {

    // Each case returns at once, so no case falls through into the next. A null argument makes
    // this enum switch throw a NullPointerException before any case is checked.
    switch(localization) {
      case AF:
        return "die lêer kan nie geskryf word";
      case AM:
        return "ፋይሉ የተፃፈ ሊሆን አይችልም";
      case AR:
        return "الملف لا يمكن كتابة";
      case BE:
        return "файл не можа быць запісаны";
      case BG:
        return "файлът не може да бъде записано";
      case CA:
        return "l'arxiu no es pot escriure";
      case CS:
        return "Soubor nelze zapsat";
      case DA:
        return "filen kan ikke skrives";
      case DE:
        return "die Datei kann nicht geschrieben werden";
      case EL:
        return "το αρχείο δεν μπορεί να γραφτεί";
      case EN:
        return "the file can't be written";
      case ES:
        return "el archivo no se puede escribir";
      case ET:
        return "faili ei saa kirjutada";
      case FA:
        return "فایل قابل نوشتن نیستند";
      case FI:
        return "tiedostoa ei voida kirjoittaa";
      case FR:
        return "le fichier ne peut pas être écrit";
      case GA:
        return "Ní féidir an comhad a scríobh";
      case HI:
        return "फ़ाइल लिखा नहीं किया जा सकता";
      case HR:
        return "datoteka ne može biti napisan";
      case HU:
        return "A fájl nem lehet leírni";
      case IN:
        return "file tidak dapat ditulis";
      case IS:
        return "skrá er ekki hægt að skrifa";
      case IT:
        return "il file non può essere scritto";
      case IW:
        return "הקובץ לא יכול להיות כתוב";
      case JA:
        return "ファイルを書き込むことができません";
      case KO:
        return "파일은 기록 할 수 없습니다";
      case LT:
        return "failas negali būti parašyta";
      case LV:
        return "failu nevar ierakstīt";
      case MK:
        return "на датотеката не може да се запише";
      case MS:
        return "fail tidak boleh ditulis";
      case MT:
        return "-fajl ma jistgħu jinkitbu";
      case NL:
        return "het bestand kan niet worden geschreven";
      // Returns the same text as the DA case, so both constants yield an identical string.
      case NO:
        return "filen kan ikke skrives";
      case PL:
        return "plik nie może być zapisany";
      case PT:
        return "o arquivo não pode ser escrito";
      case RO:
        return "fișierul nu poate fi scris";
      case RU:
        return "файл не может быть записан";
      case SK:
        return "Súbor sa nedá zapísať";
      case SL:
        return "datoteka ne more biti napisana";
      case SQ:
        return "skedari nuk mund të shkruhet";
      case SR:
        return "фајл не може бити написан";
      case SV:
        return "filen kan inte skrivas";
      case SW:
        return "faili haiwezi kuandikwa";
      case TH:
        return "ไฟล์ไม่สามารถเขียนได้";
      case TL:
        return "ang file ay hindi maaaring nakasulat na";
      case TR:
        return "Dosya yazılamaz";
      case UK:
        return "файл не може бути записаний";
      case VI:
        return "các tập tin không thể được viết";
      case ZH:
        return "该文件无法写入";
    }
    // Reached for any Localization constant not listed above. It repeats the EN text so such
    // constants still get a readable message rather than null.
    return "the file can't be written";
  }
}
