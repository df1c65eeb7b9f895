/*
 * Supplies the word for "event" in each Localization as a singular translation, and marks it
 * masculine for French. A single shared instance, wrapped by Notion.fromWorld, is published for
 * callers. No plural or French special form is given: both of those methods return null.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class EventNotion implements INotion {

	/**
	 * One stateless anonymous translation is shared by every caller and every EventNotion object.
	 */
	private static final ITranslation SINGULAR =
		new ITranslation() {
			
			@Override
			public String translate(Localization localization) {
				// A null localization makes this switch throw NullPointerException, and the
				// default arm covers every other case, so a non-null input always yields a string.
				return switch (localization) {

					case AF -> "gebeurtenis";
					case AM -> "ድርጊት"; /* ETHIOPIA - AMHARIC */
					case AR -> "هدف";
					case BE -> "падзея";
					case BG -> "събитие";
					case CA -> "esdeveniment";
					case CS -> "událost";
					case DA -> "begivenhed";
					case DE -> "Veranstaltung";
					case EL -> "Εκδήλωση";
					case EN -> "event";
					case ES -> "evento";
					case ET -> "sündmus";
					case FA -> "رویداد";
					case FI -> "tapahtuma";
					case FR -> "évènement";
					case GA -> "imeacht";
					case HI -> "घटना"; /* INDIA - HINDI */
					case HR -> "događaj";
					case HU -> "esemény";
					case IN -> "peristiwa";
					case IS -> "atburður";
					case IT -> "evento";
					case IW -> "מִקרֶה"; /* ISRAEL - HEBREW */
					case JA -> "イベント";
					case KO -> "행사";
					case LT -> "renginys";
					case LV -> "notikums";
					case MK -> "настанот"; /* NORTH MACEDONIA - MACEDONIAN */
					case MS -> "acara"; /* MALAYSIA - MALAY */
					case MT -> "avveniment";
					case NL -> "evenement";
					case NO -> "begivenhet";
					case PL -> "zdarzenie";
					case PT -> "evento";
					case RO -> "eveniment";
					case RU -> "мероприятие";
					case SK -> "udalosť";
					case SL -> "dogodek";
					case SQ -> "ngjarje";
					case SR -> "догађај"; /* SERBIA - SERBIAN */
					case SV -> "händelse";
					case SW -> "tukio"; /* EAST AFRICA - SWAHILI */
					case TH -> "เหตุการณ์"; /* THAILAND - THAI */
					case TL -> "pangyayari";
					case TR -> "Etkinlik"; /* TURKEY - TURKISH */
					case UK -> "подія";
					case VI -> "biến cố"; /* VIETNAM - VIETNAMESE */
					case ZH -> "事件"; /* CHINA - MANDARIN */
					
					// Any Localization constant without its own case gets the English word.
					default -> "event";
				};
			}
		};
	
	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		return null;
	}

	@Override
	public FRGender getFRGender() {
		return FRGender.MASCULINE;
	}
	
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}
	
	/**
	 * Static fields initialize in textual order, so SINGULAR is already set when fromWorld
	 * receives this object.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new EventNotion());
	
}
