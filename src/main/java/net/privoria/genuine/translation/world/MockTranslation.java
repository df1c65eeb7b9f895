/*
 * Supplies a WorldTranslation whose translateInternal gives the empty string for every
 * Localization, whether or not it has its own case. Callers normally use the shared INSTANCE, and
 * each language keeps its own case branch so that text for one language can be changed on its own.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MockTranslation extends WorldTranslation {

	public final static MockTranslation INSTANCE = new MockTranslation();

	/**
	 * Protected rather than private, so subclasses and other classes in this package can still
	 * build instances besides INSTANCE.
	 */
	protected MockTranslation() {
	}

	/**
	 * A null localization makes the enum switch throw NullPointerException before any case is
	 * reached.
	 */
	@Override
	public String translateInternal(Localization localization) {
		switch (localization) {

		case EN:
			return "";
		case DE:
			return "";
		case ES:
			return "";
		case FR:
			return "";
		case IW:
			return "";
		case IT:
			return "";

		case AR:
			return "";
		case BG:
			return "";
		case BE:
			return "";
		case CA:
			return "";
		case ZH:
			return "";
		case HR:
			return "";
		case CS:
			return "";
		case DA:
			return "";
		case NL:
			return "";

		case ET:
			return "";
		case FI:
			return "";
		case EL:
			return "";
		case HI:
			return "";
		case HU:
			return "";
		case IS:
			return "";
		case IN:
			return "";
		case GA:
			return "";

		case JA:
			return "";
		case KO:
			return "";
		case LV:
			return "";
		case LT:
			return "";
		case MK:
			return "";
		case MS:
			return "";
		case MT:
			return "";
		case NO:
			return "";

		case FA:
			return "";
		case PL:
			return "";
		case PT:
			return "";
		case RO:
			return "";
		case RU:
			return "";
		case SR:
			return "";
		case SK:
			return "";
		case SL:
			return "";

		case SV:
			return "";
		case SW:
			return "";
		case TL:
			return "";
		case TH:
			return "";
		case TR:
			return "";
		case UK:
			return "";
		case SQ:
			return "";
		case AM:
			return "";
		case AF:
			return "";
		case VI:
			return "";


		// Catches any Localization constant with no case above, so the method still returns a
		// string for it.
		default:
			return "";
		}
	}

}
