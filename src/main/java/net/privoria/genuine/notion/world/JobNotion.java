/*
 * Supplies the word for a job as a notion. Two lambda translations pick a singular or a plural
 * string out of a 49-entry array by the Localization ordinal. Fixed French grammar data, a
 * masculine gender and a null special value, completes the INotion contract. Other code reaches
 * the class through INSTANCE, a Notion built once by Notion.fromWorld when the class is
 * initialized.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class JobNotion implements INotion {

  // Indexed by Localization ordinal
  private static final ITranslation SINGULAR = (Localization localization) -> new String[] {
    "taak",
    "ሥራ",
    "وظيفة",
    "праца",
    "работа",
    "treball",
    "práce",
    "job",
    "Arbeit",
    "δουλειά",
    "job",
    "trabajo",
    "ülesanne",
    "کار",
    "Job",
    "emploi",
    "post",
    "काम",
    "posao",
    "munka",
    "pekerjaan",
    "starf",
    "lavoro",
    "עבודה",
    "仕事",
    "직업",
    "darbas",
    "darbs",
    "работа",
    "kerja",
    "xogħol",
    "functie",
    "jobb",
    "stanowisko",
    "trabalho",
    "loc de munca",
    "работа",
    "práca",
    "delo",
    "punë",
    "посао",
    "jobb",
    "kazi",
    "งาน",
    "trabaho",
    "iş",
    "робота",
    "công việc",
    "工作",
  }[localization.ordinal()];

  // Indexed by Localization ordinal
  private static final ITranslation PLURAL = (Localization localization) -> new String[] {
    "werk",
    "ሥራዎች",
    "وظائف",
    "праца",
    "работни места",
    "treballs",
    "pracovní místa",
    "Job",
    "Arbeitsplätze",
    "θέματα εργασίας",
    "jobs",
    "trabajos",
    "töökoht",
    "شغل ها",
    "työpaikka",
    "emplois",
    "post",
    "नौकरियां",
    "posao",
    "munkakör",
    "pekerjaan",
    "störf",
    "lavori",
    "מקומות תעסוקה",
    "仕事",
    "일자리",
    "darbai",
    "darbs",
    "работни места",
    "pekerjaan",
    "impjiegi",
    "banen",
    "arbeidsplasser",
    "Oferty pracy",
    "empregos",
    "locuri de munca",
    "рабочие места",
    "pracovné miesta",
    "službe",
    "punë",
    "послови",
    "jobb",
    "kazi",
    "งาน",
    "mga trabaho",
    "Meslekler",
    "робота",
    "việc làm",
    "工作",
  }[localization.ordinal()];

  /**
   * Static fields initialize in textual order, so SINGULAR and PLURAL are already set when
   * fromWorld receives the new instance. If this line moved above them, fromWorld would see null
   * for both if it read them during creation.
   */
  public static final Notion INSTANCE = Notion.fromWorld(new JobNotion());

  @Override
  public ITranslation singular() {
    // Each call of the lambda builds a fresh array and indexes it by ordinal, so ordinal 0 gives
    // "taak" and ordinal 48 gives "工作". An ordinal of 49 or more throws
    // ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException.
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // The value is null rather than an FRSpecial constant, so callers must handle null.
    return null;
  }
}
