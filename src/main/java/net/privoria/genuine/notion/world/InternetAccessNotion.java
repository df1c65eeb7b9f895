/*
 * Supplies the wording for the internet access notion: two anonymous ITranslation objects map a
 * Localization to singular and plural text, and the INotion getters hand them out with a fixed
 * masculine French gender and a null special marker. One Notion wrapping a new instance is built
 * by Notion.fromWorld during class initialization and exposed as INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Holds no per-instance state, so every instance returns the same static translation objects.
 */
public class InternetAccessNotion implements INotion {

	// translations are indexed by Localization ordinal
	static private final ITranslation SINGULAR = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// Builds a fresh 49-entry array on each call and returns the slot at the ordinal, so
			// ordinal 10 yields "internet access"; an ordinal of 49 or more throws
			// ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException.
			return new String[] {
				"toegang tot die internet",
				"የበይነመረብ መዳረሻ",
				"خدمة الإنترنت",
				"Доступ у Інтэрнэт",
				"достъп до интернет",
				"accés a Internet",
				"Přístup na internet",
				"Internetadgang",
				"Internet Zugang",
				"πρόσβαση στο διαδίκτυο",
				"internet access",
				"acceso a Internet",
				"internetiühendus",
				"دسترسی به اینترنت",
				"Internet-yhteys",
				"accès Internet",
				"Rochtain ar an Idirlíon",
				"इंटरनेट का उपयोग",
				"pristup internetu",
				"internet-hozzáférés",
				"Akses internet",
				"internet aðgangur",
				"accesso ad Internet",
				"גישה לאינטרנט",
				"インターネット・アクセス",
				"인터넷 액세스",
				"Interneto ryšys",
				"Interneta pieslēgums",
				"Интернет пристап",
				"akses internet",
				"Aċċess għall-Internet",
				"internet toegang",
				"Internettilgang",
				"dostęp do Internetu",
				"Acesso à internet",
				"acces la internet",
				"доступ в Интернет",
				"Prístup na internet",
				"dostop do interneta",
				"hyrje në internet",
				"Приступ интернету",
				"internetåtkomst",
				"ufikiaji wa mtandao",
				"การเข้าถึงอินเทอร์เน็ต",
				"Internet access",
				"internet girişi",
				"Доступ в інтернет",
				"truy cập Internet",
				"互联网"
				}[localization.ordinal()];
		}
	};

	static private final ITranslation PLURAL = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// Same lookup with the same 49 slots, so entries must follow the singular list's
			// order; ordinal 10 yields "internet accesses".
			return new String[] {
				"Internettoegang",
				"ኢንተርኔት መድረስ",
				"الوصول إلى الإنترنت",
				"доступ да Інтэрнэту",
				"достъп до интернет",
				"Accessos a Internet",
				"přístup k internetu",
				"Internetadgang",
				"Internetzugang",
				"Πρόσβαση στο Διαδίκτυο",
				"internet accesses",
				"Accesos a Internet",
				"Interneti -ühendus",
				"دسترسی به اینترنت",
				"Internet -käyttöoikeudet",
				"accès Internet",
				"Rochtain ar an Idirlíon",
				"इंटरनेट एक्सेस",
				"Internet pristupi",
				"Internet -hozzáférés",
				"akses internet",
				"Internetaðgangur",
				"Accessi a Internet",
				"גישה לאינטרנט",
				"インターネットアクセス",
				"인터넷 액세스",
				"Prieigos prie interneto",
				"piekļuve internetam",
				"пристап до Интернет",
				"akses internet",
				"Aċċess għall-Internet",
				"Internettoegang",
				"Internett -tilganger",
				"Dostęp do Internetu",
				"Acesso à Internet",
				"Acces la Internet",
				"доступ к Интернету",
				"prístup k internetu",
				"dostop do interneta",
				"Hyrjet në internet",
				"Интернет приступа",
				"internetåtkomst",
				"ufikiaji wa mtandao",
				"การเข้าถึงอินเทอร์เน็ต",
				"Mga access sa Internet",
				"İnternet Erişimleri",
				"Доступ до Інтернету",
				"Truy cập Internet",
				"互联网访问"
				}[localization.ordinal()];
		}
	};

	// built after the translations so they are already set
	public static final Notion INSTANCE = Notion.fromWorld(new InternetAccessNotion());

	/**
	 * Hands out the shared static object, so all callers see one translation.
	 */
	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	/**
	 * The French gender is fixed and does not depend on any Localization.
	 */
	@Override
	public FRGender getFRGender() {
		return FRGender.MASCULINE;
	}

	/**
	 * Returns null instead of an FRSpecial value, so readers of this value must handle null.
	 */
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}

}
