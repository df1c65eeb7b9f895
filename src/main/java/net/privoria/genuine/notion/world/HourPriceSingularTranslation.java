/*
 * Returns the singular phrase for the hour-price notion in each Localization as a fixed literal,
 * paired with the plural table that HourPriceNotion exposes alongside it.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class HourPriceSingularTranslation implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// Covering every Localization constant without a default is required for this switch
		// expression to compile, so a new enum constant must be added here and to the plural table
		// together; null input throws NullPointerException.
		return switch (localization) {
		case AF -> "uur prys";
		case AM -> "የሰዓት ዋጋ";
		case AR -> "سعر الساعة";
		case BE -> "Кошт гадзіны";
		case BG -> "Часова цена";
		case CA -> "Preu hora";
		case CS -> "hodinová cena";
		case DA -> "Timepris";
		case DE -> "Stunde Preis";
		case EL -> "τιμή ώρας";
		case EN -> "hour price";
		case ES -> "precio de la hora";
		case ET -> "tunnihind";
		case FA -> "قیمت ساعت";
		case FI -> "tunnin hinta";
		case FR -> "prix de l'heure";
		case GA -> "praghas uair an chloig";
		case HI -> "घंटे की कीमत";
		case HR -> "cijena sata";
		case HU -> "órás ár";
		case IN -> "Harga jam";
		// IS returns the same word as its plural entry, as do several other localizations such as
		// KO and VI.
		case IS -> "klukkustundarverð";
		case IT -> "Prezzo dell'ora";
		case IW -> "מחיר שעה";
		case JA -> "時間の価格";
		case KO -> "시간 가격";
		case LT -> "Valandos kaina";
		case LV -> "stundu cena";
		case MK -> "Часовна цена";
		case MS -> "harga jam";
		case MT -> "Prezz tas-siegħa";
		case NL -> "uurprijs";
		case NO -> "timepris";
		case PL -> "Cena godziny";
		case PT -> "Preço de hora";
		case RO -> "Preț de oră";
		case RU -> "час цена";
		case SK -> "hodinová cena"; 
		case SL -> "uro cena"; 
		case SQ -> "çmim i orës";
		case SR -> "сат цена";
		case SV -> "timpris";
		case SW -> "bei ya saa";
		case TH -> "ราคาชั่วโมง";
		case TL -> "Presyo ng oras";
		case TR -> "saat fiyatı";
		case UK -> "Година ціна";
		case VI -> "Giá giờ";
		case ZH -> "小时价格";
		};

		
	}

}
