package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Stateless notion. The singular and plural translations are single shared objects returned on
 * every call.
 */
public class SupplierNotion implements INotion {

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  /**
   * Static fields initialize in textual order. Keep this above INSTANCE so it is already set when
   * Notion.fromWorld runs.
   */
  private static final ITranslation SINGULAR = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // Throws NullPointerException for a null localization, since an enum switch cannot match
      // null.
      switch (localization) {
      case af : return "verskaffer";
      case am : return "አቅራቢ";
      case ar : return "المورد";
      case be : return "пастаўшчык";
      case bg : return "доставчик";
      case ca : return "proveïdor";
      case cs : return "dodavatel";
      case da : return "leverandør";
      case de : return "Anbieter";
      case el : return "προμηθευτής";
      case en : return "supplier";
      case es : return "proveedor";
      case et : return "tarnija";
      case fa : return "تامین کننده";
      case fi : return "toimittaja";
      case fr : return "fournisseur";
      case ga : return "soláthróir";
      case hi : return "देने वाला";
      case hr : return "dobavljač";
      case hu : return "támogató";
      case id : return "pemasok";
      case is : return "Birgir";
      case it : return "fornitore";
      case iw : return "ספק";
      case ja : return "サプライヤー";
      case ko : return "공급 업체";
      case lt : return "Tiekėjas";
      case lv : return "piegādātājs";
      case mk : return "снабдувач";
      case ms : return "pembekal";
      case mt : return "fornitur";
      case nl : return "leverancier";
      case no : return "leverandør";
      case pl : return "dostawca";
      case pt : return "fornecedor";
      case ro : return "furnizor";
      case ru : return "поставщик";
      case sk : return "dodávateľ";
      case sl : return "dobavitelj";
      case sq : return "furnizues";
      case sr : return "добављач";
      case sv : return "leverantör";
      case sw : return "muuzaji";
      case th : return "ผู้จัดหา";
      case tl : return "tagapagtustos";
      case tr : return "Tedarikçi";
      case uk : return "постачальник";
      case vi : return "nhà cung cấp";
      case zh : return "供应商";
      }
      // Reached only by a Localization constant that has no case here. Adding a language means
      // adding it to both translation tables.
      throw new IllegalStateException();
    }
  };

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  private static final ITranslation PLURAL = new ITranslation() {
    @Override
    public String translate(final Localization localization) {
      // For ja, ko, zh, id and ms the plural string is identical to the singular one, so the
      // returned text does not reveal the count.
      switch (localization) {
      case af : return "verskaffers";
      case am : return "አቅራቢዎች";
      case ar : return "الموردين";
      case be : return "пастаўшчыкі";
      case bg : return "доставчици";
      case ca : return "proveïdors";
      case cs : return "dodavatelé";
      case da : return "leverandører";
      case de : return "Lieferanten";
      case el : return "προμηθευτές";
      case en : return "suppliers";
      case es : return "proveedor";
      case et : return "tarnijad";
      case fa : return "تهیه کننده";
      case fi : return "toimittajat";
      case fr : return "Fournisseurs";
      case ga : return "soláthróirí";
      case hi : return "आपूर्तिकर्ताओं";
      case hr : return "dobavljači";
      case hu : return "beszállítók";
      case id : return "pemasok";
      case is : return "Birgjar";
      case it : return "Fornitori";
      case iw : return "ספקים";
      case ja : return "サプライヤー";
      case ko : return "공급 업체";
      case lt : return "Tiekėjai";
      case lv : return "Piegādātāji";
      case mk : return "добавувачи";
      case ms : return "pembekal";
      case mt : return "fornituri";
      case nl : return "leveranciers";
      case no : return "leverandører";
      case pl : return "Dostawcy";
      case pt : return "fornecedores";
      case ro : return "furnizori";
      case ru : return "поставщики";
      case sk : return "dodávateľ";
      case sl : return "dobavitelji";
      case sq : return "furnizues";
      case sr : return "добављачи";
      case sv : return "leverantör";
      case sw : return "wauzaji";
      case th : return "ซัพพลายเออร์";
      case tl : return "mga supplier";
      case tr : return "Tedarikçiler";
      case uk : return "постачальники";
      case vi : return "các nhà cung cấp";
      case zh : return "供应商";
      }
      throw new IllegalStateException();
    }
  };

  // Declared after the translations so they are set when the notion is registered.
  public static final Notion INSTANCE = Notion.fromWorld(new SupplierNotion());

  @Override
  public FRGender getFRGender() {
    return FRGender.FEMININE;
  }

  /**
   * Always null: callers get no FRSpecial value for this notion and must handle its absence.
   */
  @Override
  public FRSpecial getFRSpecial() {
    return null;
  }

}
