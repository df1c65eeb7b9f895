/*
 * Maps each Localization constant to the word for adding in that language, returning one fixed
 * string literal per case. The class keeps no state. Callers reach it through the shared INSTANCE
 * and the overridden translateInternal, and any constant the switch does not name gets the English
 * text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class AddingTranslation extends WorldTranslation {

  /**
   * Single instance created when the class loads; with no fields it can serve every lookup.
   */
  public static final AddingTranslation INSTANCE = new AddingTranslation();
  
  @Override
  public String translateInternal(Localization localization) {
    // Arrow-form switch expression, so each case yields its value without fall-through; a null
    // localization throws NullPointerException here, as switching on a null enum does in Java.
    return switch(localization) {
      case AF -> "en bygevoeg";
      case BG -> "\u0434\u043e\u0431\u0430\u0432\u044f\u043d\u0435";
      case CA -> "afegint";
      case CS -> "p\u0159id\u00e1n\u00ed";
      case DA -> "tilf\u00f8jer";
      case DE -> "hinzuf\u00fcgend";
      case EL -> "\u03c0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7";
      case ES -> "a\u00f1adiendo";
      case ET -> "lisades";
      case FI -> "lis\u00e4\u00e4m\u00e4ll\u00e4";
      case FR -> "ajout";
      case GA -> "ag cur";
      case HR -> "dodaju\u0107i";
      case HU -> "hozz\u00e1t\u00e9ve";
      case IT -> "aggiungendo";
      case LT -> "pridedant";
      case LV -> "pievienojot";
      case NL -> "toe te voegen";
      case NO -> "legge";
      case PL -> "dodawanie";
      case PT -> "adicionando";
      case RO -> "ad\u0103ugare";
      case SK -> "pridanie";
      case SL -> "dodajanje";
      case SV -> "tillsats";
      
      // Cases from here on carry a trailing language-name comment; the EN case returns the same
      // text as default.
      case AM -> "\u1260\u121b\u12a8\u120d"; // Amharic
      case AR -> "\u0645\u0636\u064a\u0641\u0627"; // Arabic
      case BE -> "\u0434\u0430\u0434\u0430\u043d\u043d\u0435"; // Belarusian
      case EN -> "adding"; // English
      case FA -> "\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646"; // Persian
      case HI -> "\u091c\u094b\u0921\u093c\u0928\u0947"; // Hindi
      case IN -> "menambahkan"; // Indonesian
      case IS -> "b\u00e6ta"; // Icelandic
      case IW -> "\u05d4\u05d5\u05e1\u05e4\u05ea"; // Hebrew
      case JA -> "\u8ffd\u52a0"; // Japanese
      case KO -> "\ucca8\uac00"; // Korean
      case MK -> "\u0434\u043e\u0434\u0430\u0432\u0430\u045a\u0435"; // Macedonian
      case MS -> "menambah"; // Malay
      case MT -> "\u017c\u017cid"; // Maltese
      case RU -> "\u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u0435"; // Russian
      case SQ -> "duke shtuar"; // Albanian
      case SR -> "\u0434\u043e\u0434\u0430\u0458\u0443\u045b\u0438"; // Serbian
      case SW -> "kuongeza"; // Swahili
      case TH -> "\u0e40\u0e1e\u0e34\u0e48\u0e21"; // Thai
      case TL -> "pagdagdag"; // Filipino
      case TR -> "ekleme"; // Turkish
      case UK -> "\u0434\u043E\u0434\u0430\u0432\u0430\u043D\u043D\u044F"; // Ukrainian
      case VI -> "th\u00eam"; // Vietnamese
      case ZH -> "\u52a0\u5165"; // Chinese
      
      // Catches any Localization constant not listed above and answers with the English word, so
      // the switch is exhaustive and the method never returns null.
      default -> "adding";
    };
  }
  
}
