/*
 * Maps each Localization to the singular term for a competency evaluation, chosen from a fixed
 * table by the constant's ordinal. CompetencyEvaluationNotion keeps one instance as its singular
 * translation. Some positions hold the same phrase as the plural table, so both lookups may return
 * equal text.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class CompetencyEvaluationNotionSingular implements ITranslation {

  /**
   * Takes nothing and holds no state, so the single instance made by CompetencyEvaluationNotion
   * can be shared.
   */
  CompetencyEvaluationNotionSingular() {
  }

  // Entries follow the declaration order of Localization.
  @Override
  public String translate(Localization localization) {
    // The 49 entries line up with the plural table index for index, and ordinal 10 gives
    // "competency evaluation". A new Localization constant needs an entry at the same position
    // here; without it, later lookups return the wrong language or throw.
    return new String[] {
        "Bevoegdheidsevaluering",
        "የብቃት ግምገማ",
        "تقييم الكفاءة",
        "Ацэнка кампетэнтнасці",
        "Оценка на компетентността",
        "avaluació de competències",
        "Hodnocení kompetencí",
        "Kompetencevaluering",
        "Kompetenzbewertung",
        "αξιολόγηση ικανοτήτων",
        "competency evaluation",
        "evaluación de competencia",
        "pädevuse hindamine",
        "ارزیابی صلاحیت",
        "pätevyyden arviointi",
        "évaluation des compétences",
        "meastóireacht inniúlachta",
        "योग्यता मूल्यांकन",
        "procjena kompetencije",
        "kompetenciaértékelés",
        "Evaluasi Kompetensi",
        "hæfni mat",
        "Valutazione delle competenze",
        "הערכת יכולת",
        "コンピテンシー評価",
        "역량 평가",
        "Kompetencijų vertinimas",
        "kompetences novērtēšana",
        "Евалуација на компетентност",
        "penilaian kecekapan",
        "Evalwazzjoni tal-kompetenza",
        "Competentie -evaluatie",
        "kompetanseevaluering",
        "Ocena kompetencji",
        "Avaliação de competência",
        "Evaluarea competențelor",
        "Оценка компетенции",
        "hodnotenie spôsobilosti",
        "Ocenjevanje kompetenc",
        "vlerësimi i kompetencës",
        "процена компетентности",
        "kompetensutvärdering",
        "Tathmini ya uwezo",
        "การประเมินความสามารถ",
        "Pagsusuri ng Kakayahan",
        "Yetkinlik değerlendirmesi",
        "Оцінка компетентності",
        "Đánh giá năng lực",
        "能力评估"
    }[localization.ordinal()];
  }

}
