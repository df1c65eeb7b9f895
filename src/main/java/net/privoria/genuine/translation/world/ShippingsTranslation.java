/*
 * Returns a word for shippings by indexing a literal array with the localization's ordinal, so
 * each entry's position in the array decides which localization receives it.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ShippingsTranslation extends WorldTranslation {

    public static final ShippingsTranslation INSTANCE = new ShippingsTranslation();

    /**
     * A new 49-entry array is built on every call. A null argument throws NullPointerException, an
     * ordinal of 49 or more throws ArrayIndexOutOfBoundsException, and reordering the Localization
     * constants changes every result.
     */
    @Override
    public String translateInternal(Localization localization) {
        // One entry per localization, in ordinal order
        return (new String[]{
                "skeidings", "የመርከብ መርሆዎች", "شيبينغز", "косткі", "кораби", "enviaments", "Sesince",
                "forsendelser", "Versender", "καταστροφές", "shippings", "bosques", "saatmised", "حمل",
                "lähetykset", "idiots", "cuid", "शिपिंग", "broda", "kiszállások", "Ucapan", "sendingar",
                "Shippings", "משלוחים", "ぶらぶら", "선적", "siuntimai", "kuģi", "Испораки", "Penalaan",
                "Shippings", "verzenden", "avsender", "Wysyłki", "Remitantes", "expediții", "переплеты",
                "odkladanie", "Shippings", "çarje", "схиппингс", "avsändare", "Usafirishaji", "การล่องเรือ",
                "Mga shippings", "gönderme", "колії", "Shippings", "托运人"
        })[localization.ordinal()];
    }

}
