/*
 * Maps each Localization constant to a fixed phrase meaning "replace with" and returns it from one
 * shared instance. The switch picks the phrase by constant. Any constant without its own case gets
 * the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ReplaceWithTranslation extends WorldTranslation {

	/**
	 * Shared instance. The class has no instance state, so one object can serve every lookup.
	 */
	public static final ReplaceWithTranslation INSTANCE = new ReplaceWithTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw NullPointerException, because a Java switch
		// on an enum dereferences the value and no case here handles null.
		return switch(localization) {
			case AF -> "vervang met";
			case AM -> "ይተኩ";
			case AR -> "استبدل ب";
			case BE -> "замяніць";
			case BG -> "замени с";
			case CA -> "substituir amb";
			case CS -> "nahradit";
			case DA -> "Erstat med";
			case DE -> "ersetzen mit";
			case EL -> "αντικατέστησε με";
			case EN -> "replace with";
			case ES -> "reemplazar con";
			case ET -> "asendage";
			case FA -> "تعویض با";
			case FI -> "korvata";
			case FR -> "remplacer par";
			case GA -> "ina ionad";
			case HI -> "से बदलो";
			case HR -> "zamijeniti s";
			case HU -> "Cseréld ki";
			case IN -> "ubah dengan";
			case IS -> "skipta út fyrir";
			case IT -> "sostituirlo con";
			case IW -> "להחליף ב";
			case JA -> "と置換する";
			case KO -> "교체";
			case LT -> "pakeisti";
			case LV -> "aizvietot ar";
			case MK -> "замени со";
			case MS -> "menggantikan dengan";
			case MT -> "ibdel bit";
			case NL -> "vervangen door";
			case NO -> "Erstatt med";
			case PL -> "zamień na";
			case PT -> "Substituir";
			case RO -> "Înlocuiește cu";
			case RU -> "заменить";
			case SK -> "nahradiť s";
			case SL -> "nadomestiti z";
			case SQ -> "zëvendësoj me";
			case SR -> "замени са";
			case SV -> "ersätta med";
			case SW -> "kubadilisha na";
			case TH -> "แทนที่ด้วย";
			case TL -> "palitan ng";
			case TR -> "ile değiştiriliyor";
			case UK -> "замінити";
			case VI -> "thay bằng";
			case ZH -> "用。。。来代替";

			// Reached for any Localization constant not listed above. A language added to the enum
			// without a case here therefore yields the English phrase.
			default -> "replace with";
		};
	}
}
