/*
 * Supplies one shared notion whose singular and plural words are looked up per Localization from
 * fixed string tables, along with a fixed FRGender and no FRSpecial. Each ITranslation is an
 * anonymous class that returns the array element at the localization's ordinal, so both tables
 * must stay in step with the enum's declaration order. The static initializer wraps a single
 * instance with Notion.fromWorld and publishes the result as INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class TransactionNotion implements INotion {

  /**
   * The only Notion this class creates; it is set in the static block below.
   */
  public static final Notion INSTANCE;

  private static final ITranslation SINGULAR = new ITranslation() {

    // Indexes a fresh 49-entry array by ordinal, so ordinal 10 returns "transaction". An ordinal
    // of 49 or more throws ArrayIndexOutOfBoundsException, and a null localization throws
    // NullPointerException at ordinal(). Reordering the enum silently shifts every word.
    @Override
    public String translate(Localization localization) {
      // one entry per Localization, in declaration order
      return new String[]{
        "transaksie",
        "ግብይት",
        "عملية",
        "здзелка",
        "транзакция",
        "transacció",
        "transakce",
        "transaktion",
        "Transaktion",
        "συναλλαγή",
        "transaction",
        "transacción",
        "tehing",
        "معامله",
        "tapahtuma",
        "transaction",
        "idirbheart",
        "लेन-देन",
        "transakcija",
        "tranzakció",
        "transaksi",
        "viðskipti",
        "transazione",
        "עִסקָה",
        "取引",
        "거래",
        "sandoris",
        "darījums",
        "трансакција",
        "transaksi",
        "transazzjoni",
        "transactie",
        "transaksjon",
        "transakcja",
        "transação",
        "tranzacţie",
        "сделка",
        "transakcia",
        "transakcija",
        "transaksion",
        "трансакција",
        "transaktion",
        "shughuli",
        "ธุรกรรม",
        "transaksyon",
        "işlem",
        "транзакція",
        "giao dịch",
        "交易"
      }[localization.ordinal()];
    }

  };

  /**
   * Uses the same lookup scheme as SINGULAR with its own 49 entries. Some entries equal the
   * singular one, as ordinal 48 returns "交易" from both tables.
   */
  private static final ITranslation PLURAL = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // one entry per Localization, in declaration order
      return new String[]{
        "transaksies",
        "ግብይቶች",
        "المعاملات",
        "здзелкі",
        "транзакции",
        "transaccions",
        "transakce",
        "transaktioner",
        "Transaktionen",
        "συναλλαγές",
        "transactions",
        "actas",
        "tehingud",
        "معاملات",
        "tapahtumat",
        "transactions",
        "idirbhearta",
        "लेनदेन",
        "transakcije",
        "tranzakciók",
        "transaksi",
        "viðskipti",
        "transazioni",
        "עסקאות",
        "トランザクション",
        "업무",
        "sandoriai",
        "darījumi",
        "трансакции",
        "urus niaga",
        "tranżazzjonijiet",
        "transacties",
        "transaksjoner",
        "transakcje",
        "transações",
        "tranzacții",
        "транзакции",
        "transakcie",
        "transakcije",
        "transaksione",
        "трансакције",
        "transaktioner",
        "shughuli",
        "การทำธุรกรรม",
        "Mga Transaksyon",
        "işlemler",
        "транзакції",
        "giao dịch",
        "交易"
      }[localization.ordinal()];
    }

  };

  static {
    // Static initializers run in textual order, so SINGULAR and PLURAL are already set when
    // fromWorld receives this instance.
    INSTANCE = Notion.fromWorld(new TransactionNotion());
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
    return FRGender.FEMININE;
  }

  /**
   * Returns null rather than an FRSpecial value, so any caller reading it must handle null.
   */
  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
