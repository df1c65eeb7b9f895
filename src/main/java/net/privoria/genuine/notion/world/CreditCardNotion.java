/*
 * Provides one concept's singular and plural wording per Localization, plus a feminine gender and
 * a null special marker, through the INotion methods. Each translation object looks up a literal
 * array by the Localization ordinal and keeps no state, so all callers share the two static
 * objects. Because INSTANCE is declared last, both translations are already assigned when
 * Notion.fromWorld receives the new object.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class CreditCardNotion implements INotion {

  // translations are indexed by Localization ordinal
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // Returns the entry at the ordinal from a freshly built 49-entry array. The same string can
      // occur at several positions; indices 10 and 44 both hold "credit card". A returned word
      // therefore does not identify a unique Localization.
      return (new String[]{
        "kredietkaart",
        "የዱቤ ካርድ",
        "بطاقة إئتمان",
        "крэдытная картка",
        "кредитна карта",
        "targeta de crèdit",
        "kreditní karta",
        "kreditkort",
        "Kreditkarte",
        "πιστωτική κάρτα",
        "credit card",
        "tarjeta de crédito",
        "krediitkaart",
        "کارت اعتباری",
        "luottokortti",
        "carte de crédit",
        "cárta creidmheasa",
        "क्रेडिट कार्ड",
        "kreditna kartica",
        "hitelkártya",
        "kartu kredit",
        "kreditkort",
        "carta di credito",
        "כרטיס אשראי",
        "クレジットカード",
        "신용 카드",
        "kreditinė kortelė",
        "kredītkarte",
        "кредитна картичка",
        "kad kredit",
        "karta tal-kreditu",
        "kredietkaart",
        "kredittkort",
        "karta kredytowa",
        "Cartão de crédito",
        "Card de credit",
        "кредитная карта",
        "kreditná karta",
        "kreditna kartica",
        "kartë Krediti",
        "кредитна картица",
        "kreditkort",
        "kadi ya mkopo",
        "บัตรเครดิต",
        "credit card",
        "kredi kartı",
        "кредитна карта",
        "thẻ tín dụng",
        "信用卡"
      })[localization.ordinal()];
    }
  };

  @Override
  public ITranslation singular() {
    // Hands out the single static object, identical across calls and instances.
    return SINGULAR;
  }

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(Localization localization) {
      // Kept parallel to the singular table, so index 10 here gives "credit cards" where the
      // singular gives "credit card". A null localization fails at the ordinal call.
      return (new String[]{
        "kredietkaarte",
        "የዱቤ ካርዶች",
        "بطاقات الائتمان",
        "крэдытныя карты",
        "кредитни карти",
        "targetes de crèdit",
        "kreditní karty",
        "kreditkort",
        "Kreditkarten",
        "πιστωτικές κάρτες",
        "credit cards",
        "tarjetas de crédito",
        "krediitkaardid",
        "کارت های اعتباری",
        "luottokortit",
        "cartes de crédit",
        "cártaí creidmheasa",
        "क्रेडिट कार्ड",
        "kreditne kartice",
        "bankkártyák",
        "kartu kredit",
        "kreditkort",
        "carte di credito",
        "כרטיסי אשראי",
        "クレジットカード",
        "신용 카드",
        "kreditinės kortelės",
        "kredītkartes",
        "кредитни картички",
        "kad kredit",
        "Karti tal-Kreditu",
        "kredietkaarten",
        "Kredittkort",
        "karty kredytowe",
        "cartões de crédito",
        "Carduri de credit",
        "кредитные карты",
        "kreditné karty",
        "kreditne kartice",
        "kartat e kreditit",
        "кредитне картице",
        "kreditkort",
        "kadi za mkopo",
        "บัตรเครดิต",
        "Mga credit card",
        "kredi kartları",
        "кредитні картки",
        "thẻ tín dụng",
        "信用卡"
      })[localization.ordinal()];
    }
  };

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    // Constant result, independent of the Localization used for the translations.
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // No special marker is given; callers receive null and must handle it.
    return null;
  }

  // Made after the translations, which fromWorld reads.
  public static final Notion INSTANCE = Notion.fromWorld(new CreditCardNotion());
}
