/*
 * Maps each Localization constant to a fixed phrase meaning "days of use", falling back to English
 * for any constant without its own case. Callers share the single INSTANCE, and translateInternal
 * is a stateless lookup, so calls need no set-up or ordering.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DaysOfUseTranslation extends WorldTranslation {

    /**
     * Shared instance; because the constructor is protected, code outside this package and its
     * subclasses must use this object rather than create one.
     */
    public static final DaysOfUseTranslation INSTANCE = new DaysOfUseTranslation();

    protected DaysOfUseTranslation() {
    }

    /**
     * Each call evaluates the switch afresh and returns a string literal, so a given constant
     * always yields the same String object.
     */
    @Override
    public String translateInternal(Localization localization) {
        // A switch on an enum throws NullPointerException for a null argument, so callers must
        // pass a non-null localization.
        return switch (localization) {
            case EN -> "days of use";
            case AR -> "أيام من الاستخدام";
            case BG -> "дни употреба";
            case ZH -> "使用天";
            case CS -> "Dny používání";
            case DA -> "dages brug";
            case NL -> "dagen van gebruik";
            case FI -> "päivän käytön";
            case FR -> "jours d'utilisation";
            case DE -> "Tage Nutzungs";
            case EL -> "ημέρες χρήσης";
            case HI -> "उपयोग की दिन";
            case HU -> "nap használat";
            case IN -> "hari penggunaan";
            case IT -> "giorni di utilizzo";
            case JA -> "使用の日";
            case KO -> "사용 일";
            case NO -> "dagers bruk";
            case FA -> "روز پس از استفاده";
            case PL -> "dzień użytkowania";
            case PT -> "dias de uso";
            case RO -> "zile de utilizare";
            case RU -> "дней использования";
            case ES -> "días de uso";
            case SV -> "dagars användning";
            case TH -> "วันของการใช้";
            case TR -> "Kullanım günler";
            case UK -> "днів використання";
            case AF -> "dae van gebruik";
            case SQ -> "Ditët e përdorimit";
            case AM -> "አጠቃቀም ቀናት";
            case BE -> "дзён выкарыстання";
            case CA -> "dies d'ús";
            case HR -> "dana korištenja";
            case ET -> "päeva kasutada";
            case TL -> "araw ng paggamit";
            case IS -> "daga notkun";
            case GA -> "laethanta úsáide";
            case IW -> "ימים של שימוש";
            case LV -> "dienas lietošanai";
            case LT -> "dienų naudojimo";
            case MK -> "дена на употреба";
            // MS returns the same text as IN.
            case MS -> "hari penggunaan";
            case MT -> "jiem ta 'użu";
            case SR -> "дана коришћења";
            case SL -> "dni uporabe";
            case SK -> "dni používanie";
            case SW -> "siku za matumizi";
            case VI -> "ngày sử dụng";
            // Any constant not listed above returns the English text instead of failing.
            default -> "days of use";
        };
    }
}
