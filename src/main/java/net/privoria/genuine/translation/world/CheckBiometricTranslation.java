/*
 * Supplies the text for a biometric check in each supported language, keyed by the Localization
 * enum. One shared instance is held in a static field, and translateInternal picks the string with
 * a switch expression whose fixed literals are returned unchanged, so the class keeps no other
 * state.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CheckBiometricTranslation extends WorldTranslation {

	/**
	 * Shared instance created when the class initializes; the class holds no fields besides this
	 * one, so a single object can serve every caller.
	 */
	public static final CheckBiometricTranslation INSTANCE = new CheckBiometricTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw NullPointerException before any case is
		// tried.
		return switch (localization) {
		case AF -> "check biometriese";
		case AM -> "የባዮሜትሪክ ይመልከቱ";
		case AR -> "تحقق البيومترية";
		case BE -> "праверыць біяметрычныя";
		case BG -> "провери биометрична";
		case CA -> "comprovar biomètrica";
		case CS -> "otisk prstu";
		case DA -> "kontrollere biometriske";
		case DE -> "überprüfen Biometrie";
		case EL -> "ελέγξτε τα βιομετρικά";
		case EN -> "check biometric";
		case ES -> "comprobar biométrica";
		case ET -> "kontrollida biomeetriliste";
		case FA -> "بررسی های بیومتریک";
		case FI -> "tarkista biometriset";
		case FR -> "contrôle biométrique";
		case GA -> "seiceáil bithmhéadracha";
		case HI -> "बायोमेट्रिक जाँच";
		case HR -> "provjerite biometrijskih";
		case HU -> "ellenőrizze a biometrikus";
		case IN -> "periksa biometrik";
		case IS -> "athuga líffræðileg";
		case IT -> "controllo biometrico";
		case IW -> "לבדוק ביומטרי";
		case JA -> "生体をチェック";
		case KO -> "생체 인식을 확인";
		case LT -> "tikrinti biometrinių";
		case LV -> "pārbaudiet biometrisko";
		case MK -> "проверете биометриски";
		case MS -> "daftar biometrik";
		case MT -> "check bijometrika";
		case NL -> "check biometrische";
		case NO -> "sjekk biometrisk";
		case PL -> "kontrola biometryczna";
		case PT -> "verifique biométrica";
		case RO -> "verifica biometrice";
		case RU -> "проверить биометрические";
		case SK -> "check biometrické";
		case SL -> "preverjanje biometričnih";
		case SQ -> "kontrolloni biometrike";
		case SR -> "цхецк Биометријски";
		case SV -> "kontrollera biometriska";
		case SW -> "kuangalia biometriska";
		case TH -> "ตรวจสอบไบโอเมตริกซ์";
		case TL -> "check biometric";
		case TR -> "biyometrik kontrol";
		case UK -> "перевірити біометричні";
		case VI -> "kiểm tra sinh trắc học";
		case ZH -> "生物识别检查";
		// Any Localization constant without its own case gets the same English text as EN.
		default -> "check biometric";
		};
	}

}
