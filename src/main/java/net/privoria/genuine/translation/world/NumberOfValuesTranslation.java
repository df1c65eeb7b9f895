/*
 * Maps each Localization constant to a fixed phrase for "number of values", reached through one
 * shared INSTANCE rather than new objects. The class holds no state, so translateInternal works as
 * a pure lookup: the same constant always yields the same string, and calls need no particular
 * order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NumberOfValuesTranslation extends WorldTranslation
{
	/**
	 * Shared instance for callers. No constructor is declared, so the implicit public one still
	 * allows other instances, and each of them behaves exactly like this one.
	 */
	public static final NumberOfValuesTranslation INSTANCE = new NumberOfValuesTranslation();
	
	@Override
	public String translateInternal(Localization localization)
	{
		// Switching on a null localization throws NullPointerException before any case runs, so
		// the default branch never covers null.
		switch(localization)
		{
		case AF: return "aantal waardes";
		case AM: return "እሴቶች ብዛት";
		case AR: return "عدد القيم";
		case BE: return "колькасць значэнняў";
		case BG: return "брой стойности";
		case CA: return "nombre de valors";
		case CS: return "počet hodnot";
		case DA: return "antal værdier";
		case DE: return "Anzahl der Werte";
		case EL: return "αριθμός τιμών";
		case EN: return "number of values";
		case ES: return "número de valores";
		case ET: return "väärtuste arv";
		case FA: return "تعدادی از مقادیر";
		case FI: return "arvojen lukumäärän";
		case FR: return "nombre de valeurs";
		case GA: return "líon na n luachanna";
		case HI: return "मानों की संख्या";
		case HR: return "broj vrijednosti";
		case HU: return "értékek száma";
		case IN: return "jumlah nilai";
		case IS: return "Fjöldi stakanna";
		case IT: return "numero di valori";
		case IW: return "מספר הערכים";
		case JA: return "値の数";
		case KO: return "값의 개수";
		case LT: return "reikšmių skaičių";
		case LV: return "vērtību skaits";
		case MK: return "број на вредности";
		case MS: return "Bilangan nilai";
		case MT: return "numru ta 'valuri";
		case NL: return "aantal waarden";
		case NO: return "antall verdier";
		case PL: return "Liczba wartości";
		case PT: return "número de valores";
		case RO: return "numărul de valori";
		case RU: return "Количество значений";
		case SK: return "počet hodnôt";
		case SL: return "število vrednosti";
		case SQ: return "numri i vlerave";
		case SR: return "број вредности";
		case SV: return "antal värden";
		case SW: return "idadi ya thamani";
		case TH: return "จำนวนของค่า";
		case TL: return "bilang ng mga halaga";
		case TR: return "Kayıt Sayısı";
		case UK: return "кількість значень";
		case VI: return "số các giá trị";
		case ZH: return "值的数量";
		// Any Localization constant without its own case gets the English phrase, the same text as
		// the EN case, so the method always returns a non-null string for a non-null input.
		default: return "number of values";
		}
	}
	
}
