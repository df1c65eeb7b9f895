package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Holds the title "world atlas" for each localization. Callers use the shared INSTANCE, though the
 * public constructor allows more instances.
 */
public class WorldAtlasTranslation extends WorldTranslation {

    public static final WorldAtlasTranslation INSTANCE = new WorldAtlasTranslation();

    public WorldAtlasTranslation() {
    }

    @Override
    public String translateInternal(Localization localization) {
        // Entries are chosen by position, so they must follow the declaration order of
        // Localization, and the trailing codes mark each slot. Adding or reordering a constant
        // shifts every later entry without error. Any constant past the 49th throws
        // ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException.
        return new String[]{
                "Wêreldatlas", // AF
                "የዓለም አትላስ", // AM
                "أطلس العالم", // AR
                "Сусветны атлас", // BE
                "Световен атлас", // BG
                "Atles Mundial", // CA
                "Světový atlas", // CS
                "verdens atlas", // DA
                "Weltatlas", // DE
                "παγκόσμιος άτλας", // EL
                "world atlas", // EN
                "Atlas mundial", // ES
                "Maailma atlas", // ET
                "اطلس جهانی", // FA
                "Maailman atlas", // FI
                "Atlas mondial", // FR
                "Atlas Domhanda", // GA
                "विश्व एटलस", // HI
                "Svjetski atlas", // HR
                "világ atlasz", // HU
                "Atlas Dunia", // IN
                "Heims Atlas", // IS
                "Atlante mondiale", // IT
                "אטלס עולמי", // IW
                "ワールドアトラス", // JA
                "세계 아틀라스", // KO
                "Pasaulio atlasas", // LT
                "Pasaule atlants", // LV
                "Светски атлас", // MK
                "Atlas Dunia", // MS
                "Atlas Dinji", // MT
                "Wereldatlas", // NL
                "World Atlas", // NO
                "Światowy atlas", // PL
                "Atlas mundial", // PT
                "Atlas mondial", // RO
                "Мировой Атлас", // RU
                "svetový atlas", // SK
                "World Atlas", // SL
                "Atlasi Botëror", // SQ
                "Свет Атлас", // SR
                "världsatlas", // SV
                "Atlas za Ulimwenguni", // SW
                "Atlas World", // TH
                "World Atlas", // TL
                "Dünya Atlası", // TR
                "Світовий атлас", // UK
                "Atlas thế giới", // VI
                "世界地图集" // ZH
        } [localization.ordinal()];
    }

}
