/*
 * Maps each Localization to the singular word for a company, chosen from a fixed table by the
 * constant's ordinal. CompanyNotion keeps one instance as its singular translation.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class CompanyNotionSingular implements ITranslation {

  /**
   * Created once, by the static field initializer in CompanyNotion.
   */
  CompanyNotionSingular() {
  }

  // Entries follow the declaration order of Localization.
  @Override
  public String translate(Localization localization) {
    // The 49-entry array is built anew on each call and never stored; ordinal 10 gives "company",
    // and reordering Localization would pair languages with the wrong words.
    return new String[] {
        "kompanie",
        "ኩባንያ",
        "شركة",
        "рота",
        "компания",
        "companyia",
        "společnost",
        "Selskab",
        "Unternehmen",
        "Εταιρία",
        "company",
        "compañía",
        "ettevõte",
        "شرکت",
        "yhtiö",
        "entreprise",
        "cuideachta",
        "कंपनी",
        "društvo",
        "vállalat",
        "perusahaan",
        "Fyrirtæki",
        "azienda",
        "חֶבְרָה",
        "会社",
        "회사",
        "bendrovė",
        "kompānija",
        "компанија",
        "syarikat",
        "kumpanija",
        "bedrijf",
        "selskap",
        "firma",
        "empresa",
        "companie",
        "компания",
        "spoločnosť",
        "družba",
        "kompani",
        "компанија",
        "företag",
        "Kampuni",
        "บริษัท",
        "Kumpanya",
        "şirket",
        "компанія",
        "công ty",
        "公司"
    }[localization.ordinal()];
  }

}
