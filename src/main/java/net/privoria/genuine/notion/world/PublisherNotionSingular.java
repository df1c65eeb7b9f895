/*
 * Looks up the singular word for publisher in a per-call string array, using the localization's
 * ordinal as the index.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class PublisherNotionSingular implements ITranslation {
  
  public String translate(Localization localization) {
    // Indexed by the ordinal of the localization
    return (new String[] {
      "uitgewer", "አሳታሚ", "الناشر",
      "выдавец", "издател", "editor",
      "vydavatel", "forlægger", "Herausgeber", "εκδότης", "publisher",
      "editor", "kirjastaja", "ناشر", "kustantaja", "éditeur", "Foilsitheoir",
      "प्रकाशक", "izdavač", "kiadó", "penerbit",
      "Útgefandi", "editore",
      "מוֹצִיא לָאוֹר", "出版社",
      "발행자", "leidėjas", "izdevējs", "Издавач",
      "penerbit", "pubblikatur", "uitgever", "forlegger", "wydawca", "editor", "editor",
      "издатель", "vydavateľ", "Založnik", "botues",
      "Издавач", "utgivare", "Mchapishaji",
      "ผู้จัดพิมพ์", "Publisher", "Yayımcı",
      "видавець", "nhà xuất bản", "出版商" })[localization.ordinal()];
  }
}
