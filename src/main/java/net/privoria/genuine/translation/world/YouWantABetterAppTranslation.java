/*
 * Supplies one fixed prompt string per language for a "you want a better app?" question. Callers
 * reach it through the shared INSTANCE and get text from translateInternal, which picks a literal
 * by Localization constant and falls back to English when a constant has no case.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class YouWantABetterAppTranslation extends WorldTranslation {

	/**
	 * Callers use this one shared instance instead of constructing their own.
	 */
	public static final YouWantABetterAppTranslation INSTANCE = new YouWantABetterAppTranslation();
	
	/**
	 * Protected rather than private, so subclasses can still call it.
	 */
	protected YouWantABetterAppTranslation() {
		// use singleton
	}

	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw NullPointerException, because Java switches
		// on enums do not accept null.
		return switch(localization) {
		case AF -> "jy 'n beter app wil?";
		case AM -> "እርስዎ የተሻለ መተግበሪያ ይፈልጋሉ?";
		case AR -> "كنت ترغب في التطبيق أفضل؟";
		case BE -> "Вы хочаце лепш дадатак?";
		case BG -> "искате по-добро приложение?";
		case CA -> "desitja una millor aplicació?";
		case CS -> "Chcete lepší aplikaci?";
		case DA -> "du vil have en bedre app?";
		case DE -> "Sie wollen die App verbessern?";
		case EL -> "θέλετε μια καλύτερη εφαρμογή;";
		case EN -> "you want a better app?";
		case ES -> "desea una mejor aplicación?";
		case ET -> "soovite paremat rakendust?";
		case FA -> "شما می خواهید یک برنامه بهتر است؟";
		case FI -> "haluat paremman app?";
		case FR -> "vous voulez une meilleure application ?";
		case GA -> "mian leat a app níos fearr?";
		case HI -> "आप एक बेहतर एप्लिकेशन करना चाहते हैं?";
		case HR -> "Želite bolju aplikaciju?";
		case HU -> "szeretne egy jobb app?";
		case IN -> "Anda ingin aplikasi yang lebih baik?";
		case IS -> "þú vilt betri app?";
		case IT -> "si vuole un app migliore?";
		case IW -> "אתה רוצה אפליקציה טובה יותר?";
		case JA -> "あなたは、より良いアプリをしたいですか？";
		case KO -> "당신은 더 나은 응용 프로그램을 원하는?";
		case LT -> "norite geriau programą?";
		case LV -> "jūs vēlaties labāku app?";
		case MK -> "сакате подобро стан?";
		case MS -> "anda ingin aplikasi yang lebih baik?";
		case MT -> "inti tixtieq app aħjar?";
		case NL -> "wil je een betere app?";
		case NO -> "du ønsker en bedre app?";
		case PL -> "chcesz lepiej aplikację?";
		case PT -> "você quer uma aplicação melhor?";
		case RO -> "doriți o aplicație mai bună?";
		case RU -> "Вы хотите лучше приложение?";
		case SK -> "Chcete lepšie aplikáciu?";
		case SL -> "hočeš boljšo aplikacijo?";
		case SQ -> "ju doni një app mirë?";
		case SR -> "желите бољу апликацију?";
		case SV -> "du vill ha en bättre app?";
		case SW -> "unataka programu bora?";
		case TH -> "คุณต้องการ app ที่ดีกว่า?";
		case TL -> "nais mo ang isang mas mahusay na app?";
		case TR -> "Eğer daha iyi bir uygulama mı istiyorsunuz?";
		case UK -> "Ви хочете краще додаток?";
		case VI -> "bạn muốn có một ứng dụng tốt hơn?";
		case ZH -> "你想要一个更好的应用程序？";
		// Any Localization constant without its own case, including ones added later, gets the
		// same text as EN.
		default -> "you want a better app?";
		};
	}
}
