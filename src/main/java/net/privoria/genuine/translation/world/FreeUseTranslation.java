/*
 * Returns the phrase "free use" in the language of the given Localization, falling back to the
 * English phrase for any constant without its own arm. The lookup is a single switch over constant
 * strings and keeps no mutable state. Because of that, the shared INSTANCE can be reused for every
 * call, and the same localization always yields the same text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FreeUseTranslation extends WorldTranslation {

    /**
     * The shared instance callers are expected to use in place of creating their own.
     */
    public static final FreeUseTranslation INSTANCE = new FreeUseTranslation();

    /**
     * Protected rather than private, so subclasses in other packages can still extend this class
     * and replace individual phrases.
     */
    protected FreeUseTranslation() {
    }

    @Override
    public String translateInternal(Localization localization) {
        // Each arm returns a literal string; a null argument throws NullPointerException before
        // any arm is chosen.
        return switch (localization) {
            case AF -> "Gratis gebruik";
            case AM -> "ነፃ አጠቃቀም";
            case AR -> "استخدام مجاني";
            case BE -> "свабоднае выкарыстанне";
            case BG -> "Безплатна употреба";
            case CA -> "Ús gratuït";
            case CS -> "Volné použití";
            case DA -> "gratis brug";
            case DE -> "freie Nutzung.";
            case EL -> "ελεύθερη χρήση";
            case EN -> "free use";
            case ES -> "Uso gratuito";
            case ET -> "tasuta kasutamine";
            case FA -> "استفاده رایگان";
            case FI -> "Vapaa käyttö";
            case FR -> "usage gratuit";
            case GA -> "úsáid saor in aisce";
            case HI -> "नि: शुल्क उपयोग";
            case HR -> "slobodan";
            case HU -> "szabad használat";
            case IN -> "gratis gunakan";
            case IS -> "ókeypis notkun";
            case IT -> "Uso gratuito";
            case IW -> "שימוש חינם";
            case JA -> "無料の使用";
            case KO -> "무료 사용";
            case LT -> "Nemokamas naudojimas";
            case LV -> "Bezmaksas lietošana";
            case MK -> "Слободна употреба";
            case MS -> "PERCUMA PERCUMA";
            case MT -> "Użu b'xejn";
            case NL -> "gratis gebruik";
            case NO -> "fri bruk";
            case PL -> "Bezpłatne użycie";
            case PT -> "Uso grátis";
            case RO -> "Utilizare gratuită";
            case RU -> "Бесплатное использование";
            case SK -> "bezplatné použitie";
            case SL -> "Brezplačna uporaba";
            case SQ -> "Përdorim i lirë";
            case SR -> "бесплатна употреба";
            case SV -> "fri användning";
            case SW -> "Matumizi ya bure";
            case TH -> "ฟรี";
            case TL -> "Libreng paggamit";
            case TR -> "ücretsiz kullanım";
            case UK -> "Безкоштовне використання";
            case VI -> "sử dụng miễn phí";
            case ZH -> "免费使用";
            // Any constant not matched above gets the English phrase, the same text the EN arm
            // returns.
            default -> "free use";
        };
    }

}
