/*
 * Returns the localized label for adding trial days, with one fixed string for each listed
 * Localization constant and the English text for every other constant. Callers use the single
 * shared INSTANCE, and translateInternal overrides the hook inherited from WorldTranslation.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class AddTrialDaysTranslation extends WorldTranslation {
	
	/**
	 * Shared instance; the constructor is protected, so code outside the package or its subclasses
	 * obtains the translation through this field.
	 */
	public final static AddTrialDaysTranslation INSTANCE = new AddTrialDaysTranslation();

	/**
	 * Protected rather than private, so subclasses can still extend this translation and change
	 * its text.
	 */
	protected AddTrialDaysTranslation() {
	}
	
	@Override
	public String translateInternal(Localization localization) {
		// The switch expression returns a string directly for the matched constant and builds
		// nothing per call.
		return switch (localization) {
	case AF -> "voeg verhoor dae";
	case CA -> "afegir dies de prova";
	case CS -> "přidat hodnocení dny";
	case DA -> "tilføje forsøg dage";
	case DE -> "Probezeitraum verlängern";
	case EL -> "προσθέστε ημέρες δίκη";
	case EN -> "add trial days";
	case ES -> "añadir días de prueba";
	case ET -> "lisada kohtuprotsessi päeva";
	case FA -> "اضافه کردن روز محاکمه";
	case FI -> "Lisää oikeudenkäynti päivää";
	case FR -> "ajouter des jours d'essai";
	case GA -> "cuir laethanta trialach";
	case HR -> "dodaj ispitivanje dana";
	case HU -> "add tárgyalás napok";
	case IN -> "menambahkan hari percobaan";
	case IS -> "Bæta prufa dagar";
	case IT -> "aggiungere giorni di prova";
	case IW -> "להוסיף ימי ניסיון";
	case JA -> "トライアル日追加";
	case LT -> "pridėti bandymus dienas";
	case LV -> "pievienot izmēģinājuma dienas";
	case MK -> "додадете судењето дена";
	case MS -> "menambah hari percubaan";
	case MT -> "żid jiem prova";
	case NL -> "voeg proefdagen toe";
	case NO -> "legge prøve dager";
	case PL -> "dodaj dni próby";
	case PT -> "adicionar dias de prova";
	case RO -> "adăuga zile de proces";
	case RU -> "добавить пробные дни";
	case SK -> "pridať hodnotenie dni";
	case SL -> "dodaj preskušanje dni";
	case SQ -> "shtoni ditë gjyq";
	case SR -> "адд дана суђења";
	case SV -> "lägga provdagar";
	case SW -> "kuongeza jaribio siku";
	case TH -> "เพิ่มวันทดลองใช้";
	case TL -> "magdagdag ng pagsubok araw";
	case TR -> "duruşma günü eklemek";
	case VI -> "thêm ngày xét xử";

	case AM -> "የሙከራ ቀናት ለማከል";
	case AR -> "إضافة يوما للمحاكمة";
	case BE -> "дадаць пробныя дні";
	case BG -> "Добавете пробна дни";
	case HI -> "परीक्षण दिनों जोड़ने";
	case KO -> "시험 일 추가";
	case UK -> "додати пробні дні";
	case ZH -> "加审判日";
	// A Localization constant without its own case falls back to the same text as EN.
	default -> "add trial days";
		};
	}

}
