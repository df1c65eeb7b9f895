package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Holds one word per locale, looked up by position rather than by locale name.
 */
public class DictionaryTranslation extends WorldTranslation {

  public static final DictionaryTranslation INSTANCE = new DictionaryTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // Entries are picked by Localization ordinal, so their order must match the enum's declaration
    // order; reordering either side silently returns another language, and an ordinal past the
    // last entry throws ArrayIndexOutOfBoundsException.
    return new String [] { 
        "woordeboek", // AF
        "መዝገበ ቃላት", // AM
        "قاموس", // AR
        "слоўнік", // BE
        "речник", // BG
        "diccionari", // CA
        "slovník", // CS
        "ordbog", // DA
        "Wörterbuch", // DE
        "λεξικό", // EL
        "dictionary", // EN
        "diccionario", // ES
        "sõnaraamat", // ET
        "فرهنگ لغت", // FA
        "sanakirja", // FI
        "dictionnaire", // FR
        "foclóir", // GA
        "शब्दकोष", // HI
        "rječnik", // HR
        "szótár", // HU
        "kamus", // IN
        "Orðabók", // IS
        "dizionario", // IT
        "מילון", // IW
        "辞書", // JA
        "사전", // KO
        "žodynas", // LT
        "vārdnīca", // LV
        "Речник", // MK
        "Kamus", // MS
        "Dizzjunarju", // MT
        "woordenboek", // NL
        "ordbok", // NO
        "słownik", // PL
        "dicionário", // PT
        "dic\u0163ionar", // RO
        "словарь", // RU
        "slovník", // SK
        "slovar", // SL
        "Fjalor", // SQ
        "речник", // SR
        "lexikon", // SV
        "Kamusi", // SW
        "พจนานุกรม", // TH
        "Diksiyonaryo", // TL
        "sözlük", //TR
        "словник", // UK
        "từ điển", // VI
        "字典" // ZH        
    }[localization.ordinal()];
  }

}
