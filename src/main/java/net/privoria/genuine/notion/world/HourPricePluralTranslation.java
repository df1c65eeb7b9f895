/*
 * Returns the plural phrase for the hour-price notion in each Localization as a fixed literal,
 * keeping no state between calls.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class HourPricePluralTranslation implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// An exhaustive switch expression over the enum with no default: every Localization
		// constant needs its own case, and a null localization throws NullPointerException rather
		// than reaching a branch.
		return switch (localization) {
		case AF -> "uur pryse";
		case AM -> "የሰዓት ዋጋዎች";
		case AR -> "أسعار الساعة";
		case BE -> "Цэны на гадзіну";
		case BG -> "часови цени";
		case CA -> "Preus d’hora";
		case CS -> "hodinové ceny";
		case DA -> "Timepriser";
		case DE -> "Stundenpreise";
		case EL -> "τιμές ώρας";
		case EN -> "hour prices";
		case ES -> "precios de las horas";
		case ET -> "tunnihinnad";
		// Several entries, such as FA, JA and ZH, are identical to the singular table, so singular
		// and plural output cannot be told apart in those localizations.
		case FA -> "قیمت ساعت";
		case FI -> "tunnin hinnat";
		case FR -> "prix des heures";
		case GA -> "Praghsanna Uair";
		case HI -> "घंटे की कीमतें";
		case HR -> "Cijene sata";
		case HU -> "órás árak";
		case IN -> "Harga jam";
		case IS -> "klukkustundarverð";
		case IT -> "Prezzi dell'ora";
		case IW -> "מחירי שעה";
		case JA -> "時間の価格";
		case KO -> "시간 가격";
		case LT -> "Valandos kainos";
		case LV -> "stundu cenas";
		case MK -> "Часови цени";
		case MS -> "harga jam";
		case MT -> "Prezzijiet tas-siegħa";
		case NL -> "uurprijzen";
		case NO -> "timepriser";
		case PL -> "Ceny godzin";
		case PT -> "Preços de hora";
		case RO -> "Prețuri de oră";
		case RU -> "часовые цены";
		case SK -> "hodinové ceny";
		case SL -> "Ure cene";
		case SQ -> "Çmimet e orës";
		case SR -> "САТНИ ЦЕНЕ";
		case SV -> "timpriser";
		case SW -> "bei ya saa";
		case TH -> "ราคาชั่วโมง";
		case TL -> "Mga presyo ng oras";
		case TR -> "saat fiyatları";
		case UK -> "Ціни на годину";
		case VI -> "Giá giờ";
		case ZH -> "小时价格";
		};
	}

}
