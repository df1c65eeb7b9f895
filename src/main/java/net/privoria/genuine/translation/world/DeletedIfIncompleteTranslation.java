/*
 * Supplies one fixed phrase, "deleted if incomplete", in many languages, keyed by the Localization
 * enum. A single shared instance is exposed, and translateInternal maps the requested localization
 * to a literal string through a switch expression. Any localization without its own case gets the
 * English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DeletedIfIncompleteTranslation extends WorldTranslation {

    /**
     * Shared singleton; the class keeps no state, so one instance can serve every caller.
     */
    public static final DeletedIfIncompleteTranslation INSTANCE = new DeletedIfIncompleteTranslation();

    /**
     * Protected so only this package and subclasses can construct it, which leaves INSTANCE as the
     * normal way to get one.
     */
    protected DeletedIfIncompleteTranslation() {}

    @Override
    public String translateInternal(Localization localization) {
        // Each branch returns a constant literal with no placeholders, so the result does not
        // depend on anything but the localization argument.
        return switch (localization) {
            // English has its own case even though default returns the same text, so changing the
            // fallback would not change the EN result.
            case EN -> "deleted if incomplete";
            case AF -> "verwyder word as onvolledig";
            case AM -> "ተሰርዟል ያልተሟላ ከሆነ";
            case AR -> "حذف إذا غير مكتملة";
            case BE -> "выдалены, калі няпоўная";
            case BG -> "заличава ако непълна";
            case CA -> "esborrada si estan incomplets";
            case CS -> "vymazány neúplné";
            case DA -> "slettes, hvis ufuldstændig";
            case DE -> "gelöscht, wenn unvollständig";
            case EL -> "διαγράφεται αν ελλιπής";
            case ES -> "borrada si están incompletos";
            case ET -> "kustutada, kui puudulik";
            case FA -> "حذف اگر ناقص";
            case FI -> "poistetaan, jos epätäydellinen";
            case FR -> "supprimé si incomplet";
            case GA -> "scriosadh má neamhiomlán";
            case HI -> "नष्ट कर दिया है, तो अधूरा";
            case HR -> "brišu ako su nepotpuni";
            case HU -> "törölni, ha hiányos";
            case IN -> "dihapus jika tidak lengkap";
            case IS -> "eytt ef ófullnægjandi";
            case IT -> "cancellato se incompleti";
            case IW -> "נמחק אם לא שלם";
            case JA -> "不完全な場合は、削除";
            case KO -> "삭제 완료되지 않은 경우";
            case LT -> "ištrinta, jei nebaigtas";
            case LV -> "dzēsts vai nepilnīga";
            case MK -> "избришат доколку нецелосни";
            case MS -> "dipadam jika tidak lengkap";
            case MT -> "imħassra jekk mhux kompluta";
            case NL -> "geschrapt Onvolledige";
            case NO -> "slettet ved ufullstendig";
            case PL -> "usunięte, jeśli niekompletna";
            case PT -> "excluída se incompleta";
            case RO -> "eliminat dacă incomplet";
            case RU -> "удален, если неполна";
            case SK -> "vymazané neúplné";
            case SL -> "izbrisani, če nepopolno";
            case SQ -> "fshihen në qoftë se jo të plotë";
            case SR -> "обрисана ако непотпуна";
            case SV -> "raderas om ofullständig";
            case SW -> "kufutwa ikiwa haijakamilika";
            case TH -> "ลบถ้าไม่สมบูรณ์";
            case TL -> "matatanggal kung hindi kumpleto";
            case TR -> "Silinen tamamlanmamış ise";
            case UK -> "вилучений, якщо неповна";
            case VI -> "xóa nếu không đầy đủ";
            case ZH -> "如果删除不完整";
            // Catches any Localization constant not listed above, including ones added later, so
            // the switch expression always yields a value and falls back to English.
            default -> "deleted if incomplete";
        };
    }

}
