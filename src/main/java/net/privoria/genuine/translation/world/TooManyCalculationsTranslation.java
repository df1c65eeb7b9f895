/*
 * Supplies the "too many calculations" message in the language that a Localization value selects,
 * as a WorldTranslation subtype. One shared INSTANCE is created when the class loads.
 * translateInternal maps each listed language constant to a fixed string and falls back to the
 * English text for any other.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TooManyCalculationsTranslation extends WorldTranslation {

    /**
     * Shared instance, built once at class load; callers can use it instead of constructing their
     * own.
     */
    public static final TooManyCalculationsTranslation INSTANCE = new TooManyCalculationsTranslation();

    /**
     * Protected, so only subclasses or classes in the same package can create further instances;
     * the class holds no state of its own.
     */
    protected TooManyCalculationsTranslation() {
    }

    @Override
    public String translateInternal(Localization localization) {
        return switch (localization) {
            case EN -> "too many calculations";
            case PL -> "Zbyt wiele obliczeń";
            case JA -> "計算が多すぎます";
            case VI -> "Quá nhiều tính toán";
            case ES -> "Demasiados cálculos";
            case DE -> "Zu viele Berechnungen";
            case FR -> "Trop de calculs";
            case RU -> "Слишком много расчетов";
            case TR -> "Çok fazla hesaplama";
            case DA -> "For mange beregninger";
            case SV -> "För många beräkningar";
            case NO -> "for mange beregninger";
            case AR -> "الكثير من الحسابات";
            case IT -> "troppi calcoli";
            case UK -> "Занадто багато розрахунків";
            case ZH -> "计算太多";
            case IW -> "יותר מדי חישובים";
            case MT -> "wisq kalkoli";
            case MS -> "Terlalu banyak pengiraan";
            case IN -> "terlalu banyak perhitungan";
            case NL -> "Te veel berekeningen";
            case ET -> "Liiga palju arvutusi";
            case BG -> "твърде много изчисления";
            case FI -> "Liian monta laskelmaa";
            case HU -> "Túl sok számítás";
            case LV -> "Pārāk daudz aprēķinu";
            case LT -> "Per daug skaičiavimų";
            case EL -> "Πάρα πολλοί υπολογισμοί";
            case CS -> "Příliš mnoho výpočtů";
            case GA -> "An iomarca ríomhanna";
            case CA -> "Massa càlculs";
            case RO -> "Prea multe calcule";
            case BE -> "Занадта шмат разлікаў";
            case SK -> "Príliš veľa výpočtov";
            case SL -> "Preveč izračunov";
            case SQ -> "Shumë llogaritje";
            case HR -> "Previše proračuna";
            case SR -> "Превише прорачуна";
            case PT -> "Muitos cálculos";
            case TH -> "การคำนวณมากเกินไป";
            case FA -> "محاسبات بیش از حد";
            case HI -> "बहुत अधिक गणना";
            case KO -> "너무 많은 계산";
            case MK -> "Премногу пресметки";
            case IS -> "of margir útreikningar";
            case TL -> "Masyadong maraming mga kalkulasyon";
            case SW -> "mahesabu mengi sana";
            case AF -> "Te veel berekeninge";
            case AM -> "በጣም ብዙ ስሌቶች";
            // Covers any Localization constant not listed above and returns the same text as EN. A
            // null localization never reaches this branch, because switching on null throws
            // NullPointerException.
            default -> "too many calculations";
        };
    }

}
