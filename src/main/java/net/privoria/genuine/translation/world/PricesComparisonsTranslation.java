package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Supplies "prices comparisons" for each localization, picked by position rather than by name.
 */
public class PricesComparisonsTranslation extends WorldTranslation {

  public static final PricesComparisonsTranslation INSTANCE = new PricesComparisonsTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // The 49 entries are read by ordinal, so entry n must belong to the nth Localization constant.
    // Reordering the enum silently returns another language's text. Any constant at ordinal 49 or
    // above throws ArrayIndexOutOfBoundsException, and a null localization throws
    // NullPointerException. The array is rebuilt on every call.
    return new String[]{
      // Afrikaans
      "Pryse vergelykings",
      // Amharic
      "ዋጋዎች ንፅፅሮች",
      // Arabic
      "مقارنات الأسعار",
      // Belarusian
      "Параўнанне коштаў",
      // Bulgarian
      "Сравнения на цените",
      // Catalan
      "Comparacions de preus",
      // Czech
      "Srovnání cen",
      // Danish
      "SAMMENSAMMER",
      // German
      "Preisevergleiche",
      // Greek
      "συγκρίσεις τιμών",
      // English
      "prices comparisons",
      // Spanish
      "Comparaciones de precios",
      // Estonian
      "hindade võrdlus",
      // Persian
      "مقایسه قیمت ها",
      // Finnish
      "Hintojen vertailut",
      // French
      "Comparaisons des prix",
      // Irish
      "comparáidí praghsanna",
      // Hindi
      "कीमतों की तुलना",
      // Croatian
      "Usporedbe cijena",
      // Hungarian
      "Az árak összehasonlítása",
      // Indonesian
      "Perbandingan Harga",
      // Icelandic
      "Verðsamanburður",
      // Italian
      "confronti dei prezzi",
      // Hebrew
      "השוואת מחירים",
      // Japanese
      "価格の比較",
      // Korean
      "가격 비교",
      // Lithuanian
      "Kainų palyginimai",
      // Latvian
      "Cenu salīdzinājums",
      // Macedonian
      "Споредби на цени",
      // Malay
      "Perbandingan harga",
      // Maltese
      "Tqabbil tal-prezzijiet",
      // Dutch
      "Prijzen Vergelijkingen",
      // Norwegian
      "Priser sammenligninger",
      // Polish
      "Porównania cen",
      // Portuguese
      "Comparações de preços",
      // Romanian
      "Comparații de prețuri",
      // Russian
      "Сравнения цен",
      // Slovak
      "Porovnanie cien",
      // Slovenian
      "Primerjave cen",
      // Albanian
      "Krahasimet e çmimeve",
      // Serbian
      "Упоређивање цена",
      // Swedish
      "Priser jämförelser",
      // Swahili
      "Bei kulinganisha",
      // Thai
      "การเปรียบเทียบราคา",
      // Filipino
      "Mga paghahambing sa presyo",
      // Turkish
      "Fiyat karşılaştırmaları",
      // Ukrainian
      "Порівняння цін",
      // Vietnamese
      "Giá so sánh",
      // Chinese
      "价格比较"
    }[localization.ordinal()];
  }
}
