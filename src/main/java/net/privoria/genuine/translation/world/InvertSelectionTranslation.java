/*
 * Returns the localized text of an "invert selection" label for a given Localization, choosing the
 * phrase by a switch over the enum constants. A single shared instance is exposed, and the lookup
 * keeps no state, so repeated calls with the same constant give the same string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class InvertSelectionTranslation extends WorldTranslation {

	/**
	 * Shared instance for callers, so the class does not need to be constructed again for each
	 * lookup.
	 */
	public static final InvertSelectionTranslation INSTANCE = new InvertSelectionTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Matching on constant names rather than ordinal positions means the enum's declaration
		// order does not affect which phrase is returned.
		return switch (localization) {
			case AF -> "Omgekeerde seleksie";
			case AM -> "ከተዛመደው";
			case AR -> "اختيار المقلوب";
			case BG -> "Обръщане на избора";
			case BE -> "выбар інвертаваць";
			case CA -> "Inverteix la selecció";
			case CS -> "Obrátit výběr";
			case DA -> "udvælgelse invertsukker";
			case DE -> "Auswahl umkehren";
			case EL -> "Αντιστροφή της επιλογής";
			case EN -> "invert selection";
			case ES -> "invertir selección";
			case ET -> "Pahupidi";
			case FA -> "انتخاب معکوس";
			case FI -> "Käänteinen valinta";
			case FR -> "inverser la sélection";
			case GA -> "roghnú inbhéartaithe";
			case HR -> "izbor invertni";
			case HU -> "fordított kijelölés";
			case HI -> "चयन को उल्टा करें";
			case IN -> "pilihan sebaliknya";
			case IS -> "nema valið";
			case IT -> "inverti selezione";
			case IW -> "בחירה הפוך";
			case JA -> "反転選択";
			case KO -> "반전 선택";
			case LV -> "apgāzt atlase";
			case LT -> "Vartymo pasirinkimas";
			case MK -> "Обратен избор";
			case MT -> "għażla invertit";
			case MS -> "pilihan invert";
			case NL -> "selectie omkeren";
			case NO -> "Inverter";
			case PL -> "Odwróć wybór";
			case PT -> "seleção invertida";
			case RO -> "inverseaza selectia";
			case RU -> "Инвертируйте";
			case SQ -> "përzgjedhja anasjell";
			case SR -> "Обрни селекцију";
			case SK -> "obrátiť výber";
			case SL -> "izbor invertnega";
			case SV -> "invert urval";
			case SW -> "Geuza uteuzi";
			case TL -> "saliwain seleksyon";
			case TH -> "เลือกกลับ";
			case TR -> "zıt seçim";
			case UK -> "вибір инвертировать";
			case VI -> "lựa chọn đối nghịch";
			case ZH -> "反选";
			// Any constant without its own case gets the same text as EN, so a Localization value
			// added later still yields "invert selection".
			default -> "invert selection";
		};
	}

}
