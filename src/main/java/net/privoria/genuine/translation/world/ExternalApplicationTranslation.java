/*
 * Maps each Localization to the phrase "external application" in that language, through a single
 * switch in translateInternal. Callers use the shared INSTANCE; the WorldTranslation superclass
 * decides when translateInternal is invoked. Constants without their own case fall through to the
 * English text, so every value yields a non-null string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ExternalApplicationTranslation extends WorldTranslation {
	
	/**
	 * Single shared instance, created when the class is initialised; callers are expected to use
	 * this rather than construct their own.
	 */
	public static final ExternalApplicationTranslation INSTANCE = new ExternalApplicationTranslation();

	/**
	 * Protected, so only subclasses and classes in this package can create further instances
	 * besides INSTANCE.
	 */
	protected ExternalApplicationTranslation() {
	}
	
	@Override
	public String translateInternal(Localization localization) {
		// An arrow-form switch on the enum: a null localization throws NullPointerException before
		// any case is tested.
		return switch (localization) {
			case AF -> "Eksterne toepassing";
			case AM -> "ውጫዊ ትግበራ";
			case AR -> "التطبيق الخارجي";
			case BE -> "знешняе прыкладанне";
			case BG -> "Външно приложение";
			case CA -> "aplicació externa";
			case CS -> "externí aplikace";
			case DA -> "Ekstern applikation";
			case DE -> "externe Anwendung";
			case EL -> "εξωτερική εφαρμογή";
			case EN -> "external application";
			case ES -> "aplicación externa";
			case ET -> "väline rakendus";
			case FA -> "برنامه خارجی";
			case FI -> "ulkoinen sovellus";
			case FR -> "application externe";
			case GA -> "feidhmchlár seachtrach";
			case HI -> "बाह्य अनुप्रयोग";
			case HR -> "vanjska primjena";
			case HU -> "külső alkalmazás";
			case IN -> "aplikasi eksternal";
			case IS -> "Ytri umsókn";
			case IT -> "applicazione esterna";
			case IW -> "יישום חיצוני";
			case JA -> "外部アプリケーション";
			case KO -> "외부 응용 프로그램";
			case LT -> "Išorinė programa";
			case LV -> "ārēja lietojumprogramma";
			case MK -> "надворешна примена";
			case MS -> "aplikasi luaran";
			case MT -> "Applikazzjoni esterna";
			case NL -> "externe toepassing";
			case NO -> "Ekstern applikasjon";
			case PL -> "Zastosowanie zewnętrzne";
			case PT -> "aplicação externa";
			case RO -> "Aplicație externă";
			case RU -> "внешнее приложение";
			case SK -> "externá aplikácia";
			case SL -> "zunanja aplikacija";
			case SQ -> "aplikim i jashtëm";
			case SR -> "спољна апликација";
			case SV -> "extern applikation";
			case SW -> "Maombi ya nje";
			case TH -> "แอปพลิเคชันภายนอก";
			case TL -> "panlabas na aplikasyon";
			case TR -> "harici uygulama";
			case UK -> "Зовнішня програма";
			case VI -> "ứng dụng bên ngoài";
			case ZH -> "外用";
			// Catches any Localization constant not listed above, so it returns English instead of
			// failing, for example a constant added later.
			default -> "external application";
		};
	}

}
