/*
 * Supplies the singular and plural words for an address, which Notion.fromWorld wraps into the
 * shared INSTANCE. It also carries a feminine French gender and no French special marker. Singular
 * lookups fall back to English, while plural lookups answer only English and French.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class AddressNotion implements INotion {

	public static final Notion INSTANCE;

	private static final ITranslation SINGULAR = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// Switching on a null localization throws NullPointerException, because the switch has
			// no null case.
			return switch (localization) {
				case AF -> "adres";
				case AM -> "አድራሻ";
				case AR -> "عنوان";
				case BE -> "адрас";
				case BG -> "адрес";
				case CA -> "adreça";
				case CS -> "adresa";
				case DA -> "adresse";
				case DE -> "Adresse";
				case EL -> "διεύθυνση";
				case EN -> "address";
				case ES -> "dirección";
				case ET -> "aadress";
				case FA -> "\u0646\u0634\u0627\u0646\u06cc";
				case FI -> "osoite";
				case FR -> "adresse";
				case GA -> "seoladh";
				case HI -> "पता";
				case HR -> "adresa";
				case HU -> "cím";
				case IN -> "alamat";
				case IS -> "netfang";
				case IT -> "indirizzo";
				case IW -> "כתובת";
				case JA -> "住所";
				case KO -> "주소";
				case LT -> "adresas";
				case LV -> "adrese";
				case MK -> "адреса";
				case MS -> "alamat";
				case MT -> "indirizz";
				case NL -> "adres";
				case NO -> "adresse";
				case PL -> "adres";
				case PT -> "endereço";
				case RO -> "adresa";
				case RU -> "адрес";
				case SK -> "adresa";
				case SL -> "naslov";
				case SQ -> "adresë";
				case SR -> "адреса";
				case SV -> "adress";
				case SW -> "mahali";
				case TH -> "ที่อยู่";
				case TL -> "address";
				case TR -> "adres";
				case UK -> "адреса";
				case VI -> "địa chỉ nhà";
				case ZH -> "地址";
				// Any Localization constant without its own case gets the English word, so the
				// singular returns a string for every non-null input.
				default -> "address";
			};
		}
	};

	private static final ITranslation PLURAL = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// Only EN and FR have plural forms, so a lookup for DE, for example, reaches the
			// default and returns null instead of a fallback word.
			return switch (localization) {
				case EN -> "addresses";
				case FR -> "adresses";
				default -> null;
			};
		}
	};

	static {
		// Static initializers run in textual order, so SINGULAR and PLURAL are already set when
		// the new instance is handed to Notion.fromWorld.
		INSTANCE = Notion.fromWorld(new AddressNotion());
	}

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	@Override
	public FRGender getFRGender() {
		return FRGender.FEMININE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}

}
