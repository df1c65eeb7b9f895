/*
 * Supplies the text of a message saying something was canceled by the chosen application, in each
 * language that Localization names. The single shared instance needs no setup. translateInternal
 * picks the string for a given Localization through a switch expression and falls back to English
 * for any constant not listed.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Has no fields, so every instance gives the same results and the shared one can be used from any
 * caller.
 */
public class CanceledByTheChosenTranslation extends WorldTranslation {

    /**
     * Use this shared instance rather than constructing new ones, since extra instances would only
     * repeat its behaviour.
     */
    public static final CanceledByTheChosenTranslation INSTANCE = new CanceledByTheChosenTranslation();

    @Override
    public String translateInternal(Localization localization) {
        return switch(localization) {
            case PL -> "anulowane przez wybranej aplikacji";
            case EN -> "canceled by the chosen application";
            case DE -> "durch die gewählte Anwendung abgebrochen";
            case RU -> "отменить выбранное приложение";
            case FR -> "annulé par l'application choisie";
            case ZH -> "由所选择的应用取消";
            case ES -> "cancelado por la aplicación elegida";
            case PT -> "canceladas pela aplicação escolhida";
            case AR -> "إلغاء من قبل التطبيق المختار";
            case TR -> "Seçilen uygulama tarafından iptal";
            case NL -> "geannuleerd door de gekozen toepassing";
            case IT -> "annullata dall'applicazione scelta";
            case HI -> "चुने हुए आवेदन द्वारा रद्द कर दिया";
            case UK -> "скасувати обраної програми";
            case FA -> "لغو شده توسط برنامه انتخاب";
            case JA -> "選択したアプリケーションによってキャンセル";
            case KO -> "선택된 프로그램 취소";
            case EL -> "ακυρωθεί από την επιλεγμένη εφαρμογή";
            case RO -> "anulat de către aplicația aleasă";
            case SV -> "annulleras av den valda tillämpningen";
            case BG -> "отменен от избраното приложение";
            case TH -> "ยกเลิกโดยแอพลิเคชันที่เลือก";
            case VI -> "hủy bởi ứng dụng được chọn";
            case SW -> "kufutwa na programu waliochaguliwa";
            case MT -> "kkanċellati mill-applikazzjoni magħżula";
            case BE -> "адмяніць абранае прыкладанне";
            case AF -> "gekanselleer word deur die gekose aansoek";
            case IS -> "hætt við af valið forritið";
            case LV -> "atcelta ar izvēlēto pieteikumā";
            case FI -> "peruuttaa valittu sovellus";
            case HR -> "otkazao odabranom primjenom";
            case TL -> "Kinansela ng napiling application";
            case MS -> "dibatalkan oleh aplikasi yang dipilih";
            case SQ -> "anuluar nga aplikimi i zgjedhur";
            case MK -> "откажан од страна на избран апликација";
            case ET -> "tühistada valitud rakenduse";
            case SL -> "prekliče izbranem application";
            case HU -> "törölték a kiválasztott alkalmazás";
            case IW -> "בוטל על ידי היישום הנבחר";
            // Returns the same text as MS, but the two literals are separate, so editing one
            // leaves the other unchanged.
            case IN -> "dibatalkan oleh aplikasi yang dipilih";
            case SR -> "поништена изабраног апликације";
            case AM -> "የተመረጠው መተግበሪያ ተትቷል";
            case DA -> "annulleret af den valgte applikation";
            case GA -> "ceal ag an t-iarratas roghnaithe";
            case SK -> "zruší zvolenej aplikácie";
            // The Unicode escapes are decoded at compile time, so the returned text is the same as
            // if the letters were typed directly.
            case LT -> "at\u0161aukta pagal pasirinkt\u0105 taikymo";
            case CS -> "zruší zvolené aplikace";
            case CA -> "cancel\u00b7lat per l'aplicació triada";
            case NO -> "avbrutt av det valgte programmet";
            // Repeats the EN text, so any Localization constant without its own case still gets
            // English.
            default -> "canceled by the chosen application";
        };
    }

}
