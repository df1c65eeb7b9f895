/*
 * Maps each Localization value to a fixed word for "length" in that language as a constant string.
 * The shared INSTANCE, built at class load, is the normal entry point, and translateInternal
 * supplies the text through a single switch.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LengthTranslation extends WorldTranslation
{

	/**
	 * Holds no state, so one shared object serves every caller.
	 */
	public final static LengthTranslation INSTANCE = new LengthTranslation();

	/**
	 * Protected, so only same-package code and subclasses can create further instances.
	 */
	protected LengthTranslation()
	{
	}

	@Override
	public String translateInternal(Localization localization)
	{
		// A null localization makes this switch throw NullPointerException.
		switch (localization)
		{
		case AF:				return "lengte";
		case AM:				return "ርዝመት";
		case AR:				return "الطول";
		case BE:				return "даўжыня";
		case BG:				return "дължина";
		case CA:				return "llargada";
		case CS:				return "délka";
		case DA:				return "længde";
		case DE:				return "Länge";
		case EL:				return "μήκος";
		case EN:				return "length";
		case ES:				return "largo";
		case ET:				return "pikkus";
		case FA:				return "طول";
		case FI:				return "pituus";
		case FR:				return "longueur";
		case GA:				return "fad";
		case HI:				return "लंबाई";
		case HR:				return "dužina";
		case HU:				return "hossz";
		case IN:				return "panjangnya";
		case IS:				return "lengd";
		case IT:				return "lunghezza";
		case IW:				return "אורך";
		case JA:				return "長さ";
		case KO:				return "길이";
		case LT:				return "ilgisv";
		case LV:				return "garums";
		case MK:				return "должина";
		case MS:				return "panjang";
		case MT:				return "tul";
		case NL:				return "lengte";
		case NO:				return "lengde";
		case PL:				return "długość";
		case PT:				return "comprimento";
		case RO:				return "lungime";
		case RU:				return "длина";
		case SK:				return "dĺžka";
		case SL:				return "dolžina";
		case SQ:				return "gjatësi";
		case SR:				return "дужина";
		case SV:				return "längd";
		case SW:				return "urefu";
		case TH:				return "ความยาว";
		case TL:				return "haba";
		case TR:				return "uzunluk";
		case UK:				return "довжина";
		case VI:				return "chiều dài";
		case ZH:				return "长度";
		// Constants without their own case, including any added to Localization later, get the
		// English word.
		default:				return "length";
		}
	}

}
