/*
 * Supplies the word for volume in each localization as a single shared singular translation,
 * returning null from plural() and getFRSpecial() and MASCULINE from getFRGender(). The
 * translation object is built once in a static field before INSTANCE wraps a new VolumeNotion via
 * Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class VolumeNotion implements INotion {
	
	/**
	 * Unlike the switches in the sibling notions, this one ends with a default branch, so the code
	 * still compiles when Localization gains a constant, and any constant without its own case,
	 * e.g. one added later, yields "volume".
	 */
	private static final ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return switch (localization) {
			case AF -> "volume";
			case AM -> "ድምጽ";
			case AR -> "حجم";
			case BE -> "аб'ём";
			case BG -> "обем";
			case CA -> "volum";
			case CS -> "objem";
			case DA -> "volumen";
			case DE -> "volumen";
			case EL -> "όγκος";
			case EN -> "volume";
			case ES -> "volumen";
			case ET -> "maht";
			case FA -> "حجم";
			case FI -> "tilavuus";
			case FR -> "volume";
			case GA -> "toirt";
			case HI -> "आयतन";
			case HR -> "volumen";
			case HU -> "kötet";
			case IN -> "volume";
			case IS -> "bindi";
			case IT -> "volume";
			case IW -> "נפח";
			case JA -> "ボリューム";
			case KO -> "음량";
			case LT -> "apimtis";
			case LV -> "sējums";
			case MK -> "волумен";
			case MS -> "jumlah";
			case MT -> "volum";
			case NL -> "volume";
			case NO -> "volum";
			case PL -> "objętość";
			case PT -> "volume";
			case RO -> "volum";
			case RU -> "объем";
			case SK -> "objem";
			case SL -> "obseg";
			case SQ -> "vëllim";
			case SR -> "обим";
			case SV -> "volym";
			case SW -> "kiasi";
			case TH -> "ปริมาณ";
			case TL -> "dami";
			case TR -> "hacim";
			case UK -> "обсяг";
			case VI -> "thể tích";
			case ZH -> "音量";
			default -> "volume";
			};
		}
	};

	// created after the translation so that it is already set
	public static final Notion INSTANCE = Notion.fromWorld(new VolumeNotion());

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	/**
	 * Returns null rather than a translation object, so a caller asking for the plural must handle
	 * null before calling translate.
	 */
	@Override
	public ITranslation plural() {
		return null;
	}

	@Override
	public FRGender getFRGender() {
		return Notion.FRGender.MASCULINE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}

}
