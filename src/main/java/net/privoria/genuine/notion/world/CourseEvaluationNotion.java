/*
 * Supplies one concept's wording as singular and plural translations, with a fixed gender and no
 * special marker, through the INotion methods. Each translation is a stateless static object. It
 * turns a Localization into a string by using the ordinal as an index into a literal array, so
 * callers share the same objects and the class keeps no other state. Static fields are set in
 * declaration order, so both translations exist before the public INSTANCE passes a new object to
 * Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class CourseEvaluationNotion implements INotion {

  // translations are indexed by Localization ordinal
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // Each call builds this array anew and returns the entry at the ordinal. The array holds 49
      // entries, so ordinal 10 yields "course evaluation". An ordinal of 49 or more would throw
      // ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException at the
      // ordinal call.
      return (new String[]{
        "Kursussevaluering",
        "የኮርስ ግምገማ",
        "تقييم الدورة",
        "ацэнка курса",
        "Оценка на курса",
        "avaluació del curs",
        "Hodnocení kurzu",
        "Kursusevaluering",
        "Kursbewertung",
        "αξιολόγηση μαθημάτων",
        "course evaluation",
        "Evaluación del curso",
        "kursuse hindamine",
        "ارزیابی دوره",
        "kurssin arviointi",
        "évaluation du cours",
        "meastóireacht ar chúrsaí",
        "पाठ्यक्रम मूल्यांकन",
        "evaluacija tečaja",
        "kurzus értékelés",
        "evaluasi kursus",
        "Mat á námskeiði",
        "Valutazione del corso",
        "הערכת קורס",
        "コース評価",
        "과정 평가",
        "kursų vertinimas",
        "kursa novērtēšana",
        "Евалуација на курсот",
        "Penilaian Kursus",
        "Evalwazzjoni tal-kors",
        "Cursusevaluatie",
        "Kursevaluering",
        "Ocena kursu",
        "Avaliação do curso",
        "Evaluarea cursului",
        "Оценка курса",
        "vyhodnotenie kurzu",
        "ocena tečaja",
        "vlerësim i kursit",
        "процена курса",
        "kursutvärdering",
        "Tathmini ya kozi",
        "การประเมินผลหลักสูตร",
        "Pagsusuri ng kurso",
        "Ders değerlendirmesi",
        "Оцінка курсу",
        "đánh giá khoa học",
        "课程评估"
      })[localization.ordinal()];
    }
  };

  @Override
  public ITranslation singular() {
    // Returns the one shared static object, so every call on any instance hands out the same
    // translation.
    return SINGULAR;
  }

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // Uses the same positional order as the singular table, so one Localization picks matching
      // positions in both. Some entries equal their singular counterpart; for example, index 24
      // holds the same string in both arrays.
      return (new String[]{
        "Kursussevaluerings",
        "የኮርስ ግምገማዎች",
        "تقييمات الدورة",
        "Ацэнкі курса",
        "оценки на курса",
        "avaluacions del curs",
        "Hodnocení kurzu",
        "Kursusevalueringer",
        "Kursbewertungen",
        "αξιολογήσεις μαθημάτων",
        "course evaluations",
        "Evaluaciones del curso",
        "kursuste hindamine",
        "ارزیابی دوره",
        "kurssin arvioinnit",
        "Évaluations des cours",
        "meastóireachtaí cúrsa",
        "पाठ्यक्रम मूल्यांकन",
        "Procjene tečaja",
        "kurzus értékelések",
        "evaluasi kursus",
        "Mat á námskeiði",
        "Valutazioni del corso",
        "הערכות קורס",
        "コース評価",
        "과정 평가",
        "kursų vertinimai",
        "Kursa novērtējumi",
        "проценки на курсот",
        "penilaian kursus",
        "Evalwazzjonijiet tal-kors",
        "Cursusevaluaties",
        "Kursevalueringer",
        "Oceny kursu",
        "Avaliações do curso",
        "evaluări de curs",
        "Оценки курса",
        "hodnotenie kurzov",
        "Ocene tečaja",
        "vlerësimet e kursit",
        "Евалуације курса",
        "kursutvärderingar",
        "Tathmini za kozi",
        "การประเมินหลักสูตร",
        "Mga Pagsusuri sa Kurso",
        "Kurs Değerlendirmeleri",
        "Оцінки курсу",
        "Đánh giá khóa học",
        "课程评估"
      })[localization.ordinal()];
    }
  };

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    // The value does not depend on any Localization and is the same on every call.
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Returns null rather than a marker, so any caller of getFRSpecial must allow for a null
    // result.
    return null;
  }

  // Made after the translations, which fromWorld reads.
  public static final Notion INSTANCE = Notion.fromWorld(new CourseEvaluationNotion());
}
