/*
 * Supplies the word for an email as a notion in singular and plural forms. Each of the two
 * anonymous ITranslation constants maps a Localization to a string by using the constant's ordinal
 * as an index into a fixed array. The INotion methods return these shared constants, along with a
 * masculine French gender and no French special case. INSTANCE passes one instance to
 * Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class EmailNotion implements INotion {
	
	/**
	 * Each call builds a fresh array and returns the entry at localization.ordinal(), so entries
	 * must follow the declaration order of Localization. An ordinal past the last entry throws
	 * ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException.
	 */
	private static final ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return new String[] {
				"e -pos",
				"ኢሜል",
				"بريد إلكتروني",
				"электронны ліст",
				"електронна поща",
				"correu electrònic",
				"e-mailem",
				"e -mail",
				"Email",
				"ΗΛΕΚΤΡΟΝΙΚΗ ΔΙΕΥΘΥΝΣΗ",
				"email",
				"correo electrónico",
				"e -kiri",
				"پست الکترونیک",
				"sähköposti",
				"e-mail",
				"ríomhphost a chur",
				"ईमेल",
				"e -pošta",
				"email",
				"surel",
				"Netfang",
				"e-mail",
				"אימייל",
				"Eメール",
				"이메일",
				"el. Paštas",
				"e -pasts",
				"е -пошта",
				"e -mel",
				"email",
				"e -mail",
				"e -post",
				"e-mail",
				"e-mail",
				"e-mail",
				"электронная почта",
				"e -mail",
				"E-naslov",
				"postë elektronike",
				"е-маил",
				"e-post",
				"Barua pepe",
				"อีเมล",
				"Email",
				"e -posta",
				"електронна пошта",
				"e-mail",
				"电子邮件"
			}[localization.ordinal()];
		}
		
	};
	
	@Override
	public ITranslation singular() {
		// Returns the shared static constant, so every call on every EmailNotion yields the same
		// ITranslation object.
		return SINGULAR;
	}

	/**
	 * Uses the same ordinal indexing as SINGULAR, so the two arrays must stay aligned entry for
	 * entry with Localization to give one language's singular and plural.
	 */
	private static final ITranslation PLURAL = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return new String[] {
				"e -pos",
				"ኢሜይሎች",
				"رسائل البريد الإلكتروني",
				"электронныя лісты",
				"имейли",
				"correus electrònics",
				"e -maily",
				"e -mails",
				"E -Mails",
				"μηνύματα ηλεκτρονικού ταχυδρομείου",
				"emails",
				"correos electrónicos",
				"e -kirjad",
				"ایمیل",
				"sähköpostit",
				"e-mails",
				"ríomhphoist",
				"ईमेल",
				"e -mailovi",
				"e -mailek",
				"email",
				"Tölvupóstur",
				"e -mail",
				"מיילים",
				"メール",
				"이메일",
				"El. Laiškai",
				"E -pasti",
				"е -пошта",
				"e -mel",
				"Emails",
				"e -mails",
				"E -post",
				"e -maile",
				"e -mails",
				"e -mailuri",
				"электронные письма",
				"e -maily",
				"e -poštna sporočila",
				"postë elektronike",
				"е-маилови",
				"e -postmeddelanden",
				"barua pepe",
				"อีเมล",
				"mga email",
				"e -postalar",
				"електронні листи",
				"Email",
				"电子邮件"
			}[localization.ordinal()];
		}
		
	};
	
	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	@Override
	public FRGender getFRGender() {
		return FRGender.MASCULINE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		// Null stands for no French special case, rather than an FRSpecial constant.
		return null;
	}

	// Made after the translations, which fromWorld reads.
	public static final Notion INSTANCE = Notion.fromWorld(new EmailNotion());
}
