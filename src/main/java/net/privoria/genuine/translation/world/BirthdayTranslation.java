/*
 * Maps each Localization constant to the word for "birthday" in its language; translateInternal is
 * a stateless switch lookup, and the shared INSTANCE is the only object the file creates.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class BirthdayTranslation extends WorldTranslation {

	/**
	 * Built once when the class loads and reusable for every call, since no field changes after
	 * construction.
	 */
	public static final BirthdayTranslation INSTANCE = new BirthdayTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// Case order does not matter here, but a constant listed twice is a compile error, so
		// search for it before adding a language.
		switch (localization) {
		case EN: return "birthday";
		case AF: return "verjaarsdag";
		case AR: return "عيد الميلاد";
		case BE: return "дзень нараджэння";
		case BG: return "рожден ден";
		case CA: return "aniversari";
		case CS: return "narozeniny";
		case DA: return "fødselsdag";
		case DE: return "Geburtstag";
		case EL: return "γενέθλια";
		case ES: return "cumpleaños";
		case ET: return "sünnipäev";
		case FA: return "روز تولد";
		case FI: return "syntymäpäivä";
		case FR: return "anniversaire";
		case GA: return "Breithlá";
		case IW: return "יום הולדת";
		case HI: return "जन्मदिन";
		case HR: return "rođendan";
		case HU: return "születésnap";
		case IN: return "ulang tahun";
		case IS: return "Afmælisdagur";
		case IT: return "compleanno";
		case JA: return "お誕生日";
		case KO: return "생일";
		case LT: return "gimtadienis";
		case LV: return "dzimšanas diena";
		case MK: return "роденден";
		case MS: return "hari jadi";
		case NL: return "verjaardag";
		case NO: return "fødselsdag";
		case PL: return "urodziny";
		case PT: return "aniversário";
		case RO: return "zi de nastere";
		case RU: return "день рождения";
		case SK: return "narodeniny";
		case SL: return "rojstni dan";
		case SQ: return "ditëlindje";
		case SR: return "рођендан";
		case SV: return "födelsedag";
		case SW: return "siku ya kuzaliwa";
		case AM: return "የልደት ቀን";
		case TH: return "วันเกิด";
		case TL: return "kaarawan";
		case TR: return "Doğum Tarihi";
		case UK: return "день народження";
		case VI: return "sinh nhật";
		case ZH: return "生日";
		// MT gives the same English word as the fallback below, so its result matches what an
		// unlisted constant would get.
		case MT: return "birthday";
		}
		// Constants with no case fall through to this English default.
		return "birthday";
	}
}
