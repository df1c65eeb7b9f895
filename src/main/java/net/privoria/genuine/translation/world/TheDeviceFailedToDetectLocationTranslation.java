/*
 * Maps each Localization value to a fixed sentence saying the device could not detect its
 * location. Any value without its own case gets the English sentence. The class holds no fields,
 * so one shared instance can serve every caller.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TheDeviceFailedToDetectLocationTranslation extends WorldTranslation {
	
	/**
	 * This shared instance can be used for each lookup because the class keeps no state between
	 * calls.
	 */
	public static final TheDeviceFailedToDetectLocationTranslation INSTANCE = new TheDeviceFailedToDetectLocationTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Each case yields its string literal directly, so a new language needs only one more case
		// here. Changing a sentence touches that language alone.
		return switch(localization) {
		case AF -> "die toestel versuim het om plek te spoor";
		case AM -> "የመሣሪያ አካባቢ ማግኘት አልተሳካም";
		case AR -> "فشل الجهاز للكشف عن موقع";
		case BE -> "прылада не ўдалося выявіць месцазнаходжанне";
		case BG -> "устройството не успя да открие разположението";
		case CA -> "el dispositiu no va poder detectar la ubicació";
		case CS -> "Zařízení se nepodařilo detekovat umístění";
		case DA -> "enheden ikke har kunnet påvise placering";
		case DE -> "Das Gerät konnte die Position nicht feststellen";
		case EL -> "η συσκευή απέτυχε να εντοπίσει την τοποθεσία";
		case EN -> "the device failed to detect location";
		case ES -> "el dispositivo no pudo detectar la ubicación";
		case ET -> "seade ei tuvasta asukoha";
		case FA -> "دستگاه موفق به شناسایی محل";
		case FI -> "laite ei havainnut sijainti";
		case FR -> "l'appareil n'a pas réussi à détecter l'emplacement";
		case GA -> "nach dtugann an fheiste suíomh a bhrath";
		case HI -> "डिवाइस स्थान पता लगाने में विफल";
		case HR -> "uređaj nije uspio otkriti lokaciju";
		case HU -> "A készülék nem észleli helyen";
		case IN -> "perangkat gagal mendeteksi lokasi";
		case IS -> "tækið ekki að greina staðsetningu";
		case IT -> "il dispositivo non è riuscito a rilevare la posizione";
		case IW -> "המכשיר לא הצליח לזהות את מיקום";
		case JA -> "装置は、位置を検出することができませんでした";
		case KO -> "이 장치는 위치를 감지하는 데 실패";
		case LT -> "prietaisas nepavyko aptikti vietą";
		case LV -> "ierīce neizdevās atrast atrašanās vietu";
		case MK -> "уредот не успеа да открие локацијата";
		case MS -> "peranti gagal mengesan lokasi";
		case MT -> "l-apparat naqas milli jinduna post";
		case NL -> "het apparaat kon de locatie niet bepalen";
		case NO -> "enheten ikke klarte å oppdage stedet";
		case PL -> "urządzenie nie udało się wykryć lokalizację";
		case PT -> "o dispositivo falhou em detectar a localização";
		case RO -> "dispozitivul nu a reușit să detecteze locația";
		case RU -> "устройство не удалось обнаружить местонахождение";
		case SK -> "Zariadenie sa nepodarilo detekovať umiestnenie";
		case SL -> "naprava ni uspelo odkriti lokacijo";
		case SQ -> "pajisja nuk arriti të zbulojë vendndodhjen";
		case SR -> "уређај није успела да открије локацију";
		case SV -> "anordningen misslyckats med att upptäcka plats";
		case SW -> "kifaa imeshindwa kuchunguza eneo";
		case TH -> "อุปกรณ์ที่ล้มเหลวในการตรวจสอบสถานที่";
		case TL -> "ang aparato ay nabigo sa tiktikan lokasyon";
		case TR -> "Cihaz yerini tespit edemedi";
		case UK -> "пристрій не вдалося виявити місцезнаходження";
		case VI -> "thiết bị thất bại trong việc phát hiện vị trí";
		case ZH -> "该设备无法检测位置";
		// This is the same text as the EN case, so a Localization constant not named above gets
		// the English sentence rather than an exception.
		default -> "the device failed to detect location";
		};
	}

}
