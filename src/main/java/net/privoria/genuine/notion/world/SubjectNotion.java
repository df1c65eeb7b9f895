/*
 * Supplies the singular and plural label of one world notion in each Localization, plus its French
 * grammatical gender. singular() and plural() return shared static ITranslation objects whose
 * translate method picks a literal string by switching on the localization. The class registers
 * one instance of itself as a Notion through Notion.fromWorld, and that call must come after both
 * translation constants in the source, because static initializers run in textual order.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * No instance state exists, so any instance answers exactly like INSTANCE's underlying object.
 */
public class SubjectNotion implements INotion {

  /**
   * Returns the shared SINGULAR constant; no allocation happens per call.
   */
  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  /**
   * Stateless anonymous translation; the result depends only on the localization passed in.
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Null input throws NullPointerException at the switch itself; translate(EN) returns
      // "subject" and translate(FR) returns "sujet".
      switch (localization) {
      case AF : return "onderwerp";
      case AM : return "ርዕሰ ጉዳይ";
      case AR : return "موضوع";
      case BE : return "прадмет";
      case BG : return "предмет";
      case CA : return "assignatura";
      case CS : return "předmět";
      case DA : return "emne";
      case DE : return "Thema";
      case EL : return "θέμα";
      case EN : return "subject";
      case ES : return "sujeto";
      case ET : return "teema";
      case FA : return "موضوع";
      case FI : return "kohde";
      case FR : return "sujet";
      case GA : return "ábhar";
      case HI : return "विषय";
      case HR : return "subjekt";
      case HU : return "tantárgy";
      case IN : return "subjek";
      case IS : return "Efni";
      case IT : return "soggetto";
      case IW : return "נושא";
      case JA : return "主題";
      case KO : return "주제";
      case LT : return "tema";
      case LV : return "priekšmets";
      case MK : return "предмет";
      case MS : return "subjek";
      case MT : return "suġġett";
      case NL : return "onderwerp";
      case NO : return "Emne";
      case PL : return "temat";
      case PT : return "assunto";
      case RO : return "subiect";
      case RU : return "предмет";
      case SK : return "predmet";
      case SL : return "tema";
      case SQ : return "subjekt";
      case SR : return "предмет";
      case SV : return "ämne";
      case SW : return "somo";
      case TH : return "เรื่อง";
      case TL : return "paksa";
      case TR : return "ders";
      case UK : return "предмет";
      case VI : return "chủ thể";
      case ZH : return "主题";
      }
      // Hit only by a Localization constant missing from the cases above; Java also needs a return
      // or throw here, since an enum switch statement is not considered exhaustive.
      throw new IllegalStateException();
    }
  };

  /**
   * Returns the shared PLURAL constant; picking singular or plural is up to the caller.
   */
  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  /**
   * For IN, MS, KO, ZH and TL the text is identical to SINGULAR, so callers cannot distinguish the
   * forms by comparing strings in those localizations.
   */
  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Behaves like the singular switch on null and unmatched input; translate(EN) gives
      // "subjects".
      switch (localization) {
      case AF : return "vakke";
      case AM : return "ትምህርቶች";
      case AR : return "المواضيع";
      case BE : return "прадметы";
      case BG : return "субекти";
      case CA : return "temes";
      case CS : return "předměty";
      case DA : return "emner";
      case DE : return "Fächer";
      case EL : return "μαθήματα";
      case EN : return "subjects";
      case ES : return "asignaturas";
      case ET : return "subjektid";
      case FA : return "فاعل، موضوع";
      case FI : return "koehenkilö";
      case FR : return "sujets";
      case GA : return "ábhair";
      case HI : return "विषयों";
      case HR : return "subjekti";
      case HU : return "alanyok";
      case IN : return "subjek";
      case IS : return "Viðfangsefni";
      case IT : return "soggetti";
      case IW : return "נושאים";
      case JA : return "科目";
      case KO : return "주제";
      case LT : return "temos";
      case LV : return "priekšmeti";
      case MK : return "предмети";
      case MS : return "subjek";
      case MT : return "suġġetti";
      case NL : return "onderwerpen";
      case NO : return "emner";
      case PL : return "badani";
      case PT : return "assuntos";
      case RO : return "subiecte";
      case RU : return "предметы";
      case SK : return "predmety";
      case SL : return "Predmeti";
      case SQ : return "lëndë";
      case SR : return "предмети";
      case SV : return "ämnen";
      case SW : return "masomo";
      case TH : return "อาสาสมัคร";
      case TL : return "paksa";
      case TR : return "Konular";
      case UK : return "суб'єкти";
      case VI : return "đối tượng";
      case ZH : return "主题";
      }
      // Same fallback as in SINGULAR, for a constant this table lacks.
      throw new IllegalStateException();
    }
  };

  // Declared after the translations so they are set when the notion is registered.
  public static final Notion INSTANCE = Notion.fromWorld(new SubjectNotion());

  /**
   * Constant result, independent of localization; MASCULINE on every call.
   */
  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }

  /**
   * Returns null to signal no FRSpecial value, so readers of this method must handle null.
   */
  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
