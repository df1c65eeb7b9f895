/*
 * Maps each Localization constant to a fixed phrase meaning "retrieve the current location",
 * through one shared instance whose translateInternal is a stateless switch, so the same locale
 * always yields the same text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RetrieveTheCurrentLocationTranslation extends WorldTranslation {

	/**
	 * The class keeps no per-instance state, so this single object can be reused by any caller
	 * instead of constructing new ones.
	 */
	public static final RetrieveTheCurrentLocationTranslation INSTANCE = new RetrieveTheCurrentLocationTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// The switch expression returns the matching literal directly, for example DE gives
		// "Aktuelle Position abrufen"; a null localization makes the switch throw
		// NullPointerException rather than reach the default.
		return switch (localization) {
			case AF -> "haal die huidige ligging";
			case AM -> "የአሁኑ አካባቢ ሰርስሮ";
			case AR -> "استرداد الموقع الحالي";
			case BE -> "атрымаць бягучае месцазнаходжанне";
			case BG -> "извличане на текущото местоположение";
			case CA -> "recuperar la ubicació actual";
			case CS -> "načíst aktuální polohu";
			case DA -> "hente den aktuelle placering";
			case DE -> "Aktuelle Position abrufen";
			case EL -> "ανακτήσετε την τρέχουσα θέση";
			case ES -> "recuperar la ubicación actual";
			// The English entry is identical to the default text, so EN and unlisted locales read
			// the same.
			case EN -> "retrieve the current location";
			case ET -> "toomiseks praeguse asukoha";
			case FA -> "بازیابی مکان فعلی";
			case FI -> "hakea nykyinen sijainti";
			case FR -> "récupérer l'emplacement actuel";
			case GA -> "aisghabháil an suíomh atá ann faoi láthair";
			case HI -> "वर्तमान स्थान को पुनः प्राप्त";
			case HR -> "popravljanje trenutne lokacije";
			case HU -> "letölteni az aktuális helyet";
			case IN -> "mengambil lokasi saat";
			case IS -> "að sækja núverandi staðsetningu";
			case IT -> "recuperare la posizione corrente";
			case IW -> "לאחזר את המיקום הנוכחי";
			case JA -> "現在の場所を取得";
			case KO -> "현재 위치를 검색";
			case LT -> "gauti esamą vietovę";
			case LV -> "ielādētu pašreizējo atrašanās vietu";
			case MK -> "добивање на тековната локација";
			case MS -> "mendapatkan lokasi semasa";
			case MT -> "irkuprata l-post attwali";
			case NL -> "ophalen van de huidige locatie";
			case NO -> "hente gjeldende plassering";
			case PL -> "pobrać aktualną lokalizację";
			case PT -> "recuperar a localização atual";
			case RO -> "prelua locația curentă";
			case RU -> "получить текущее местоположение";
			case SK -> "načítať aktuálnu polohu";
			case SL -> "pridobivanje trenutno lokacijo";
			case SQ -> "rifitoj vendndodhjen aktuale";
			case SR -> "преузели тренутну локацију";
			case SV -> "hämta den aktuella platsen";
			case SW -> "retrieve eneo la sasa";
			case TH -> "ดึงตำแหน่งปัจจุบัน";
			case TL -> "makuha ang kasalukuyang lokasyon";
			case TR -> "mevcut konumu almak";
			case UK -> "отримати поточне місце розташування";
			case VI -> "lấy lại vị trí hiện tại";
			case ZH -> "检索当前位置";
			// Any constant without its own case falls back to the English phrase, so a newly added
			// Localization still compiles here and never yields null.
			default -> "retrieve the current location";
		};
	}

}
