package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class MockNotionSingular implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// A switch on an enum throws NullPointerException for a null localization. Matching here
		// is by constant, not ordinal, so the case order is free even though it mirrors the array
		// tables. Every case returns the same value as default, so the result never depends on the
		// localization.
		switch (localization) {
			case AF: //Afrikaans
				return "";
			case AM: //Amharic
				return "";
			case AR: //Arabic
				return "";
			case BE: //Belarusian
				return "";
			case BG: //Bulgarian
				return "";
			case CA: //Catalan
				return "";
			case CS: //Czech
				return "";
			case DA: //Danish
				return "";
			case DE: //German
				return "";
			case EL: //Greek
				return "";
			case EN: //English
				return "";
			case ES: //Spanish
				return "";
			case ET: //Estonian
				return "";
			case FA: //Persian
				return "";
			case FI: //Finnish
				return "";
			case FR: //French
				return "";
			case GA: //Irish
				return "";
			case HI: //Hindi
				return "";
			case HR: //Croatian
				return "";
			case HU: //Hungarian
				return "";
			case IN: //Indonesian
				return "";
			case IS: //Icelandic
				return "";
			case IT: //Italian
				return "";
			case IW: //Hebrew
				return "";
			case JA: //Japanese
				return "";
			case KO: //Korean
				return "";
			case LT: //Lithuanian
				return "";
			case LV: //Latvian
				return "";
			case MK: //Macedonian
				return "";
			case MS: //Malay
				return "";
			case MT: //Maltese
				return "";
			case NL: //Dutch
				return "";
			case NO: //Norwegian
				return "";
			case PL: //Polish
				return "";
			case PT: //Portuguese
				return "";
			case RO: //Romanian
				return "";
			case RU: //Russian
				return "";
			case SK: //Slovak
				return "";
			case SL: //Slovene
				return "";
			case SQ: //Albanian
				return "";
			case SR: //Serbian
				return "";
			case SV: //Swedish
				return "";
			case SW: //Swahili
				return "";
			case TH: //Thai
				return "";
			case TL: //Tagalog
				return "";
			case TR: //Turkish
				return "";
			case UK: //Ukrainian
				return "";
			case VI: //Vietnamese
				return "";
			case ZH: //Chinese
				return "";
			// Reached by constants added to Localization later, so a new language returns normally
			// instead of failing to match.
			default:
				return "";
		}
	}

}
