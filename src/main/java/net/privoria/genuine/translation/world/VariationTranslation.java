/*
 * Returns this entry's word in the language named by a Localization constant, with one hard-coded
 * string per case inside translateInternal, and exposes a single shared INSTANCE. Nothing is
 * cached or computed, so the result depends only on the constant passed in.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class VariationTranslation extends WorldTranslation
{
	/**
	 * Built during class initialization. translateInternal touches no instance state, so sharing
	 * this one object across threads needs no locking.
	 */
	public final static VariationTranslation INSTANCE = new VariationTranslation();

	@Override
	public String translateInternal(Localization localization)
	{
		// A null argument makes the switch throw NullPointerException. Each constant has its own
		// case even where the text repeats: MK and SR both return промена, and IN and MS both
		// return perubahan.
		switch(localization)
		{
			case AF:
			{
				return "verandering";
			}
			case AM:
			{
				return "ለዉጥ";
			}
			case AR:
			{
				return "تغيير";
			}
			case BE:
			{
				return "змена";
			}
			case BG:
			{
				return "промяна";
			}
			case CA:
			{
				return "canvi";
			}
			case CS:
			{
				return "změna";
			}
			case DA:
			{
				return "forandring";
			}
			case DE:
			{
				return "Variation";
			}
			case EL:
			{
				return "αλλαγή";
			}
			case EN:
			{
				return "variation";
			}
			case ES:
			{
				return "cambio";
			}
			case ET:
			{
				return "muutus";
			}
			case FA:
			{
				return "تغییر";
			}
			case FI:
			{
				return "muutos";
			}
			case FR:
			{
				return "variation";
			}
			case GA:
			{
				return "athrú";
			}
			case HI:
			{
				return "परिवर्तन";
			}
			case HR:
			{
				return "promjena";
			}
			case HU:
			{
				return "változás";
			}
			case IN:
			{
				return "perubahan";
			}
			case IS:
			{
				return "breyting";
			}
			case IT:
			{
				return "cambiamento";
			}
			case IW:
			{
				return "שינוי";
			}
			case JA:
			{
				return "変更";
			}
			case KO:
			{
				return "변화";
			}
			case LT:
			{
				return "pokytis";
			}
			case LV:
			{
				return "maiņa";
			}
			case MK:
			{
				return "промена";
			}
			case MS:
			{
				return "perubahan";
			}
			case MT:
			{
				return "bidla";
			}
			case NL:
			{
				return "variatie";
			}
			case NO:
			{
				return "endring";
			}
			case PL:
			{
				return "zmiana";
			}
			case PT:
			{
				return "mudança";
			}
			case RO:
			{
				return "schimbare";
			}
			case RU:
			{
				return "изменение";
			}
			case SK:
			{
				return "zmena";
			}
			case SL:
			{
				return "sprememba";
			}
			case SQ:
			{
				return "ndryshim";
			}
			case SR:
			{
				return "промена";
			}
			case SV:
			{
				return "byta";
			}
			case SW:
			{
				return "mabadiliko";
			}
			case TH:
			{
				return "เปลี่ยนแปลง";
			}
			case TL:
			{
				return "pagbabago";
			}
			case TR:
			{
				return "değişim";
			}
			case UK:
			{
				return "зміна";
			}
			case VI:
			{
				return "thay đổi";
			}
			case ZH:
			{
				return "变化";
			}
			// Reached by every constant not named above, and it returns the same text as the EN
			// case, so an unlisted language gets the EN word.
			default:
			{
				return "variation";
			}
		}
	}
}
