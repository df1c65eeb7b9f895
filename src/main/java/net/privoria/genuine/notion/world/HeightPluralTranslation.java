package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class HeightPluralTranslation implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// No default branch: every Localization constant needs a case, kept in step with
		// HeightSingularTranslation. A null localization throws NullPointerException.
		return switch (localization) {
		case AF -> "hoogtes";
		case AM -> "\u1241\u1218\u1275";
		case AR -> "مرتفعات";
		case BE -> "вышыня";
		case BG -> "Височини";
		case CA -> "altures";
		case CS -> "výšky";
		case DA -> "højder";
		case DE -> "Höhen";
		case EL -> "ύψη";
		case EN -> "heights";
		// A plural may repeat the singular word; for such languages both forms display the same
		// text, which the interface allows.
		case ES -> "altura"; // idem que singular
		case ET -> "kõrgus"; // idem que singular
		case FA -> "ارتفاع";
		case FI -> "korkeus"; // idem que singular
		case FR -> "hauteurs";
		case GA -> "airdí";
		case HI -> "ऊंचाइयों";
		case HR -> "visina";
		case HU -> "Magasság";
		case IN -> "ketinggian";
		case IS -> "hæðir";
		case IT -> "altezza"; // idem que singular
		case IW -> "גבהים";
		case JA -> "ハイツ";
		case KO -> "높이";
		case LT -> "aukštumos";
		case LV -> "augstums"; // idem que singular
		case MK -> "Висини";
		case MS -> "ketinggian"; // idem que singular
		case MT -> "għoli"; // idem que singular
		case NL -> "hoogtes";
		case NO -> "høyder";
		case PL -> "Wzgórza";
		case PT -> "alturas";
		case RO -> "înălțimi";
		case RU -> "высота"; // idem que singular
		case SK -> "výška";
		case SL -> "višine";
		case SQ -> "lartësi";
		case SR -> "висине";
		case SV -> "höjder";
		case SW -> "urefu"; // idem que singular
		case TH -> "ความสูง"; // idem que singular
		case TL -> "Taas"; // idem que singular
		case TR -> "Yükseklikler";
		case UK -> "висота"; // idem que singular
		case VI -> "chiều cao"; // idem que singular
		case ZH -> "高度"; // idem que singular
		};
	}

}
