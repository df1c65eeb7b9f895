/*
 * Supplies the singular and plural words for a student in each supported Localization as a world
 * notion. Two stateless anonymous ITranslation objects switch on the localization, singular() and
 * plural() hand them out, and Notion.fromWorld wraps one StudentNotion into the shared INSTANCE.
 * French grammatical gender is fixed as masculine, and no French special case is given.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class StudentNotion implements INotion {

  /**
   * This switch expression has no default, so it compiles only while every Localization constant
   * has its own case; adding a constant to Localization means adding a word here and in PLURAL, or
   * the build fails.
   */
  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {

      return switch (localization) {
        case AF -> "student";
        case AM -> "ተማሪ";
        case AR -> "طالب";
        case BE -> "студэнт";
        case BG -> "студент";
        case CA -> "estudiant";
        case CS -> "student";
        case DA -> "studerende";
        case DE -> "Student";
        case EL -> "μαθητης σχολειου";
        case EN -> "student";
        case ES -> "alumno";
        case ET -> "tudeng";
        case FA -> "دانشجو";
        case FI -> "opiskelija";
        case FR -> "étudiant";
        case GA -> "dalta";
        case HI -> "विद्यार्थी";
        case HR -> "student";
        case HU -> "diák";
        case IN -> "murid";
        case IS -> "nemandi";
        case IT -> "alunno";
        case IW -> "סטוּדֶנט";
        case JA -> "学生";
        case KO -> "학생";
        case LT -> "studentas";
        case LV -> "students";
        case MK -> "студент";
        case MS -> "pelajar";
        case MT -> "student";
        case NL -> "student";
        case NO -> "student";
        case PL -> "student";
        case PT -> "estudante";
        case RO -> "student";
        case RU -> "студент";
        case SK -> "študent";
        case SL -> "študent";
        case SQ -> "student";
        case SR -> "ученик";
        case SV -> "studerande";
        case SW -> "mwanafunzi";
        case TH -> "นักเรียน";
        case TL -> "mag-aaral";
        case TR -> "öğrenci";
        case UK -> "студент";
        case VI -> "học sinh";
        case ZH -> "学生";
      };

    }

  };

  /**
   * Uses the same localization cases as SINGULAR, and likewise has no default. Some languages
   * reuse the singular form, so JA, ZH, TH, MS and DA return the same string from both
   * translations, and a caller cannot tell the number from the text alone.
   */
  private static final ITranslation PLURAL = new ITranslation() {

    @Override
    public String translate(Localization localization) {

      return switch (localization) {
        case AF -> "studente";
        case AM -> "ተማሪዎች";
        case AR -> "طلاب";
        case BE -> "студэнты";
        case BG -> "студенти";
        case CA -> "estudiants";
        case CS -> "Studenti";
        case DA -> "studerende";
        case DE -> "Studenten";
        case EL -> "Φοιτητές";
        case EN -> "students";
        case ES -> "estudiantes";
        case ET -> "õpilased";
        case FA -> "دانش آموزان";
        case FI -> "opiskelijat";
        case FR -> "étudiants";
        case GA -> "daltai";
        case HI -> "छात्र";
        case HR -> "Studenti";
        case HU -> "diákok";
        case IN -> "Siswa";
        case IS -> "nemendur";
        case IT -> "studenti";
        case IW -> "סטודנטים";
        case JA -> "学生";
        case KO -> "재학생";
        case LT -> "studentai";
        case LV -> "studenti";
        case MK -> "студенти";
        case MS -> "pelajar";
        case MT -> "studenti";
        case NL -> "studenten";
        case NO -> "studenter";
        case PL -> "studenci";
        case PT -> "alunos";
        case RO -> "elevi";
        case RU -> "студенты";
        case SK -> "študent";
        case SL -> "študenti";
        case SQ -> "studentë";
        case SR -> "студенти";
        case SV -> "elever";
        case SW -> "wanafunzi";
        case TH -> "นักเรียน";
        case TL -> "mag -aaral";
        case TR -> "öğrenciler";
        case UK -> "студенти";
        case VI -> "sinh viên";
        case ZH -> "学生";
      };

    }

  };

  /**
   * Declared after both translations because static fields initialize in textual order, so
   * SINGULAR and PLURAL are already set if fromWorld calls singular() or plural() while building
   * the Notion.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new StudentNotion());

  @Override
  public ITranslation singular() {
    return StudentNotion.SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // Always returns the same PLURAL instance, so callers choose between the two forms only by
    // which method they call.
    return StudentNotion.PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    // Masculine matches étudiant and étudiants, the words returned for FR.
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // No French special case applies; callers receive null.
    return null;
  }

}
