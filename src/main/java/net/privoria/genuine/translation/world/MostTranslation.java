/*
 * Maps each Localization constant to the word for "most" in that language by returning a fixed
 * string, with no table or state. One shared INSTANCE serves every caller, and translateInternal
 * overrides the WorldTranslation method that supplies the text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MostTranslation extends WorldTranslation
{
	/**
	 * One instance is enough because the object has no fields and each result depends only on the
	 * argument.
	 */
	public static final MostTranslation INSTANCE = new MostTranslation();

	@Override
	public String translateInternal(final Localization language)
	{
		// A null language throws NullPointerException here, before any case is tried.
		switch(language)
		{
		// Placing default first does not change matching, since Java checks every case label; only
		// constants without their own label fall back to English.
		default: return "most";
		case AF: return "meeste";
		case AR: return "عظم";
		case BE: return "найбольш";
		case BG: return "най-много";
		case CA: return "més";
		case CS: return "většina";
		case DA: return "mest";
		case DE: return "meisten";
		case EL: return "πλέον";
		case EN: return "most";
		case ES: return "más";
		case ET: return "kõige";
		case FA: return "اکثر";
		case FI: return "suurin osa";
		case FR: return "le plus";
		case GA: return "an chuid is mó";
		case HI: return "अधिकांश";
		case HR: return "najviše";
		case HU: return "a legtöbb";
		case IN: return "paling";
		case IS: return "mest";
		case IT: return "più";
		case IW: return "רוב";
		case JA: return "最も";
		case KO: return "가장";
		case LT: return "dauguma";
		case LV: return "lielākā daļa";
		case MK: return "повеќе";
		case MS: return "paling";
		case MT: return "aktar";
		case NL: return "meest";
		case NO: return "mest";
		case PL: return "większość";
		case PT: return "a maioria";
		case RO: return "cel mai";
		case RU: return "большинство";
		case SK: return "väčšina";
		case SL: return "najbolj";
		case SQ: return "më";
		case SR: return "највише";
		case SV: return "mest";
		case SW: return "zaidi";
		case TH: return "มากที่สุด";
		case TL: return "pinaka";
		case TR: return "çoğu";
		case UK: return "найбільш";
		case VI: return "phần lớn";
		case ZH: return "最";
		case AM: return "አብዛኞቹ";
		}
	}
}
