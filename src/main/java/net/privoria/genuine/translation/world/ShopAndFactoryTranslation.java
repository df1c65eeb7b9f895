/*
 * Looks up a phrase for shop and factory by using the localization's ordinal as an index into a
 * literal array, so entry order must match the order of the Localization constants.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ShopAndFactoryTranslation extends WorldTranslation {

    public static final ShopAndFactoryTranslation INSTANCE = new ShopAndFactoryTranslation();

    /**
     * The array has 49 entries, indexed 0 to 48. For example, an ordinal of 10 selects "shop and
     * factory", while an ordinal of 49 or more throws ArrayIndexOutOfBoundsException. A null
     * argument fails at the ordinal() call, and the array is rebuilt on each call.
     */
    @Override
    public String translateInternal(Localization localization) {
        // One entry per localization, in ordinal order
        return (new String[]{
                "Winkel en fabriek", "ሱቅ እና ፋብሪካ", "متجر ومصنع", "Крама і фабрыка", "Магазин и фабрика",
                "Botiga i fàbrica", "obchod a továrna", "shop og fabrik", "Geschäft und Fabrik",
                "κατάστημα και εργοστάσιο", "shop and factory", "tienda y fábrica", "pood ja tehas",
                "مغازه و کارخانه", "kauppa- ja tehdas", "boutique et usine", "siopa agus monarcha",
                "दुकान और कारखाना", "Trgovina i tvornica", "üzlet és gyár", "berbelanja dan pabrik",
                "Verslun og verksmiðja", "negozio e fabbrica", "חנות ומפעל", "店と工場", "쇼핑과 공장",
                "Parduotuvė ir gamykla", "Veikals un rūpnīca", "Продавница и фабрика", "Kedai dan Kilang",
                "ħanut u fabbrika", "Winkel en fabriek", "Butikk og fabrikk", "sklep i fabryka",
                "compra e fábrica", "Magazin și fabrică", "Магазин и фабрика", "obchod a továreň",
                "Trgovina in tovarna", "dyqan dhe fabrikë", "Продавница и фабрика", "butiks- och fabrik",
                "duka na kiwanda", "ร้านค้าและโรงงาน", "Mamili at Pabrika", "Dükkan ve Fabrika",
                "Магазин та фабрика", "Cửa hàng và nhà máy", "商店和工厂"
        })[localization.ordinal()];
    }

}
