/*
 * Gives the word for "contacts" in each supported Localization, through one shared instance.
 * translateInternal picks a fixed string by language, and any language without its own case falls
 * back to the English word. No state is kept, so the same localization always yields the same
 * text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ContactsTranslation extends WorldTranslation {

	/**
	 * Shared instance. The constructor is protected, so code outside this package that is not a
	 * subclass must use this field instead of creating its own.
	 */
	public static final ContactsTranslation INSTANCE = new ContactsTranslation();

	protected ContactsTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		return switch(localization) {
			case EN -> "contacts";
			case FR -> "Contacts";
			case ZH -> "往来";
			case ES -> "contactos";
			case DE -> "Kontakte";
			case IT -> "contatti";
			case RU -> "контакты";
			case AR -> "جهات الاتصال";
			case PT -> "Contatos";
			case JA -> "コンタクト";
			case VI -> "liên lạc";
			case TR -> "kontaklar";
			case KO -> "콘택트 렌즈";
			case IS -> "tengiliðir";
			case PL -> "Łączność";
			case UK -> "контакти";
			case RO -> "contacte";
			case NL -> "contacten";
			case EL -> "επαφές";
			case SR -> "kontakti";
			case HR -> "kontakti";
			case LT -> "kontaktai";
			case SL -> "kontakti";
			case LV -> "kontakti";
			case BG -> "Контакти";
			case MK -> "контакти";
			case CA -> "contactes";
			case CS -> "kontakty";
			case FA -> "مخاطب";
			case TL -> "mga contact";
			case HU -> "kapcsolatok";
			case TH -> "รายชื่อผู้ติดต่อ";
			case BE -> "кантакты";
			case SV -> "kontakter";
			case ET -> "sidemed";
			case FI -> "yhteystiedot";
			case HI -> "संपर्क";
			case MS -> "kenalan";
			case NO -> "kontakter";
			case DA -> "kontakter";
			case SW -> "mawasiliano";
			case MT -> "kuntatti";
			case SK -> "kontakty";
			case AM -> "ዕውቂያዎች";
			case IN -> "kontak";
			case IW -> "אנשי קשר";
			case SQ -> "kontaktet";
			case GA -> "teagmhálacha";
			case AF -> "kontakte";
			// Covers any Localization constant not listed above and returns the English word, so
			// the method never returns null.
			default -> "contacts";
		};
	}

}
