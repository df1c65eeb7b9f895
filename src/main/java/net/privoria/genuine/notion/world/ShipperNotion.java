/*
 * Supplies the word for a shipper in every Localization, in singular and plural, as two static
 * ITranslation constants whose switch expressions map each Localization constant to a fixed
 * string. The class also reports MASCULINE as its FRGender and null as its FRSpecial. When the
 * class loads, the static block at the end builds one instance, passes it to Notion.fromWorld and
 * stores the result in INSTANCE. The accessors only return the shared constants, so every call
 * sees the same objects.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ShipperNotion implements INotion {

  /**
   * Blank final, so the compiler requires exactly one assignment; that happens in the static block
   * at the end, after SINGULAR and PLURAL have been initialized in textual order.
   */
  public static final Notion INSTANCE;

  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // There is no default branch, so this switch compiles only because every Localization
      // constant has a case. A constant added to Localization stops this class compiling until a
      // word is supplied here. A null localization throws NullPointerException. For example, DE
      // yields "Absender".
      return switch (localization) {
        case AF -> "versny";
        case AM -> "መላኪያ";
        case AR -> "الشاحن";
        case BE -> "грузапераправод";
        case BG -> "изпращач";
        case CA -> "expedidor";
        case CS -> "přepravce";
        case DA -> "afsender";
        case DE -> "Absender";
        case EL -> "φορτωτής";
        case EN -> "shipper";
        case ES -> "expedidor";
        case ET -> "saatja";
        case FA -> "دریا نورد";
        case FI -> "lähettäjä";
        case FR -> "livreur";
        case GA -> "lastóir";
        case HI -> "शिपर";
        case HR -> "otpremnik";
        case HU -> "feladó";
        case IN -> "pengirim";
        case IS -> "SHIPPER";
        case IT -> "Shieleper";
        case IW -> "סוֹכֵן הוֹבָלָה";
        case JA -> "荷送人";
        case KO -> "하주";
        case LT -> "siuntėjas";
        case LV -> "krūtis";
        case MK -> "испраќач";
        case MS -> "pengirim";
        case MT -> "speditur";
        case NL -> "verzender";
        case NO -> "avsender";
        case PL -> "spedytor";
        case PT -> "remetente";
        case RO -> "expeditor";
        case RU -> "грузоотправитель";
        case SK -> "prepravca";
        case SL -> "pošiljatelj";
        case SQ -> "transportues";
        case SR -> "пошиљалац";
        case SV -> "befraktare";
        case SW -> "Msafiri";
        case TH -> "ผู้ส่งสินค้า";
        case TL -> "Shipper";
        case TR -> "nakliyeci";
        case UK -> "вантажовідправник";
        case VI -> "người giao hàng";
        case ZH -> "托运人";
      };
    }

  };

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  private static final ITranslation PLURAL = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Also exhaustive, with the same cases as SINGULAR, so both must be extended together; EN
      // yields "shippers" where SINGULAR gives "shipper".
      return switch (localization) {
        case AF -> "afleiers";
        case AM -> "መርከበኞች";
        case AR -> "الشاحنين";
        case BE -> "грузаадытэры";
        case BG -> "спедитори";
        case CA -> "expedicionaris";
        case CS -> "přepravci";
        case DA -> "afsendere";
        case DE -> "Versender";
        case EL -> "φορτωτές";
        case EN -> "shippers";
        case ES -> "cargadores";
        case ET -> "saatjad";
        case FA -> "حمل کننده";
        case FI -> "lähettäjät";
        case FR -> "livreurs";
        case GA -> "lastar";
        case HI -> "वाहक";
        case HR -> "brodari";
        case HU -> "feladók";
        case IN -> "pengirim";
        case IS -> "shippers";
        case IT -> "spedizionieri";
        case IW -> "שולחים";
        case JA -> "荷送人";
        case KO -> "배송 업체";
        case LT -> "siuntėjai";
        case LV -> "nosūtītāji";
        case MK -> "испраќачи";
        case MS -> "Pengirim";
        case MT -> "Spedituri";
        case NL -> "verladers";
        case NO -> "avsendere";
        case PL -> "Nadawcy";
        case PT -> "remetentes";
        case RO -> "expeditori";
        case RU -> "грузоотправители";
        case SK -> "odosielatelia";
        case SL -> "pošiljatelji";
        case SQ -> "transportues";
        case SR -> "бродови";
        case SV -> "avsändare";
        case SW -> "wasafiri";
        case TH -> "ผู้ส่งสินค้า";
        case TL -> "mga tsinelas";
        case TR -> "nakliyeciler";
        case UK -> "вантажовідправники";
        case VI -> "Chủ hàng";
        case ZH -> "托运人";
      };
    }

  };

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    // Fixed MASCULINE on every call, whichever localization or form is used.
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Returns null rather than a FRSpecial constant, so callers reading it must accept null.
    return null;
  }

  // Registered only once the translations above are set.
  static {
    // Moving this block above the two constants would run fromWorld while SINGULAR and PLURAL are
    // still null, so singular() and plural() would return null at that point.
    INSTANCE = Notion.fromWorld(new ShipperNotion());
  }

}
