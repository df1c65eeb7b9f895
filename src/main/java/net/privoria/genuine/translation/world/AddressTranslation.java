/*
 * Returns the word for address in the language of the given Localization constant, one string
 * literal per case. Stateless: lookups go through the shared INSTANCE, and constants the switch
 * omits get the English default.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class AddressTranslation extends WorldTranslation {

  /**
   * Eagerly created singleton; with no fields it can be shared by all callers.
   */
  public static final AddressTranslation INSTANCE = new AddressTranslation();
  
  @Override
  public String translateInternal(Localization localization) {
    // Switch expression over the enum: a null argument throws NullPointerException before any case
    // is tested.
    return switch(localization) {
      case AF -> "adres";
      case BG -> "адрес";
      case CA -> "adreça";
      case CS -> "adresa";
      case DA -> "adresse";
      case DE -> "Adresse";
      // Escaped and raw non-ASCII literals are mixed in this switch; both yield the same
      // characters, though raw ones rely on the source file being read in its actual encoding.
      case EL -> "\u03b4\u03b9\u03b5\u03cd\u03b8\u03c5\u03bd\u03c3\u03b7";
      case ES -> "direccion";
      case ET -> "aadress";
      case FI -> "osoite";
      case FR -> "adresse";
      case GA -> "seoladh";
      case HR -> "adresa";
      case HU -> "cím";
      case IT -> "indirizzo";
      case LT -> "adresas";
      case LV -> "adrese";
      case NL -> "adres";
      case NO -> "adresse";
      case PL -> "adres";
      case PT -> "Morada";
      case RO -> "abordare";
      case SK -> "adresa";
      case SL -> "naslov";
      case SV -> "adress";

      case AM -> "አድራሻ"; // Amharic
      case AR -> "عنوان"; // Arabic
      case BE -> "адрас"; // Belarusian
      case EN -> "address"; // English
      case FA -> "\u0646\u0634\u0627\u0646\u06cc"; // Persian
      case HI -> "पता"; // Hindi
      case IN -> "alamat"; // Indonesian
      case IS -> "netfang"; // Icelandic
      case IW -> "כתובת"; // Hebrew
      case JA -> "住所"; // Japanese
      case KO -> "주소"; // Korean
      case MK -> "адреса"; // Macedonian
      case MS -> "alamat"; // Malay
      case MT -> "indirizz"; // Maltese
      case RU -> "адрес"; // Russian
      case SQ -> "adresë"; // Albanian
      case SR -> "адреса"; // Serbian
      case SW -> "mahali"; // Swahili
      case TH -> "ที่อยู่"; // Thai
      case TL -> "address"; // Filipino
      case TR -> "adres"; // Turkish
      case UK -> "адреса"; // Ukrainian
      case VI -> "\u0110\u1ecba ch\u1ec9"; // Vietnamese
      case ZH -> "地址"; // Chinese
      
      // Any constant without its own case lands here and receives the English word, matching the
      // EN case.
      default -> "address";
    };
  }
  
}
