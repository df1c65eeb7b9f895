/*
 * Maps each Localization constant to a fixed phrase saying that the device tries to detect
 * location, with the English wording as the fallback. One shared instance is exposed as INSTANCE,
 * and translateInternal picks the text with a single switch on the given constant, keeping no
 * state.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TheDeviceTriesToDetectLocationTranslation extends WorldTranslation {

	/**
	 * Holds no per-call state, so the one instance can be shared by every caller.
	 */
	public static final TheDeviceTriesToDetectLocationTranslation INSTANCE = new TheDeviceTriesToDetectLocationTranslation();
	
	/**
	 * Protected so other code in the package or a subclass can still build one, while callers
	 * outside use INSTANCE.
	 */
	protected TheDeviceTriesToDetectLocationTranslation() {
		super();
	}

	/**
	 * Returns a constant literal per case, so the same Localization always yields the same string;
	 * a null argument makes the enum switch throw NullPointerException.
	 */
	@Override
  public String translateInternal(Localization localization) {
    switch(localization) {
    case AF: return "Die toestel probeer om plek op te spoor";
    case AM: return "መሣሪያው ቦታን ለመለየት ይሞክራል";
    case AR: return "يحاول الجهاز اكتشاف الموقع";
    case BE: return "Прылада спрабуе выявіць месцазнаходжанне";
    case BG: return "устройството се опитва да открие местоположението";
    case CA: return "El dispositiu intenta detectar la ubicació";
    case CS: return "Zařízení se pokusí detekovat místo";
    case DA: return "Enheden forsøger at opdage placering";
    case DE: return "Das Gerät versucht, den Ort zu erkennen";
    case EL: return "Η συσκευή προσπαθεί να ανιχνεύσει την τοποθεσία";
    // The English phrase is lower-case, while most other entries start with a capital letter, so
    // callers should not assume one casing.
    case EN: return "the device tries to detect location";
    case ES: return "El dispositivo intenta detectar la ubicación";
    case ET: return "Seade püüab asukoha tuvastada";
    case FA: return "دستگاه تلاش می کند موقعیت مکانی را شناسایی کند";
    case FI: return "Laite yrittää havaita sijainnin";
    case FR: return "L'appareil essaie de détecter l'emplacement";
    case GA: return "Déanann an gléas iarracht suíomh a bhrath";
    case HI: return "डिवाइस स्थान का पता लगाने की कोशिश करता है";
    case HR: return "Uređaj pokušava otkriti mjesto";
    case HU: return "A készülék megpróbálja felismerni a helyet";
    case IN: return "Perangkat mencoba mendeteksi lokasi";
    case IS: return "Tækið reynir að greina staðsetningu";
    case IT: return "Il dispositivo tenta di rilevare la posizione";
    case IW: return "ההתקן מנסה לזהות מיקום";
    case JA: return "デバイスは場所を検出しようとします";
    case KO: return "장치가 위치를 탐지하려고합니다";
    case LT: return "Prietaisas bando aptikti vietą";
    case LV: return "Ierīce mēģina atklāt atrašanās vietu";
    case MK: return "Уредот се обидува да ја открие локацијата";
    case MS: return "Peranti cuba untuk mengesan lokasi";
    case MT: return "L-apparat jipprova jidentifika l-post";
    case NL: return "Het apparaat probeert de locatie te detecteren";
    case NO: return "Enheten forsøker å oppdage plassering";
    case PL: return "Urządzenie próbuje wykryć lokalizację";
    case PT: return "O dispositivo tenta detectar localização";
    case RO: return "Dispozitivul încearcă să detecteze locația";
    case RU: return "Устройство пытается обнаружить местоположение";
    case SK: return "Zariadenie sa snaží detekovať miesto";
    case SL: return "Naprava poskuša zaznati lokacijo";
    case SQ: return "Pajisja përpiqet të zbulojë vendndodhjen";
    case SR: return "Уређај покушава да открије локацију";
    case SV: return "Enheten försöker detektera platsen";
    case SW: return "Kifaa kinajaribu kuchunguza eneo hilo";
    case TH: return "อุปกรณ์พยายามตรวจจับตำแหน่ง";
    case TL: return "Sinusubukan ng aparato na makita ang lokasyon";
    case TR: return "Cihaz yeri tespit etmeye çalışır";
    case UK: return "Пристрій намагається виявити місце розташування";
    case VI: return "Thiết bị cố gắng phát hiện vị trí";
    case ZH: return "设备尝试检测位置";
		// Any constant without its own case falls here and gets the same text as EN, so a newly
		// added Localization still gets English until a case is written for it.
		default:
			return "the device tries to detect location";
    }
	}

}
