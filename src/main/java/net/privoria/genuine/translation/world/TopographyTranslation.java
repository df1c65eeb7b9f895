/*
 * Maps each Localization constant to a fixed word for the terrain-shape term through one switch in
 * translateInternal, and exposes a shared instance through INSTANCE. No state is kept, so every
 * call with the same constant returns the same string. Constants without a case get the English
 * word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TopographyTranslation extends WorldTranslation {

	/**
	 * The single shared instance that callers use instead of constructing their own.
	 */
	public static final TopographyTranslation INSTANCE = new TopographyTranslation();

	/**
	 * Protected, so only subclasses and classes in this package can create further instances; all
	 * other code goes through INSTANCE.
	 */
	protected TopographyTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		switch(localization) {
		case EN:
			return "topography";
		case BE:
			return "\u0442\u0430\u043f\u0430\u0433\u0440\u0430\u0444\u0456\u044f";
		case BG:
			return "\u0442\u043e\u043f\u043e\u0433\u0440\u0430\u0444\u0438\u044f";
		case CA:
			return "topografia";
		case CS:
			return "topografie";
		case DA:
			return "topografi";
		case DE:
			return "Topographie";
		case EL:
			return "\u03c4\u03bf\u03c0\u03bf\u03b3\u03c1\u03b1\u03c6\u03af\u03b1";
		case ES:
			return "topograf\u00eda";
		case ET:
			return "topograafia";
		case FA:
			return "\u0646\u0642\u0634\u0647 \u0628\u0631\u062f\u0627\u0631\u06cc";
		case FI:
			// Several locales share one string: FI, IT, PL, PT and SW all return "topografia".
			// Each still needs its own case, or it falls through to the English default below.
			return "topografia";
		case FR:
			return "topographie";
		case IT:
			return "topografia";
		case JA:
			return "\u5730\u52e2";
		case LT:
			return "topografija";
		case LV:
			return "topogr\u0101fija";
		case MT:
			return "topografija";
		case NL:
			return "topografie";
		case NO:
			return "topografi";
		case PL:
			return "topografia";
		case RU:
			return "\u0442\u043e\u043f\u043e\u0433\u0440\u0430\u0444\u0438\u044f";
		case SK:
			return "topografie";
		case SL:
			return "topografija";
		case SV:
			return "topografi";
		case TR:
			return "topografya";
		case UK:
			return "\u0442\u043e\u043f\u043e\u0433\u0440\u0430\u0444\u0456\u044f";
		case ZH:
			return "\u5730\u5f62";
		case AF:
			return "topografie";
		case AM:
			return "\u1218\u120d\u12a8\u12d3 \u121d\u12f5\u122d\u1295";
		case AR:
			return "\u062a\u0636\u0627\u0631\u064a\u0633";
		case GA:
			return "topagrafa\u00edocht";
		case HI:
			return "\u0924\u0932\u0930\u0942\u092a";
		case HR:
			return "topografija";
		case HU:
			return "topogr\u00e1fia";
		case IN:
			return "topografi";
		case IS:
			return "landslag";
		case IW:
			return "\u05d8\u05d5\u05b9\u05e4\u05bc\u05d5\u05b9\u05d2\u05e8\u05b7\u05e4\u05b4\u05d9\u05b8\u05d4";
		case KO:
			return "\uc9c0\ud615";
		case MK:
			return "\u0442\u043e\u043f\u043e\u0433\u0440\u0430\u0444\u0438\u0458\u0430";
		case MS:
			return "topografi";
		case PT:
			return "topografia";
		case RO:
			return "topografie";
		case SQ:
			return "topografi";
		case SR:
			return "\u0442\u043e\u043f\u043e\u0433\u0440\u0430\u0444\u0438\u0458\u0430";
		case SW:
			return "topografia";
		case TH:
			return "\u0e20\u0e39\u0e21\u0e34\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28";
		case TL:
			return "topographiya";
		case VI:
			return "\u0111\u1ecba h\u00ecnh";
		}
		// Reached only for a constant with no case above. It returns the same string as EN, so a
		// constant added to Localization without a case here yields English with no error.
		return "topography";
	}
}
