/*
 * Looks up a word for shop by using the localization's ordinal as an index into a literal array of
 * 49 entries.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ShopTranslation extends WorldTranslation {

    public static final ShopTranslation INSTANCE = new ShopTranslation();

    /**
     * Position decides the result: an ordinal of 10 returns "shop". Ordinals of 49 or more throw
     * ArrayIndexOutOfBoundsException, and a null argument throws NullPointerException.
     */
    @Override
    public String translateInternal(Localization localization) {
        // One entry per localization, in ordinal order
        return (new String[]{
                "winkel", "ሱቅ", "محل", "крама", "Магазин", "botiga", "prodejna", "butik", "Geschäft",
                "κατάστημα", "shop", "comercio", "kauplus", "مغازه", "myymälä", "boutique",
                "bheith ag siopadóireacht", "दुकान", "dućan", "üzlet", "toko", "Verslun", "negozio",
                "לִקְנוֹת", "店", "가게", "apsipirkti", "iepirkties", "Продавница", "Kedai", "ħanut",
                "winkel", "butikk", "sklep", "comprar", "magazin", "магазин", "obchod", "Trgovina", "dyqan",
                "продавница", "affär", "Duka", "ร้านค้า", "Mamili", "mağaza", "магазин", "cửa hàng", "店铺"
        })[localization.ordinal()];
    }

}
