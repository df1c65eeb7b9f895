/*
 * Maps a Localization constant to a fixed word for "table" through one switch expression,
 * following the same singleton pattern as the other world translations.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TableTranslation extends WorldTranslation
{
	/**
	 * Created once at class initialisation and shared by all callers.
	 */
	public static final TableTranslation INSTANCE = new TableTranslation();

	protected TableTranslation() {
	}

	/**
	 * A null localization makes the switch throw NullPointerException rather than reach the
	 * default.
	 */
	@Override
	public String translateInternal(Localization localization) {
		return
			switch(localization)
			{
				case AF -> "tafel";
				case AM -> "ጠረጴዛ";
				case AR -> "الطاولة";
				case BE -> "стол";
				case BG -> "маса";
				case CA -> "taula";
				case CS -> "stůl";
				case DA -> "bord";
				case DE -> "Tabelle";
				case EL -> "τραπέζι";
				case EN -> "table";
				case ES -> "mesa";
				case ET -> "tabel";
				case FA -> "جدول";
				case FI -> "pöytä";
				case FR -> "table";
				case GA -> "tábla";
				case HI -> "तालिका";
				case HR -> "stol";
				case HU -> "asztal";
				case IN -> "meja";
				case IS -> "Taflan";
				case IT -> "tavolo";
				case IW -> "שולחן";
				case JA -> "テーブル";
				case KO -> "표";
				case LT -> "lentelė";
				case LV -> "tabula";
				case MK -> "маса";
				case MS -> "Rajah";
				case MT -> "tabella";
				case NL -> "tafel";
				case NO -> "bord";
				case PL -> "stół";
				case PT -> "mesa";
				case RO -> "masa";
				case RU -> "стол";
				case SK -> "stôl";
				case SL -> "miza";
				case SQ -> "tabelë";
				case SR -> "сто";
				case SV -> "tabell";
				case SW -> "meza";
				case TH -> "โต๊ะ";
				case TL -> "mesa";
				case TR -> "tablo";
				case UK -> "стіл";
				case VI -> "bàn";
				case ZH -> "表";
				// Constants without their own case fall back to the English text, identical to the
				// EN result.
				default -> "table";
			};
	}
}
