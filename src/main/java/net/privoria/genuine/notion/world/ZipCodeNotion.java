/*
 * Gives the localized word for "zip code" as a notion that carries a singular form and a French
 * grammatical gender. The SINGULAR translation looks up its word by the localization's ordinal,
 * and the static block wraps a new instance with Notion.fromWorld to publish INSTANCE. The plural
 * and the French special form are both null.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ZipCodeNotion implements INotion {

  /**
   * Set in the static block below. Static initializers run in textual order, so SINGULAR is
   * already assigned when Notion.fromWorld receives the new instance.
   */
  public static final Notion INSTANCE;

  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(final Localization localization) {

      // The entries follow the declaration order of the Localization constants, one per constant,
      // as the code comments mark. A reordered or added constant needs a matching entry at the
      // same position, because the lookup is purely positional. The array is built again on every
      // call.
      final String[] array = {

          // af
          "Poskode",

          // am
          "አካባቢያዊ መለያ ቁጥር",

          // ar
          "الرمز البريدي",

          // be
          "паштовы індэкс",

          // bg
          "пощенски код",

          // ca
          "codi ZIP",

          // cs
          "PSČ",

          // da
          "postnummer",

          // de
          "PLZ",

          // el
          "ταχυδρομικός κώδικας",

          // en
          "zip code",

          // es
          "código postal",

          // et
          "postiindeks",

          // fa
          "کد پستی",

          // fi
          "postinumero",

          // fr
          "code postal",

          // ga
          "cód zip",

          // hi
          "ज़िप कोड",

          // hr
          "Poštanski broj",

          // hu
          "irányítószám",

          // in
          "Kode Pos",

          // is
          "Póstnúmer",

          // it
          "Cap",

          // iw
          "מיקוד",

          // ja
          "郵便番号",

          // ko
          "우편 번호",

          // lt
          "pašto kodas",

          // lv
          "pasta indekss",

          // mk
          "поштенски код",

          // ms
          "kod zip",

          // mt
          "kodiċi zip",

          // nl
          "postcode",

          // nb
          "post kode",

          // pl
          "kod pocztowy",

          // pt
          "CEP",

          // ro
          "cod poștal",

          // ru
          "почтовый индекс",

          // sk
          "PSČ",

          // sl
          "Poštna številka",

          // sq
          "Kodi Postal",

          // sr
          "поштански број",

          // sv
          "postnummer",

          // sw
          "namba ya Posta",

          // th
          "รหัสไปรษณีย์",

          // tl
          "zip code",

          // tr
          "posta kodu",

          // uk
          "ЗІП код",

          // vi
          "Mã Bưu Chính",

          // zh
          "邮政编码",

      };

      // The ordinal picks the entry directly, so ordinal 10 (the eleventh entry, after af through
      // el) gives "zip code". An ordinal past the last entry throws
      // ArrayIndexOutOfBoundsException.
      return array[localization.ordinal()];

    }

  };

  static {
    INSTANCE = Notion.fromWorld(new ZipCodeNotion());
  }

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  @Override
  public ITranslation plural() {
    // This notion has no plural translation, so callers receive null here.
    return null;
  }

  @Override
  public FRGender getFRGender() {
    // French grammar treats this notion as masculine.
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
