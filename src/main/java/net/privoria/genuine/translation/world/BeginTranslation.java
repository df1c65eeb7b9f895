/*
 * Maps each Localization constant to the word for "begin" in that language, as a WorldTranslation
 * subclass whose translateInternal is a pure lookup with no state of its own.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class BeginTranslation extends WorldTranslation {

	/**
	 * Created once at class load; since the class keeps no fields, this one object can serve every
	 * lookup.
	 */
	public static final BeginTranslation INSTANCE = new BeginTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// A null localization throws NullPointerException here, because a switch on an enum calls
		// ordinal() on it.
		switch (localization) {
		case AF: return "begin";
		case BE: return "пачатак";
		case BG: return "начало";
		case CA: return "principi";
		case CS: return "začátek";
		case DA: return "begynder";
		case DE: return "Anfang";
		case EL: return "αρχή";
		case EN: return "begin";
		case ES: return "inicio";
		case ET: return "algus";
		case FI: return "alku";
		case FR: return "début";
		case GA: return "ag tosú";
		case HR: return "početak";
		case HU: return "kezdet";
		case IS: return "hefst";
		case IT: return "inizio";
		case LT: return "pradžia";
		case LV: return "sākums";
		case MK: return "почеток";
		case MT: return "bidu";
		case NL: return "begin";
		case NO: return "begynner";
		case PL: return "początek";
		case PT: return "começo";
		case RO: return "început";
		case RU: return "начало";
		case SK: return "začiatok";
		case SL: return "začenja";
		case SQ: return "fillim";
		case SR: return "почетак";
		case SV: return "början";
		case TR: return "başlangıç";
		case UK: return "початок";
		case HI: return "शुरू";
		case ZH: return "开始";
		case AR: return "بداية";
		case FA: return "شروع";
		case IW: return "החל";
		case TH: return "การเริ่มต้น";
		case SW: return "mwanzo";
		case AM: return "መጀመሪያ";
		case JA: return "開始";
		case KO: return "처음";
		case VI: return "bắt đầu";
		case IN: return "awal";
		case MS: return "bermula";
		case TL: return "simula";
		}
		// Reached only for a constant with no case above, so English is the fallback; for example,
		// a newly added constant yields "begin".
		return "begin";
	}
}
