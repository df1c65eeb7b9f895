/*
 * Maps each Localization constant to a fixed word for this entry by switching over the enum in
 * translateInternal, and exposes one shared INSTANCE for callers. The method reads no state, so
 * repeated calls with the same constant always return the same string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ValueTranslation extends WorldTranslation
{
	/**
	 * Created once when the class is initialized. translateInternal reads no fields, so this one
	 * object can be shared by any number of callers without coordination.
	 */
	public final static ValueTranslation INSTANCE = new ValueTranslation();

	@Override
	public String translateInternal(Localization localization)
	{
		// Switching on a null Localization throws NullPointerException before any case is reached.
		// Several constants return the same string, for example AF and NL both give waarde, and IN
		// and MS both give nilai.
		switch(localization)
		{
			case AF:
			{
				return "waarde";
			}
			case AM:
			{
				return "ዋጋ";
			}
			case AR:
			{
				return "القيمة";
			}
			case BE:
			{
				return "значэнне";
			}
			case BG:
			{
				return "стойност";
			}
			case CA:
			{
				return "valor";
			}
			case CS:
			{
				return "hodnota";
			}
			case DA:
			{
				return "værdi";
			}
			case DE:
			{
				return "Wert";
			}
			case EL:
			{
				return "αξία";
			}
			case EN:
			{
				return "value";
			}
			case ES:
			{
				return "valor";
			}
			case ET:
			{
				return "väärtus";
			}
			case FA:
			{
				return "ارزش";
			}
			case FI:
			{
				return "arvo";
			}
			case FR:
			{
				return "valeur";
			}
			case GA:
			{
				return "luach";
			}
			case HI:
			{
				return "मूल्य";
			}
			case HR:
			{
				return "vrijednost";
			}
			case HU:
			{
				return "érték";
			}
			case IN:
			{
				return "nilai";
			}
			case IS:
			{
				return "gildi";
			}
			case IT:
			{
				return "valore";
			}
			case IW:
			{
				return "ערך";
			}
			case JA:
			{
				return "値";
			}
			case KO:
			{
				return "값";
			}
			case LT:
			{
				return "vertė";
			}
			case LV:
			{
				return "vērtība";
			}
			case MK:
			{
				return "вредност";
			}
			case MS:
			{
				return "nilai";
			}
			case MT:
			{
				return "valur";
			}
			case NL:
			{
				return "waarde";
			}
			case NO:
			{
				return "verdi";
			}
			case PL:
			{
				return "wartość";
			}
			case PT:
			{
				return "valor";
			}
			case RO:
			{
				return "valoare";
			}
			case RU:
			{
				return "значение";
			}
			case SK:
			{
				return "hodnota";
			}
			case SL:
			{
				return "vrednost";
			}
			case SQ:
			{
				return "vlerë";
			}
			case SR:
			{
				return "вредност";
			}
			case SV:
			{
				return "värde";
			}
			case SW:
			{
				return "thamani";
			}
			case TH:
			{
				return "ราคา";
			}
			case TL:
			{
				return "halaga";
			}
			case TR:
			{
				return "değer";
			}
			case UK:
			{
				return "значення";
			}
			case VI:
			{
				return "giá trị";
			}
			case ZH:
			{
				return "值";
			}
			// Any Localization constant with no case of its own above lands here and gets the same
			// text as the EN case.
			default:
			{
				return "value";
			}
		}
	}
}
