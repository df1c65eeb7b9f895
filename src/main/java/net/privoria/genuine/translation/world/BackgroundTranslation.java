/*
 * Supplies the word for "background" in each supported Localization, as a WorldTranslation
 * subclass reached through its shared INSTANCE. translateInternal picks a string with a switch
 * over the enum constant and falls back to the English word when no case matches.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class BackgroundTranslation extends WorldTranslation {

	/**
	 * Single shared instance, created when the class loads; callers use it rather than building
	 * their own.
	 */
	public static final BackgroundTranslation INSTANCE = new BackgroundTranslation();

	/**
	 * Protected, so only subclasses and classes in the same package can create further instances.
	 */
	protected BackgroundTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		// A switch statement, unlike a switch expression, compiles without a case for every
		// constant, so a Localization constant with no case here reaches the fallback below; a
		// null argument throws NullPointerException before any case is tried.
		switch(localization) {
			case SQ: return "sfond";
			case FA: return "زمینه";
			case LV: return "fons";
			case CS: return "Pozadí";
			case AR: return "خلفية";
			case NO: return "bakgrunn";
			case NL: return "achtergrond";
			case FR: return "fond";
			case SL: return "ozadje";
			case TH: return "พื้นหลัง";
			case SW: return "background";
			case EL: return "Ιστορικό";
			case EN: return "background";
			case BG: return "заден план";
			case MS: return "latar belakang";
			case IT: return "sfondo";
			case FI: return "tausta";
			case MK: return "позадина";
			case IS: return "bakgrunnur";
			case TR: return "arka fon";
			case HI: return "पृष्ठभूमि";
			case ZH: return "背景";
			case KO: return "배경";
			case DE: return "Hintergrund";
			case SK: return "pozadie";
			case SV: return "bakgrund";
			case MT: return "isfond";
			case GA: return "cúlra";
			case SR: return "позадина";
			case BE: return "фон";
			case HR: return "pozadina";
			case JA: return "バックグラウンド";
			case IW: return "רקע כללי";
			case ET: return "tagapõhi";
			case HU: return "háttér";
			case AM: return "ዳራ";
			case ES: return "antecedentes";
			case UK: return "фон";
			case AF: return "agtergrond";
			case DA: return "baggrund";
			case PL: return "tło";
			case IN: return "Latar Belakang";
			case CA: return "fons";
			case RO: return "fundal";
			case RU: return "задний план";
			case LT: return "fonas";
			case TL: return "likuran";
			case PT: return "fundo";
			case VI: return "lý lịch";
		}
		// Reached for any constant without a case; for example, a constant added to Localization
		// later returns "background" until a case is written for it.
		return "background";
	}

}
