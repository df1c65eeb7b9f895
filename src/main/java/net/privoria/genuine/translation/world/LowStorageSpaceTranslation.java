/*
 * Supplies the phrase "low storage space" in many languages, keyed by the Localization enum. One
 * shared instance is exposed, and its translateInternal override picks the text with a single
 * switch expression, as a WorldTranslation subtype.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LowStorageSpaceTranslation extends WorldTranslation {

	/**
	 * The class keeps no fields, so this one object can serve every caller.
	 */
	public static final LowStorageSpaceTranslation INSTANCE = new LowStorageSpaceTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Arrow cases never fall through, so exactly one branch yields the result; for example, DE
		// returns "wenig Speicherplatz".
		return switch(localization) {
			case AR -> "مساحة تخزينية منخفضة";
			case BG -> "недостатъчно място в хранилището";
			case AM -> "ዝቅተኛ የማከማቻ ቦታ";
			case CA -> "espai d'emmagatzematge sota";
			case CS -> "Nedostatek místa na uložení";
			case DA -> "lav lagerplads";
			case DE -> "wenig Speicherplatz";
			case EL -> "περιορισμένου χώρου αποθήκευσης";
			case EN -> "low storage space";
			case ES -> "poco espacio de almacenamiento";
			case FA -> "فضای ذخیره سازی کم";
			case FI -> "alhainen tallennustilaa";
			case ET -> "Vähese salvestusruumi";
			case IN -> "ruang penyimpanan rendah";
			case FR -> "peu d'espace de stockage";
			case GA -> "spás stórála íseal";
			case HR -> "dovoljno prostora za pohranu";
			case IT -> "poco spazio di archiviazione";
			case HI -> "कम संग्रहण स्थान";
			case IS -> "lítil geymslurými";
			case HU -> "Alacsony tárhelykapacitás";
			case JA -> "低ストレージスペース";
			case IW -> "שטח אחסון נמוך";
			case KO -> "저장 공간이 부족하여";
			case LV -> "zema uzglabāšanas telpa";
			case LT -> "mažai saugojimo vietos";
			case MS -> "ruang storan rendah";
			case MK -> "малиот простор за складирање";
			case MT -> "spazju għall-ħażna baxx";
			case NO -> "lite lagringsplass";
			case NL -> "weinig opslagruimte";
			case PL -> "mało powierzchni magazynowej";
			case RO -> "spatiu mic de stocare";
			case RU -> "низкое пространство для хранения";
			case SR -> "Мали складишни простор";
			case SK -> "low úložný priestor";
			case SL -> "nizek prostor za shranjevanje";
			case SV -> "litet förvaringsutrymme";
			case SW -> "nafasi ndogo ya kuhifadhi";
			case TL -> "mababang lalagyan";
			case TH -> "พื้นที่จัดเก็บต่ำ";
			case VI -> "không gian lưu trữ thấp";
			case SQ -> "Hapësira e ulët magazinimit";
			case UK -> "низьке простір для зберігання";
			case ZH -> "储存空间不足";
			case TR -> "Düşük depolama alanı";
			case PT -> "pouco espaço de armazenamento";
			case AF -> "lae stoorplek";
			// The default comes before BE, but order does not matter for arrow cases: BE still
			// matches its own case. Only values with no case of their own get the English text. A
			// null localization throws NullPointerException rather than reaching the default.
			default -> "low storage space";
			case BE -> "нізкае прастору для захоўвання";
		};
	}

}
