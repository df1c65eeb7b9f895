/*
 * Maps each Localization to the plural word for a company, picked from a fixed table by the
 * constant's ordinal. CompanyNotion keeps one instance as its plural translation beside
 * CompanyNotionSingular.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class CompanyNotionPlural implements ITranslation {

  CompanyNotionPlural() {
  }

  // Entries follow the declaration order of Localization.
  @Override
  public String translate(Localization localization) {
    // Entries repeat where languages share a form, yet each position is read on its own with no
    // fallback; ordinal 10 gives "companies", and an ordinal of 49 or more throws
    // ArrayIndexOutOfBoundsException.
    return new String[] {
        "ondernemings",
        "ኩባንያዎች",
        "شركات",
        "кампаніі",
        "компании",
        "empreses",
        "společnosti",
        "virksomheder",
        "Firmen",
        "εταιρείες",
        "companies",
        "compañías",
        "ettevõtted",
        "شرکت",
        "yhtiö",
        "entreprises",
        "cuideachta",
        "कंपनियों",
        "tvrtke",
        "társaságok",
        "perusahaan",
        "fyrirtæki",
        "aziende",
        "חברות",
        "企業",
        "회사",
        "įmonės",
        "kompānijas",
        "компании",
        "Syarikat",
        "kumpaniji",
        "bedrijven",
        "selskaper",
        "firmy",
        "empresas",
        "companii",
        "Компании",
        "spoločnosti",
        "podjetja",
        "ndërmarrje",
        "компаније",
        "företag",
        "Kampuni",
        "บริษัท",
        "mga kumpanya",
        "şirket",
        "компанії",
        "các công ty",
        "公司"
    }[localization.ordinal()];
  }

}
