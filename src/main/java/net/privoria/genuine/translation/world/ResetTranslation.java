/*
 * Maps each Localization constant to a word meaning "reset" in that language, with English as the
 * fallback, and offers one shared instance through INSTANCE. The class holds no state, so every
 * call with the same constant returns the same string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ResetTranslation extends WorldTranslation {

	/**
	 * Single shared instance; the protected constructor stops code outside this package and its
	 * subclasses from creating more.
	 */
	public static final ResetTranslation INSTANCE = new ResetTranslation();
	
	protected ResetTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		// This switch has no null case, so a null argument throws NullPointerException.
		return switch (localization) {
		case AF -> "reset";
		case AM -> "ዳግም አስጀምር";
		case AR -> "إعادة تعيين";
		case BE -> "скічаць скід";
		case BG -> "нулиране";
		case CA -> "reiniciar";
		case CS -> "resetovat";
		case DA -> "Nulstil";
		case DE -> "zurücksetzen";
		case EL -> "επαναφορά";
		case EN -> "reset";
		case ES -> "Reiniciar";
		case ET -> "lähtestama";
		case FA -> "بازنشانی کردن";
		case FI -> "nollata";
		case FR -> "réinitialiser";
		case GA -> "athshocrú";
		case HI -> "रीसेट";
		case HR -> "resetirati";
		case HU -> "Visszaállítás";
		case IN -> "mengatur ulang";
		case IS -> "endurstilla";
		case IT -> "Ripristina";
		case IW -> "אִתחוּל";
		case JA -> "リセットする";
		case KO -> "초기화";
		case LT -> "Atstatyti";
		case LV -> "atiestatīt";
		case MK -> "Ресетирај";
		case MS -> "reset";
		case MT -> "Irrisettja";
		case NL -> "reset";
		case NO -> "nullstille";
		case PL -> "Resetowanie";
		case PT -> "Redefinir";
		case RO -> "resetare";
		case RU -> "сброс настроек";
		case SK -> "resetovať";
		case SL -> "ponastaviti";
		case SQ -> "rivendos";
		case SR -> "ресетовање";
		case SV -> "återställa";
		case SW -> "rekebisha";
		case TH -> "รีเซ็ต";
		case TL -> "reset";
		case TR -> "Sıfırla";
		case UK -> "скидання";
		case VI -> "cài lại";
		case ZH -> "重启";
		// Any constant without its own case above gets the English word.
		default -> "reset";
		};
	}
}
