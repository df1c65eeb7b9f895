package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Stateless notion with a singular and a plural translation plus fixed FRGender and FRSpecial
 * values, so every instance answers the same way.
 */
public class SubjectEvaluationNotion implements INotion {

  @Override
  public ITranslation singular() {
    // Always returns the same shared object, so repeated calls allocate nothing and results can be
    // compared by identity.
    return SINGULAR;
  }

  /**
   * Static fields initialize top to bottom. This field must stay above INSTANCE, or it would still
   * be null while the constructor and Notion.fromWorld run.
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Switching on a null localization throws NullPointerException before any case is tried.
      switch (localization) {
      case af : return "Onderwerpsevaluering";
      case am : return "የርዕሰ ጉዳይ ግምገማ";
      case ar : return "تقييم الموضوع";
      case be : return "Тэма ацэнкі";
      case bg : return "Оценка на предмета";
      case ca : return "avaluació de subjectes";
      case cs : return "Hodnocení subjektu";
      case da : return "Emneevaluering";
      case de : return "Fachbewertung";
      case el : return "θεματική αξιολόγηση";
      case en : return "subject evaluation";
      case es : return "evaluación de sujetos";
      case et : return "subjekti hindamine";
      case fa : return "ارزیابی موضوع";
      case fi : return "kohteen arviointi";
      case fr : return "évaluation du sujet";
      case ga : return "meastóireacht ábhair";
      case hi : return "विषय -मूल्यांकन";
      case hr : return "evaluacija predmeta";
      case hu : return "alany értékelés";
      case id : return "evaluasi subjek";
      case is : return "Mat á viðfangsefni";
      case it : return "Valutazione del soggetto";
      case iw : return "הערכת נושא";
      case ja : return "サブジェクト評価";
      case ko : return "주제 평가";
      case lt : return "temos vertinimas";
      case lv : return "subjekta novērtēšana";
      case mk : return "Евалуација на предметите";
      case ms : return "Penilaian subjek";
      case mt : return "Evalwazzjoni tas-suġġett";
      case nl : return "Onderwerpevaluatie";
      case no : return "Emneevaluering";
      case pl : return "Ocena przedmiotu";
      case pt : return "Avaliação de assuntos";
      case ro : return "Evaluarea subiectului";
      case ru : return "Оценка субъекта";
      case sk : return "vyhodnotenie predmetu";
      case sl : return "ocena predmeta";
      case sq : return "vlerësimi i temës";
      case sr : return "Темаска процена";
      case sv : return "ämnesutvärdering";
      case sw : return "Tathmini ya somo";
      case th : return "การประเมินเรื่อง";
      case tl : return "pagsusuri ng paksa";
      case tr : return "Konu Değerlendirmesi";
      case uk : return "Оцінка предмета";
      case vi : return "đánh giá chủ đề";
      case zh : return "主题评估";
      }
      // Reached only for a Localization constant with no case above. A language added to the enum
      // needs an entry here and in PLURAL, or translate throws for it.
      throw new IllegalStateException();
    }
  };

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  /**
   * The same ordering rule as SINGULAR applies: keep this field above INSTANCE.
   */
  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Several entries (for example ja, ko, th and zh) match their singular text exactly, so the
      // text alone does not show whether one or many is meant.
      switch (localization) {
      case af : return "Onderwerpsevaluerings";
      case am : return "የትምህርት ማስረጃዎች";
      case ar : return "تقييمات الموضوع";
      case be : return "Тэма ацэнкі";
      case bg : return "Оценка на предметите";
      case ca : return "avaluacions de temes";
      case cs : return "Hodnocení subjektu";
      case da : return "Emneevalueringer";
      case de : return "Probandenbewertungen";
      case el : return "θεματικές αξιολογήσεις";
      case en : return "subject evaluations";
      case es : return "evaluaciones de sujetos";
      case et : return "subjektide hinnangud";
      case fa : return "ارزیابی موضوع";
      case fi : return "kohteen arvioinnit";
      case fr : return "Évaluations des sujets";
      case ga : return "meastóireachtaí ábhair";
      case hi : return "विषय मूल्यांकन";
      case hr : return "evaluacije predmeta";
      case hu : return "alany értékelések";
      case id : return "evaluasi subjek";
      case is : return "Mat á viðfangsefni";
      case it : return "valutazioni del soggetto";
      case iw : return "הערכות נושא";
      case ja : return "サブジェクト評価";
      case ko : return "주제 평가";
      case lt : return "temų vertinimai";
      case lv : return "priekšmetu novērtējumi";
      case mk : return "проценки на предметите";
      case ms : return "Penilaian subjek";
      case mt : return "Evalwazzjonijiet tas-Suġġett";
      case nl : return "Onderwerpevaluaties";
      case no : return "Emneevalueringer";
      case pl : return "Oceny przedmiotu";
      case pt : return "Avaliações de sujeitos";
      case ro : return "evaluări ale subiectului";
      case ru : return "Предметные оценки";
      case sk : return "vyhodnotenie predmetu";
      case sl : return "ocene predmeta";
      case sq : return "vlerësimet e lëndës";
      case sr : return "Предметни евалуације";
      case sv : return "ämnesutvärderingar";
      case sw : return "Tathmini za mada";
      case th : return "การประเมินเรื่อง";
      case tl : return "Mga Pagsusuri ng Paksa";
      case tr : return "Konu Değerlendirmeleri";
      case uk : return "Оцінки предметів";
      case vi : return "Đánh giá chủ đề";
      case zh : return "主题评估";
      }
      throw new IllegalStateException();
    }
  };

  // Declared after the translations so they are set when the notion is registered.
  public static final Notion INSTANCE = Notion.fromWorld(new SubjectEvaluationNotion());

  @Override
  public FRGender getFRGender() {
    return FRGender.FEMININE;
  }

  /**
   * Returns null rather than a default value, so callers must accept a notion that has no
   * FRSpecial.
   */
  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
