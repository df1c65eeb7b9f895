/*
 * Maps a Localization value to the phrase for checking a fingerprint, with an English fallback for
 * any value that has no case. Callers share the single INSTANCE, and the class keeps no state
 * between calls.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CheckFingerprintTranslation extends WorldTranslation
{
	/**
	 * Shared instance; since the class has no fields, one object can serve every caller.
	 */
	public static final CheckFingerprintTranslation INSTANCE = new CheckFingerprintTranslation();
	
	/**
	 * Picks the phrase with a switch on the enum constant; each case returns at once, so no case
	 * falls through to the next.
	 */
	@Override
	public String translateInternal(Localization localization)
	{
		// A null localization makes this switch throw NullPointerException before any case is
		// tested, so the fallback at the end is not reached for null.
		switch(localization)
		{
			case AF : return "check vingerafdruk";
			case AM : return "የጣት አሻራ ማረጋገጥ";
			case AR : return "تحقق بصمة";
			case BE : return "праверыць адбіткі пальцаў";
			case BG : return "провери пръстови отпечатъци";
			case CA : return "verificació d'empremtes digitals";
			case CS : return "zkontrolovat otisk";
			case DA : return "kontrollere fingeraftryk";
			case DE : return "Fingerabdruck überprüfen";
			case EL : return "ελέγξτε δακτυλικών αποτυπωμάτων";
			case EN : return "check fingerprint";
			case ES : return "verificación de huellas digitales";
			case ET : return "kontrollida sõrmejälgede";
			case FA : return "بررسی اثر انگشت";
			case FI : return "tarkista sormenjälki";
			case FR : return "vérifier l'empreinte digitale";
			case GA : return "seiceáil méarloirg";
			case HI : return "फिंगरप्रिंट की जांच";
			case HR : return "provjerite otisak prsta";
			case HU : return "ellenőrizze ujjlenyomat";
			case IN : return "memeriksa sidik jari";
			case IS : return "athuga fingrafarið";
			case IT : return "controllare le impronte digitali";
			case IW : return "לבדוק טביעות אצבע";
			case JA : return "指紋をチェック";
			case KO : return "지문을 확인";
			case LT : return "tikrinti pirštų atspaudų";
			case LV : return "pārbaudīt pirkstu nospiedumu";
			case MK : return "проверите отпечатокот";
			case MS : return "daftar cap jari";
			case MT : return "check marki tas-swaba";
			case NL : return "controleren vingerafdruk";
			case NO : return "sjekke fingeravtrykk";
			case PL : return "sprawdzić odcisk palca";
			case PT : return "verificar impressões digitais";
			case RO : return "verifica amprentă digitală";
			case RU : return "проверить отпечатки пальцев";
			case SK : return "skontrolovať odtláčok";
			case SL : return "preveriti odtis";
			case SQ : return "kontrolloni gishtit";
			case SR : return "цхецк отисак";
			case SV : return "kontrollera fingeravtryck";
			case SW : return "kuangalia alama ya vidole";
			case TH : return "ตรวจสอบลายนิ้วมือ";
			// TL returns the same text as EN and as the fallback.
			case TL : return "check fingerprint";
			case TR : return "parmak izi kontrol";
			case UK : return "перевірити відбитки пальців";
			case VI : return "kiểm tra dấu vân tay";
			case ZH : return "检查指纹";
		}
		// Reached for any Localization constant that has no case above, and gives the same text as
		// EN.
		return "check fingerprint";
	}
}
