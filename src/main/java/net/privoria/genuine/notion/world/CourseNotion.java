/*
 * Gives one concept its singular and plural wording for each Localization, along with a masculine
 * gender and no special marker, through the INotion methods. Both translations are shared static
 * objects that index a literal array by the Localization ordinal. They are initialised before
 * INSTANCE, the last static field, hands a new object to Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class CourseNotion implements INotion {

  // translations are indexed by Localization ordinal
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // Index 10 yields "course". Entries are matched by position only, so inserting or removing
      // one shifts every later Localization onto the wrong word.
      return (new String[]{
        "kursus",
        "ኮርስ",
        "دورة",
        "хада",
        "курс",
        "direcció",
        "chod",
        "Rute",
        "Kurs",
        "σειρά μαθημάτων",
        "course",
        "curso",
        "kulg",
        "دوره",
        "kurssi",
        "cours",
        "cúrsáil",
        "अवधि",
        "tečaj",
        "tanfolyam",
        "kursus",
        "námskeið",
        "corso",
        "קוּרס",
        "コース",
        "강의",
        "kursas",
        "kurss",
        "курс",
        "kursus",
        "kors",
        "cursus",
        "kurs",
        "kurs",
        "curso",
        "curs",
        "курс",
        "priebeh",
        "potek",
        "kurs",
        "курс",
        "kurs",
        "kozi",
        "คอร์ส",
        "kurso",
        "kurs",
        "курс",
        "khóa học",
        "课程"
      })[localization.ordinal()];
    }
  };

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // Must keep the same length and order as the singular table. With 49 entries here, any
      // ordinal outside 0 to 48 throws ArrayIndexOutOfBoundsException.
      return (new String[]{
        "kursusse",
        "ኮርሶች",
        "الدورات",
        "курсы",
        "Курсове",
        "cursos",
        "Kurzy",
        "Kurser",
        "Kurse",
        "ΚΥΚΛΟΣ ΜΑΘΗΜΑΤΩΝ",
        "courses",
        "cursos",
        "kursused",
        "دوره های آموزشی",
        "kurssit",
        "cours",
        "cúrsaí",
        "पाठ्यक्रम",
        "tečajevi",
        "tanfolyamok",
        "kursus",
        "námskeið",
        "corsi",
        "קורסים",
        "コース",
        "과정",
        "Kursai",
        "kursi",
        "курсеви",
        "kursus",
        "korsijiet",
        "cursussen",
        "kurs",
        "kursy",
        "cursos",
        "cursuri",
        "курсы",
        "kurzy",
        "tečaji",
        "kurse",
        "курсеви",
        "kurser",
        "kozi",
        "หลักสูตร",
        "kurso",
        "dersler",
        "курси",
        "khóa học",
        "培训班"
      })[localization.ordinal()];
    }
  };

  @Override
  public ITranslation plural() {
    // Returns the same shared object on every call, as singular() does.
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Null stands for no special marker, so callers must check for it before use.
    return null;
  }

  // Made after the translations, which fromWorld reads.
  public static final Notion INSTANCE = Notion.fromWorld(new CourseNotion());
}
