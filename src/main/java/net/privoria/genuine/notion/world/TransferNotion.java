/*
 * Describes one notion through two per-Localization word tables and a masculine FRGender, with
 * FRSpecial left null. Both tables are anonymous ITranslation classes that return the array
 * element at the localization's ordinal, so their 49 entries must match the enum's declaration
 * order one for one. Loading the class runs the static block, which hands a new instance to
 * Notion.fromWorld and keeps the result in INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class TransferNotion implements INotion {

  public static final Notion INSTANCE;

  private static final ITranslation SINGULAR = new ITranslation() {

    // Ordinal 10 yields "transfer" and ordinal 15 yields "transfert". Any ordinal past 48 throws
    // ArrayIndexOutOfBoundsException, and the array is rebuilt on every call.
    @Override
    public String translate(Localization localization) {
      // one entry per Localization, in declaration order
      return new String[]{
        "oordra",
        "ማስተላለፍ",
        "تحويل",
        "перамяшчаць",
        "трансфер",
        "transferir",
        "převod",
        "overførsel",
        "überweisen",
        "ΜΕΤΑΦΟΡΑ",
        "transfer",
        "transferir",
        "ülekandmine",
        "انتقال",
        "siirtää",
        "transfert",
        "aistriú",
        "स्थानांतरण",
        "prijenos",
        "átruházás",
        "transfer",
        "Flytja",
        "trasferimento",
        "לְהַעֲבִיר",
        "移行",
        "옮기다",
        "perduoti",
        "nodot",
        "трансфер",
        "pemindahan",
        "trasferiment",
        "overdracht",
        "overføre",
        "przenosić",
        "transferir",
        "transfer",
        "передача",
        "prenos",
        "Prenos",
        "transferoj",
        "пренос",
        "överföra",
        "uhamisho",
        "โอนย้าย",
        "ilipat",
        "Aktar",
        "перенесення",
        "chuyển khoản",
        "转移"
      }[localization.ordinal()];
    }

  };

  /**
   * Indexed exactly like SINGULAR. Adding a Localization constant means appending to both arrays
   * at the same position, or the two tables disagree.
   */
  private static final ITranslation PLURAL = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // one entry per Localization, in declaration order
      return new String[]{
        "oordragte",
        "ማስተላለፎች",
        "نقل",
        "пераклады",
        "трансфери",
        "transferències",
        "převody",
        "overførsler",
        "Transfers",
        "μεταφορές",
        "transfers",
        "transferencias",
        "ülekanded",
        "انتقال",
        "siirrot",
        "transferts",
        "aistrithe",
        "तबादलों",
        "prenosi",
        "transzferek",
        "transfer",
        "flutning",
        "trasferimenti",
        "העברות",
        "転送",
        "전송",
        "Perkėlimai",
        "pārskaitījumi",
        "трансфери",
        "pemindahan",
        "trasferimenti",
        "overdrachten",
        "overføringer",
        "transfery",
        "transferências",
        "transferuri",
        "переводы",
        "prevody",
        "prenos",
        "transferim",
        "трансфери",
        "överföringar",
        "uhamishaji",
        "การถ่ายโอน",
        "paglilipat",
        "transferler",
        "передача",
        "Chuyển giao",
        "转移"
      }[localization.ordinal()];
    }

  };

  static {
    // Runs after SINGULAR and PLURAL are initialized because static initializers execute in source
    // order. If this block were moved above them, fromWorld would get an instance whose getters
    // still return null at that moment.
    INSTANCE = Notion.fromWorld(new TransferNotion());
  }

  @Override
  public ITranslation singular() {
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

  /**
   * Null means no FRSpecial applies; only the gender above carries a value.
   */
  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
