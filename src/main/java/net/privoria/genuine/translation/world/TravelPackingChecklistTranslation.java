package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TravelPackingChecklistTranslation extends WorldTranslation {

    /**
     * Shared instance for callers; the class keeps no state, so one copy serves every language.
     */
    public static final TravelPackingChecklistTranslation INSTANCE = new TravelPackingChecklistTranslation();

    /**
     * The array holds 49 strings, so any Localization constant inserted before the end shifts
     * every later language onto the wrong text. A 50th constant throws
     * ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException from
     * ordinal(). The array is rebuilt on every call.
     */
    @Override
    public String translateInternal(Localization localization) {
        // One entry per Localization constant, in declaration order
        return (new String[] {
            "Verpakkingskontrolelys", // af
            "የማሸጊያ ዝርዝር", // am
            "قائمة مراجعة التعبئة", // ar
            "Кантрольны спіс упакоўкі", // be
            "Контролен списък за опаковане", // bg
            "Llista de comprovació d'embalatge", // ca
            "Kontrolní seznam balení", // cs
            "Pakning af tjekliste", // da
            "Pack -Checkliste", // de
            "Λίστα ελέγχου συσκευασίας", // el
            "packing checklist", // en
            "Lista de verificación de embalaje", // es
            "pakkimisnimekiri", // et
            "چک لیست", // fa
            "pakkausluettelo", // fi
            "liste de contrôle d'emballage", // fr
            "seicliosta pacála", // ga
            "पैकिंग चेकलिस्ट", // hi
            "Popis za pakiranje", // hr
            "csomagolási ellenőrző lista", // hu
            "Daftar Periksa Pengepakan", // id
            "Pakkningalisti", // is
            "Elenco di controllo dell'imballaggio", // it
            "רשימת אריזה", // iw
            "パッキングチェックリスト", // ja
            "포장 점검 목록", // ko
            "pakavimo kontrolinis sąrašas", // lt
            "Sekas kontrolsaraksts", // lv
            "Листа за проверка на пакување", // mk
            "Senarai Semak Pembungkusan", // ms
            "Lista ta 'kontroll tal-ippakkjar", // mt
            "Pakchecklist", // nl
            "Pakkeliste", // no
            "Pakowanie listy kontrolnej", // pl
            "Lista de verificação de embalagem", // pt
            "Lista de verificare a ambalajului", // ro
            "Упакованный контрольный список", // ru
            "kontrolný zoznam balenia", // sk
            "Pakiranje kontrolnega seznama", // sl
            "Lista e kontrollit të paketimit", // sq
            "Паковање контролне листе", // sr
            "förpackningschecklista", // sv
            "Orodha ya kuangalia", // sw
            "รายการตรวจสอบบรรจุภัณฑ์", // th
            "Packing checklist", // tl
            "paketleme kontrol listesi", // tr
            "Контрольний список упаковки", // uk
            "Danh sách kiểm tra đóng gói", // vi
            "包装清单" // zh
        })[localization.ordinal()];
    }
}
