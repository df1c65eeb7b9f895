/*
 * Provides one world notion's singular and plural labels for every Localization constant, along
 * with its French grammatical gender. Callers obtain a shared ITranslation from singular() or
 * plural() and call translate with a Localization, and a switch returns the matching literal. Both
 * translation objects are static and stateless, and the class turns one instance of itself into a
 * Notion via Notion.fromWorld. That INSTANCE field must stay below the two translation constants,
 * as static fields initialize top to bottom.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Carries no fields of its own; every instance returns the same translations and French
 * attributes.
 */
public class SupplierNotion implements INotion {

  /**
   * Returns the shared SINGULAR constant instead of creating a translation on each call.
   */
  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  /**
   * Anonymous, stateless translation; only the localization argument affects its output.
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Passing null throws NullPointerException from this switch; translate(EN) returns
      // "supplier" and translate(IT) returns "fornitore".
      switch (localization) {
      case AF : return "verskaffer";
      case AM : return "አቅራቢ";
      case AR : return "المورد";
      case BE : return "пастаўшчык";
      case BG : return "доставчик";
      case CA : return "proveïdor";
      case CS : return "dodavatel";
      case DA : return "leverandør";
      case DE : return "Anbieter";
      case EL : return "προμηθευτής";
      case EN : return "supplier";
      case ES : return "proveedor";
      case ET : return "tarnija";
      case FA : return "تامین کننده";
      case FI : return "toimittaja";
      case FR : return "fournisseur";
      case GA : return "soláthróir";
      case HI : return "देने वाला";
      case HR : return "dobavljač";
      case HU : return "támogató";
      case IN : return "pemasok";
      case IS : return "Birgir";
      case IT : return "fornitore";
      case IW : return "ספק";
      case JA : return "サプライヤー";
      case KO : return "공급 업체";
      case LT : return "Tiekėjas";
      case LV : return "piegādātājs";
      case MK : return "снабдувач";
      case MS : return "pembekal";
      case MT : return "fornitur";
      case NL : return "leverancier";
      case NO : return "leverandør";
      case PL : return "dostawca";
      case PT : return "fornecedor";
      case RO : return "furnizor";
      case RU : return "поставщик";
      case SK : return "dodávateľ";
      case SL : return "dobavitelj";
      case SQ : return "furnizues";
      case SR : return "добављач";
      case SV : return "leverantör";
      case SW : return "muuzaji";
      case TH : return "ผู้จัดหา";
      case TL : return "tagapagtustos";
      case TR : return "Tedarikçi";
      case UK : return "постачальник";
      case VI : return "nhà cung cấp";
      case ZH : return "供应商";
      }
      // Only reached for a Localization constant without a case above; the statement is also
      // required because Java does not treat an enum switch statement as exhaustive.
      throw new IllegalStateException();
    }
  };

  /**
   * Returns the shared PLURAL constant; which form to use is decided by the caller, not here.
   */
  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  /**
   * Several entries equal their SINGULAR text, for example IN, MS, JA, KO, ZH, SQ and SK, so the
   * forms are indistinguishable by string in those localizations.
   */
  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Same null and unmatched-constant behaviour as the singular switch; translate(EN) gives
      // "suppliers".
      switch (localization) {
      case AF : return "verskaffers";
      case AM : return "አቅራቢዎች";
      case AR : return "الموردين";
      case BE : return "пастаўшчыкі";
      case BG : return "доставчици";
      case CA : return "proveïdors";
      case CS : return "dodavatelé";
      case DA : return "leverandører";
      case DE : return "Lieferanten";
      case EL : return "προμηθευτές";
      case EN : return "suppliers";
      case ES : return "proveedores";
      case ET : return "tarnijad";
      case FA : return "تهیه کننده";
      case FI : return "toimittajat";
      case FR : return "Fournisseurs";
      case GA : return "soláthróirí";
      case HI : return "आपूर्तिकर्ताओं";
      case HR : return "dobavljači";
      case HU : return "beszállítók";
      case IN : return "pemasok";
      case IS : return "Birgjar";
      case IT : return "Fornitori";
      case IW : return "ספקים";
      case JA : return "サプライヤー";
      case KO : return "공급 업체";
      case LT : return "Tiekėjai";
      case LV : return "Piegādātāji";
      case MK : return "добавувачи";
      case MS : return "pembekal";
      case MT : return "fornituri";
      case NL : return "leveranciers";
      case NO : return "leverandører";
      case PL : return "Dostawcy";
      case PT : return "fornecedores";
      case RO : return "furnizori";
      case RU : return "поставщики";
      case SK : return "dodávateľ";
      case SL : return "dobavitelji";
      case SQ : return "furnizues";
      case SR : return "добављачи";
      case SV : return "leverantör";
      case SW : return "wauzaji";
      case TH : return "ซัพพลายเออร์";
      case TL : return "mga supplier";
      case TR : return "Tedarikçiler";
      case UK : return "постачальники";
      case VI : return "các nhà cung cấp";
      case ZH : return "供应商";
      }
      // Same fallback as in SINGULAR, for any constant missing from this table.
      throw new IllegalStateException();
    }
  };

  // Declared after the translations so they are set when the notion is registered.
  public static final Notion INSTANCE = Notion.fromWorld(new SupplierNotion());

  /**
   * Fixed value regardless of localization; FEMININE on every call.
   */
  @Override
  public FRGender getFRGender() {
    return FRGender.FEMININE;
  }

  /**
   * Null stands for no FRSpecial value, so any reader of this method must accept null.
   */
  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
