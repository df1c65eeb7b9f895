/*
 * Supplies the data-group label for a Localization through a switch keyed on the constant itself,
 * so reordering the enum does not change which label a constant gets.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DataGroupTranslation extends WorldTranslation {

	/**
	 * Shared instance created at class load; the class keeps no state.
	 */
	public static final DataGroupTranslation INSTANCE = new DataGroupTranslation();

	public DataGroupTranslation() {
	}

	/**
	 * Returns one of 49 fixed strings chosen by constant name; for example, DE yields Datengruppe
	 * and ZH yields 数据组.
	 */
	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes the switch throw NullPointerException instead of reaching the
		// default branch.
		return switch (localization) {
			case AF -> "data groep";
			case AM -> "የውሂብ ቡድን";
			case AR -> "مجموعة البيانات";
			case BE -> "група дадзеных";
			case BG -> "група данни";
			case CA -> "grup de dades";
			case CS -> "datová skupina";
			case DA -> "gruppe data";
			case DE -> "Datengruppe";
			case EL -> "ομάδα δεδομένων";
			case EN -> "data group";
			case ES -> "grupo de datos";
			case ET -> "andmerühma";
			case FA -> "گروه داده";
			case FI -> "tietoryhmän";
			case FR -> "groupe de données";
			case GA -> "grúpa sonraí";
			case HI -> "डेटा समूह";
			case HR -> "grupa podataka";
			case HU -> "adatcsoport";
			case IN -> "kelompok Data";
			case IS -> "gagnahóp";
			case IT -> "gruppo di dati";
			case IW -> "קבוצת נתונים";
			case JA -> "データ・グループ";
			case KO -> "데이터 그룹";
			case LT -> "duomenų grupė";
			case LV -> "dati grupa";
			case MK -> "група на податоци";
			case MS -> "kumpulan data";
			case MT -> "grupp ta 'dejta";
			case NL -> "gegevensgroep";
			case NO -> "datagruppe";
			case PL -> "grupa danych";
			case PT -> "grupo de dados";
			case RO -> "grup de date";
			case RU -> "группа данных";
			case SK -> "skupina údajov";
			case SL -> "skupina podatkov";
			case SQ -> "grupi i të dhënave";
			case SR -> "podaci група";
			case SV -> "datagrupp";
			case SW -> "kundi data";
			case TH -> "กลุ่มข้อมูล";
			case TL -> "data ng pangkat";
			case TR -> "veri grubu";
			case UK -> "група даних";
			case VI -> "nhóm dữ liệu";
			case ZH -> "数据组";
			// Any constant without its own case falls back to the same English text as the EN
			// case.
			default -> "data group";
		};
	}

}
