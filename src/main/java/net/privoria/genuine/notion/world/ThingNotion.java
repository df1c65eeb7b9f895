/*
 * Supplies the world notion for a thing. One anonymous ITranslation picks a singular word for each
 * Localization with a switch, and a static block wraps a ThingNotion in a Notion through
 * Notion.fromWorld, exposed as INSTANCE. Because the switch names each constant, the order of the
 * enum does not matter here, unlike a positional table. Only a singular form is provided.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

public class ThingNotion implements INotion
{
	public static final Notion INSTANCE;

	private static final ITranslation SINGULAR = new ITranslation() {
		@Override
		public String translate(Localization localization)
		{
			// Switching on a null localization throws NullPointerException before any case is
			// matched.
			switch (localization)
			{
			case AF: return "ding";
			case AM: return "\u1290\u1308\u122d";
			case AR: return "\u0634\u064a\u0621";
			case BE: return "\u0440\u044d\u0447";
			case BG: return "\u043d\u0435\u0449\u043e";
			case CA: return "cosa";
			case CS: return "v\u011bc";
			case DA: return "ting";
			case DE: return "Ding";
			case EL: return "\u03c0\u03c1\u03ac\u03b3\u03bc\u03b1";
			case EN: return "thing";
			case ES: return "cosa";
			case ET: return "asi";
			case FA: return "\u0686\u06cc\u0632";
			case FI: return "asia";
			case FR: return "chose";
			case GA: return "rud";
			case HI: return "\u091a\u0940\u091c\u093c";
			case HR: return "stvar";
			case HU: return "dolog";
			case IN: return "benda";
			case IS: return "hlutur";
			case IT: return "cosa";
			case IW: return "\u05d3\u05b8\u05d1\u05b8\u05e8";
			case JA: return "\u4e8b";
			case KO: return "\ub9e1\uc740 \uc77c";
			case LT: return "dalykas";
			case LV: return "lieta";
			case MK: return "\u0440\u0430\u0431\u043e\u0442\u0430";
			case MS: return "perkara";
			case MT: return "\u0127a\u0121a";
			case NL: return "ding";
			case NO: return "ting";
			case PL: return "rzecz";
			case PT: return "coisa";
			case RO: return "lucru";
			case RU: return "\u0432\u0435\u0449\u044c";
			case SK: return "vec";
			case SL: return "stvar";
			case SQ: return "gj\u00eb";
			case SR: return "\u0441\u0442\u0432\u0430\u0440";
			case SV: return "sak";
			case SW: return "jambo";
			case TH: return "\u0e2a\u0e34\u0e48\u0e07";
			case TL: return "bagay";
			case TR: return "\u015fey";
			case UK: return "\u0440\u0456\u0447";
			case VI: return "\u0110i\u1ec1u";
			case ZH: return "\u4e8b\u60c5";
			// Any Localization constant that has no case of its own falls back to the same word as
			// EN.
			default: return "thing";
			}
		}
	};

	// Created after the translation so that it is set when the notion is registered
	static
	{
		// INSTANCE is final and is assigned only here, once per class initialization.
		INSTANCE = Notion.fromWorld(new ThingNotion());
	}
	
	@Override
	public ITranslation singular() { return SINGULAR; }

	/**
	 * This notion has no plural translation, so callers of plural() receive null and must handle
	 * it.
	 */
	@Override
	public ITranslation plural() { return null; }

	/**
	 * French articles and agreement for this notion use the feminine gender.
	 */
	@Override
	public Notion.FRGender getFRGender() { return Notion.FRGender.FEMININE; }

	@Override
	public Notion.FRSpecial getFRSpecial() { return null; }
}
