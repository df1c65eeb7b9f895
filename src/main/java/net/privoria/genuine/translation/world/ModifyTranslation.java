/*
 * Maps a Localization to the word for "modify" in that language through a single switch, and falls
 * back to the English word for any constant without its own case. The shared INSTANCE is the usual
 * entry point.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ModifyTranslation extends WorldTranslation {

	/**
	 * There is no explicit constructor, so the default public one lets code build further
	 * instances, but this field is the shared one.
	 */
	public final static ModifyTranslation INSTANCE = new ModifyTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// The enum switch throws NullPointerException for a null localization, so callers must
		// pass a value.
		switch (localization) {

		case EN:
			return "modify";
		case DE:
			return "ändern";
		case ES:
			return "modificar";
		case FR:
			return "modifier";
		case IW:
			return "\u05dc\u05b0\u05e9\u05c1\u05b7\u05e0\u05d5\u05b9\u05ea";
		case IT:
			return "modificare";

		case AR:
			return "تعديل";
		case BG:
			return "модифициране";
		case BE:
			return "мадыфікаваць";
		case CA:
			// Spanish and Portuguese return the same text as this case, so the same string under
			// different keys is expected.
			return "modificar";
		case ZH:
			return "修改";
		case HR:
			return "izmijeniti";
		case CS:
			return "modifikovat";
		case DA:
			return "modificere";
		case NL:
			return "wijzigen";

		case ET:
			return "muutma";
		case FI:
			return "muuttaa";
		case EL:
			return "τροποποιώ";
		case HI:
			return "संशोधित";
		case HU:
			return "módosít";
		case IS:
			return "breyta";
		case IN:
			return "memodifikasi";
		case GA:
			return "mhodhnú";

		case JA:
			return "修正します";
		case KO:
			return "수정";
		case LV:
			return "modificēt";
		case LT:
			return "modifikuoti";
		case MK:
			return "измени";
		case MS:
			return "mengubah suai";
		case MT:
			return "timmodifika";
		case NO:
			return "modifisere";

		case FA:
			return "تغییر";
		case PL:
			return "modyfikować";
		case PT:
			return "modificar";
		case RO:
			return "modifica";
		case RU:
			return "модифицировать";
		case SR:
			return "модификовати";
		case SK:
			return "pozmeniť";
		case SL:
			return "spreminjanje";

		case SV:
			return "ändra";
		case SW:
			return "kurekebisha";
		case TL:
			return "baguhin";
		case TH:
			return "แก้ไข";
		case TR:
			return "değiştirmek";
		case UK:
			return "модифікувати";
		case SQ:
			return "modifikoj";
		case AM:
			return "ቀይር";
		case AF:
			return "verander";
		case VI:
			return "sửa đổi";

		// Any constant without its own case gets the same English text as EN, for example a
		// language added to Localization without a branch here.
		default:
			return "modify";
		}
	}

}
