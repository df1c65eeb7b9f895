/*
 * Produces the plural word for publisher by indexing a literal string array with the ordinal of
 * the requested localization.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class PublisherNotionPlural implements ITranslation {
  
  public String translate(Localization localization) {
    // Indexed by the ordinal of the localization
    return (new String[] {
      "uitgewers", "አስፋፊዎች",
      "الناشرين", "выдаўцы",
      "Издатели", "editors", "vydavatelé", "udgivere", "Verlag",
      "Εκδότες", "publishers", "editores", "kirjastajad",
      "ناشران", "kustantajat", "éditeurs", "foilsitheoirí",
      "प्रकाशकों", "izdavači", "kiadók", "Penerbit",
      "Útgefendur", "editori", "מוציאים לאור",
      "出版社", "게시자", "Leidėjai", "izdevēji",
      "издавачи", "penerbit", "pubblikaturi", "uitgevers", "utgivere",
      "Wydawcy", "editores", "editori", "издатели",
      "vydavateľstvo", "Založniki", "botues", "издавачи",
      "förläggare", "wachapishaji",
      "ผู้จัดพิมพ์", "mga publisher",
      "yayıncılar", "видавці", "nhà xuất bản",
      "出版商" })[localization.ordinal()];
  }
}
