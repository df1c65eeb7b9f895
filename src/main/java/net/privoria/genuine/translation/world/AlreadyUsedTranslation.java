/*
 * Maps each Localization value to a fixed phrase meaning "already used", served through one shared
 * instance of this WorldTranslation subclass.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Holds no fields, so a single object can answer for every caller.
 */
public class AlreadyUsedTranslation extends WorldTranslation {

	/**
	 * Shared instance; no constructor is declared, so the implicit public one still lets other
	 * instances be created.
	 */
	public static final AlreadyUsedTranslation INSTANCE = new AlreadyUsedTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw NullPointerException, because the default
		// arm does not catch null.
		return switch(localization) {
			case AF -> "Reeds gebruik";
			case AM -> "አስቀድሞ ጥቅም ላይ ውሏል";
			case AR -> "المستخدمة بالفعل";
			case BE -> "ўжо выкарыстоўваецца";
			case BG -> "Вече се използва";
			case CA -> "Ja utilitzat";
			case CS -> "již použito";
			case DA -> "Allerede brugt";
			case DE -> "bereits benutzt";
			case EL -> "Χρησιμοποιούνται ήδη";
			case EN -> "already used";
			case ES -> "ya utilizado";
			case ET -> "Juba kasutatud";
			case FA -> "در حال حاضر استفاده می شود";
			case FI -> "jo käytetty";
			case FR -> "déjà utilisé";
			case GA -> "in úsáid cheana féin";
			case HI -> "पहले से ही इस्तेमाल किया हुआ";
			case HR -> "Već se koristi";
			case HU -> "már használt";
			case IN -> "sudah digunakan";
			case IS -> "Þegar notuð";
			case IT -> "già usato";
			case IW -> "כבר שומש";
			case JA -> "すでに使用されている";
			case KO -> "이미 사용 된";
			case LT -> "Jau naudojamas";
			case LV -> "Jau izmantots";
			case MK -> "Веќе се користи";
			case MS -> "Sudah digunakan";
			case MT -> "Diġà użat";
			case NL -> "al in gebruik";
			case NO -> "Allerede brukt";
			case PL -> "już użyte";
			case PT -> "já usado";
			case RO -> "deja folosit";
			case RU -> "уже использован";
			case SK -> "Už používaných";
			case SL -> "Že uporabljen";
			case SQ -> "Tashmë të përdorura";
			case SR -> "већ користи";
			case SV -> "redan använd";
			case SW -> "Tayari kutumika";
			case TH -> "ใช้แล้ว";
			case TL -> "ginamit na";
			case TR -> "zaten kullanılmış";
			case UK -> "Вже використовується";
			case VI -> "Đã được sử dụng";
			case ZH -> "已使用";
			// Any value not listed above gets the same English text as EN.
			default -> "already used";
		};
	}

}
