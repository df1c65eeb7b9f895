/*
 * Supplies the word for participation as a notion with a feminine French gender and no special
 * French form. Its singular and plural translations look up a string by the ordinal of the given
 * Localization. On class load, the two translation objects are created first, and then one
 * instance is wrapped by Notion.fromWorld and kept in INSTANCE for shared use.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ParticipationNotion implements INotion {

  /**
   * Set once in the static block below, which comes after SINGULAR and PLURAL, so the wrapped
   * notion already returns non-null translations.
   */
  public static final Notion INSTANCE;

  @Override
  public FRGender getFRGender() {
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Returns null as the FRSpecial value, so callers receive null for this notion.
    return null;
  }

  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // A new array is built per call and indexed by the Localization ordinal. Reordering entries
      // or enum constants shifts every result. For example, ordinal 0 gives "deelname", and an
      // ordinal beyond the array length throws ArrayIndexOutOfBoundsException.
      return new String[] { "deelname", "ተሳትፎ", "مشاركة", "удзел", "участие", "participació", "účast", "deltagelse",
          "Beteiligung", "συμμετοχή", "participation", "participación", "osalemine", "مشارکت", "osallistuminen",
          "participation", "páirt", "भाग लेना", "sudjelovanje", "részvétel", "partisipasi", "Þátttaka", "partecipazione",
          "\u05d4\u05b4\u05e9\u05c1\u05ea\u05b7\u05ea\u05b0\u05e4\u05d5\u05bc\u05ea", "参加", "참여", "dalyvavimas",
          "līdzdalība", "учество", "penyertaan", "parteċipazzjoni", "deelname", "deltakelse", "udział", "participação",
          "participare", "участие", "účasť", "udeležba", "pjesëmarrje", "учествовање", "deltagande", "ushiriki",
          "การเข้าร่วม", "pakikilahok", "katılım", "участь", "sự tham gia", "参与" }[localization.ordinal()];
    }
  };

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Must keep the same slot order as the SINGULAR array, since both are read with the same
      // ordinal for a given localization.
      return new String[] { "deelname", "ተሳትፎ", "المشاركة", "удзел", "участия", "participacions", "účast", "Deltagelser",
          "Teilnehmer", "συμμετοχή", "participations", "participaciones", "osalused", "مشارکتها", "osallistuminen",
          "participations", "rannpháirtíocht", "सहभागिता", "sudjelovanje", "részvétel", "partisipasi", "þátttöku",
          "partecipazioni", "השתתפות", "参加", "참여", "dalyvavimas", "līdzdalība", "учество", "penyertaan",
          "parteċipazzjonijiet", "deelname", "Deltakelser", "uczestnictwo", "Participações", "participații",
          "участие", "účasť", "udeležba", "pjesëmarrje", "учешће", "deltagande", "Ushiriki", "การมีส่วนร่วม",
          "mga pakikilahok", "katılım", "участь", "sự tham gia", "参与" }[localization.ordinal()];
    }
  };

  static {
    // Static initializers run top to bottom, so placing this block after both translation fields
    // ensures fromWorld never sees null translations from this instance.
    INSTANCE = Notion.fromWorld(new ParticipationNotion());
  }

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

}
