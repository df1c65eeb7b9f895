/*
 * Maps each Localization constant to a fixed singular and plural label for one world notion, and
 * gives its French grammatical gender. A caller gets an ITranslation from singular() or plural()
 * and then calls translate with a Localization, which a switch resolves to a literal string. Both
 * translations are stateless static constants shared by every instance, and the class builds one
 * Notion from itself through Notion.fromWorld. That static INSTANCE relies on textual field order,
 * since static initializers run top to bottom.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Holds no instance fields, so every instance returns the same two translation objects and the
 * same French attributes.
 */
public class SubjectEvaluationNotion implements INotion {

  /**
   * Hands back the shared SINGULAR constant instead of building a new translation, so repeated
   * calls return the same reference.
   */
  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  /**
   * Anonymous translation whose only input is the localization argument; it keeps no mutable state
   * between calls.
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // A null localization makes this switch throw NullPointerException before any case is tried;
      // for example translate(EN) returns "subject evaluation" and translate(DE) returns
      // "Fachbewertung".
      switch (localization) {
      case AF : return "Onderwerpsevaluering";
      case AM : return "የርዕሰ ጉዳይ ግምገማ";
      case AR : return "تقييم الموضوع";
      case BE : return "Тэма ацэнкі";
      case BG : return "Оценка на предмета";
      case CA : return "avaluació de subjectes";
      case CS : return "Hodnocení subjektu";
      case DA : return "Emneevaluering";
      case DE : return "Fachbewertung";
      case EL : return "θεματική αξιολόγηση";
      case EN : return "subject evaluation";
      case ES : return "evaluación de sujetos";
      case ET : return "subjekti hindamine";
      case FA : return "ارزیابی موضوع";
      case FI : return "kohteen arviointi";
      case FR : return "évaluation du sujet";
      case GA : return "meastóireacht ábhair";
      case HI : return "विषय -मूल्यांकन";
      case HR : return "evaluacija predmeta";
      case HU : return "alany értékelés";
      case IN : return "evaluasi subjek";
      case IS : return "Mat á viðfangsefni";
      case IT : return "Valutazione del soggetto";
      case IW : return "הערכת נושא";
      case JA : return "サブジェクト評価";
      case KO : return "주제 평가";
      case LT : return "temos vertinimas";
      case LV : return "subjekta novērtēšana";
      case MK : return "Евалуација на предметите";
      case MS : return "Penilaian subjek";
      case MT : return "Evalwazzjoni tas-suġġett";
      case NL : return "Onderwerpevaluatie";
      case NO : return "Emneevaluering";
      case PL : return "Ocena przedmiotu";
      case PT : return "Avaliação de assuntos";
      case RO : return "Evaluarea subiectului";
      case RU : return "Оценка субъекта";
      case SK : return "vyhodnotenie predmetu";
      case SL : return "ocena predmeta";
      case SQ : return "vlerësimi i temës";
      case SR : return "Темаска процена";
      case SV : return "ämnesutvärdering";
      case SW : return "Tathmini ya somo";
      case TH : return "การประเมินเรื่อง";
      case TL : return "pagsusuri ng paksa";
      case TR : return "Konu Değerlendirmesi";
      case UK : return "Оцінка предмета";
      case VI : return "đánh giá chủ đề";
      case ZH : return "主题评估";
      }
      // Reached only for a Localization constant that has no case above; the compiler also
      // requires it, because a switch statement over an enum is not treated as covering every
      // constant.
      throw new IllegalStateException();
    }
  };

  /**
   * Choosing between singular() and plural() is left to the caller; this class holds no count
   * logic.
   */
  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  /**
   * For JA, KO, ZH, IN and MS this table returns exactly the same text as SINGULAR, so the two
   * forms cannot be told apart by string in those localizations.
   */
  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Same null and missing-case behaviour as the singular switch; translate(EN) here gives
      // "subject evaluations".
      switch (localization) {
      case AF : return "Onderwerpsevaluerings";
      case AM : return "የትምህርት ማስረጃዎች";
      case AR : return "تقييمات الموضوع";
      case BE : return "Тэма ацэнкі";
      case BG : return "Оценка на предметите";
      case CA : return "avaluacions de temes";
      case CS : return "Hodnocení subjektu";
      case DA : return "Emneevalueringer";
      case DE : return "Probandenbewertungen";
      case EL : return "θεματικές αξιολογήσεις";
      case EN : return "subject evaluations";
      case ES : return "evaluaciones de sujetos";
      case ET : return "subjektide hinnangud";
      case FA : return "ارزیابی موضوع";
      case FI : return "kohteen arvioinnit";
      case FR : return "Évaluations des sujets";
      case GA : return "meastóireachtaí ábhair";
      case HI : return "विषय मूल्यांकन";
      case HR : return "evaluacije predmeta";
      case HU : return "alany értékelések";
      case IN : return "evaluasi subjek";
      case IS : return "Mat á viðfangsefni";
      case IT : return "valutazioni del soggetto";
      case IW : return "הערכות נושא";
      case JA : return "サブジェクト評価";
      case KO : return "주제 평가";
      case LT : return "temų vertinimai";
      case LV : return "priekšmetu novērtējumi";
      case MK : return "проценки на предметите";
      case MS : return "Penilaian subjek";
      case MT : return "Evalwazzjonijiet tas-Suġġett";
      case NL : return "Onderwerpevaluaties";
      case NO : return "Emneevalueringer";
      case PL : return "Oceny przedmiotu";
      case PT : return "Avaliações de sujeitos";
      case RO : return "evaluări ale subiectului";
      case RU : return "Предметные оценки";
      case SK : return "vyhodnotenie predmetu";
      case SL : return "ocene predmeta";
      case SQ : return "vlerësimet e lëndës";
      case SR : return "Предметни евалуације";
      case SV : return "ämnesutvärderingar";
      case SW : return "Tathmini za mada";
      case TH : return "การประเมินเรื่อง";
      case TL : return "Mga Pagsusuri ng Paksa";
      case TR : return "Konu Değerlendirmeleri";
      case UK : return "Оцінки предметів";
      case VI : return "Đánh giá chủ đề";
      case ZH : return "主题评估";
      }
      // Same fallback as in SINGULAR, for a constant without a case in this table.
      throw new IllegalStateException();
    }
  };

  // Declared after the translations so they are set when the notion is registered.
  public static final Notion INSTANCE = Notion.fromWorld(new SubjectEvaluationNotion());

  /**
   * A fixed answer that does not vary with any localization; FEMININE is returned on every call.
   */
  @Override
  public FRGender getFRGender() {
    return FRGender.FEMININE;
  }

  /**
   * Null here means the notion carries no FRSpecial value, so any code reading it must accept
   * null.
   */
  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
