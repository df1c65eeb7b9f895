/*
 * Supplies the word for a participant as a notion. It gives a masculine French gender, no special
 * French form, and singular and plural translations that each choose a string by the ordinal of
 * the requested Localization. When the class loads, it builds both translation objects first. It
 * then wraps one instance through Notion.fromWorld into INSTANCE, the shared handle for this
 * notion.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ParticipantNotion implements INotion {

  /**
   * Assigned only in the static block further down, after SINGULAR and PLURAL are set, so any
   * reads of them made during Notion.fromWorld see initialized fields.
   */
  public static final Notion INSTANCE;

  @Override
  public FRGender getFRGender() {
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Returns null instead of an FRSpecial constant, so callers get null for this notion.
    return null;
  }

  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Builds a fresh array on each call and indexes it by ordinal, so entries must stay in the
      // same order as the Localization constants. For example, ordinal 0 yields "deelnemer", and
      // an ordinal past the last entry throws ArrayIndexOutOfBoundsException.
      return new String[] { "deelnemer", "ተሳታፊ", "مشارك", "удзельнік", "участник", "participant", "účastník",
          "deltager", "Teilnehmer", "συμμέτοχος", "participant", "partícipe", "osaleja", "شرکت کننده", "osallistuja",
          "participant", "rannpháirtí", "प्रतिभागी", "sudionik", "résztvevő", "peserta", "þátttakandi", "partecipante",
          "\u05de\u05b4\u05e9\u05c1\u05ea\u05b7\u05ea\u05b5\u05e3", "参加者", "참가자", "dalyvis", "dalībnieks", "учесник",
          "peserta", "parteċipant", "deelnemer", "deltager", "uczestnik", "participante", "participant", "Участник",
          "účastník", "udeleženec", "pjesëmarrës", "учесник", "deltagare", "mshiriki", "ผู้เข้าร่วม", "kalahok",
          "katılımcı", "учасник", "người tham gia", "参与者" }[localization.ordinal()];
    }
  };

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Uses the same ordinal lookup as SINGULAR, and both arrays must keep matching positions so
      // that a localization gets its singular and plural from the same slot.
      return new String[] { "deelnemers", "ተሳታፊዎች", "مشاركون", "удзельнікі", "участници", "participants", "účastníci",
          "deltagere", "Teilnehmer", "συμμετέχοντες", "participants", "Participantes", "osalejad", "شركت كنندگان",
          "osallistujat", "participants", "rannpháirtch", "प्रतिभागियों", "sudionici", "résztvevők", "peserta",
          "þátttakendur", "partecipanti", "משתתפים", "参加者", "참가자들", "Dalyviai", "dalībnieki", "учесници",
          "peserta", "parteċipanti", "deelnemers", "deltakere", "Uczestnicy", "participantes", "participanți",
          "участники", "účastníci", "udeleženci", "pjesëmarrës", "учесници", "deltagare", "washiriki", "ผู้เข้าร่วม",
          "mga kalahok", "katılımcılar", "учасники", "những người tham gia", "参与者" }[localization.ordinal()];
    }
  };

  static {
    // Static initializers run in textual order, so this block follows both translation fields.
    // Placed above them, it would hand fromWorld a notion whose singular() and plural() still
    // return null.
    INSTANCE = Notion.fromWorld(new ParticipantNotion());
  }

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

}
