/*
 * Maps each Localization to the plural term for a competency evaluation, taken from a fixed table
 * by the constant's ordinal. CompetencyEvaluationNotion keeps one instance as its plural
 * translation, alongside CompetencyEvaluationNotionSingular. Callers receive the stored string as
 * is, and its capitalisation varies from entry to entry.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class CompetencyEvaluationNotionPlural implements ITranslation {

  /**
   * Package-private, so instances come only from this package; with no fields, one instance serves
   * every call.
   */
  CompetencyEvaluationNotionPlural() {
  }

  // Entries follow the declaration order of Localization.
  @Override
  public String translate(Localization localization) {
    // An entry may be several words, so callers get a whole phrase: ordinal 10 gives "competency
    // evaluations", an ordinal of 49 or more throws ArrayIndexOutOfBoundsException, and null
    // throws NullPointerException.
    return new String[] {
        "Bevoegdheidsevaluerings",
        "የብቃት ግምገማዎች",
        "تقييمات الكفاءة",
        "Ацэнкі кампетэнтнасці",
        "Оценка на компетентността",
        "avaluacions de competències",
        "Hodnocení kompetencí",
        "Kompetencevalueringer",
        "Kompetenzbewertungen",
        "Αξιολογήσεις ικανοτήτων",
        "competency evaluations",
        "Evaluaciones de competencia",
        "kompetentsi hinnangud",
        "ارزیابی صلاحیت",
        "pätevyysarvioinnit",
        "Évaluations des compétences",
        "meastóireachtaí inniúlachta",
        "योग्यता मूल्यांकन",
        "Procjene kompetencije",
        "kompetenciaértékelések",
        "Evaluasi Kompetensi",
        "hæfni mat",
        "valutazioni delle competenze",
        "הערכות מיומנות",
        "コンピテンシー評価",
        "역량 평가",
        "Kompetencijų vertinimai",
        "Kompetences novērtējums",
        "проценки на компетенции",
        "penilaian kecekapan",
        "Evalwazzjonijiet ta 'kompetenza",
        "Competentie -evaluaties",
        "kompetanseevalueringer",
        "Oceny kompetencji",
        "Avaliações de competência",
        "Evaluări de competență",
        "Оценка компетенций",
        "hodnotenie spôsobilosti",
        "Ocene kompetenc",
        "vlerësimet e kompetencave",
        "Процене компетентности",
        "kompetensutvärderingar",
        "Tathmini ya uwezo",
        "การประเมินความสามารถ",
        "Mga Pagsusuri ng Kakayahan",
        "Yetkinlik değerlendirmeleri",
        "Оцінки компетентності",
        "Đánh giá năng lực",
        "能力评估"
    }[localization.ordinal()];
  }

}
