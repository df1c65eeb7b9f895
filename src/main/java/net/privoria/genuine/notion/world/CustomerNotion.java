package net.privoria.genuine.notion.world;

import java.util.List;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class CustomerNotion implements INotion {

	public static final Notion INSTANCE;
	
	private static final ITranslation SINGULAR = new ITranslation() {
		public String translate(Localization localization) {
			// Entries are picked by Localization ordinal, so this list must keep the enum's
			// declaration order; inserting, dropping or reordering a constant shifts every
			// language after it. The 49 entries cover ordinals 0 to 48, and a higher ordinal
			// throws IndexOutOfBoundsException. List.of rejects null elements, so no entry can be
			// left null. A new list is built on every call.
			return List.of(
				"kliënt", //Afrikaans
				"ደንበኛ", //Amharic
				"عميل", //Arabic
				"кліент", //Belarusian
				"клиент", //Bulgarian
				"clienta", //Catalan
				"zákazník", //Czech
				"kunde", //Danish
				"Kunde", //German
				"πελάτης", //Greek
				"customer", //English
				"cliente", //Spanish
				"klient", //Estonian
				"مشتری", //Persian
				"asiakas", //Finnish
				"client", //French
				"custaiméir", //Irish
				"ग्राहक", //Hindi
				"kupac", //Croatian
				"vevő", //Hungarian
				"pelanggan", //Indonesian
				"Viðskiptavinur", //Icelandic
				"cliente", //Italian
				"צרכן", //Hebrew
				"お客様", //Japanese
				"고객", //Korean
				"klientas", //Lithuanian
				"klients", //Latvian
				"клиент", //Macedonian
				"pelanggan", //Malay
				"klijent", //Maltese
				"klant", //Dutch
				"kunde", //Norwegian
				"klient", //Polish
				"cliente", //Portuguese
				"client", //Romanian
				"клиент", //Russian
				"zákazník", //Slovak
				"Stranka", //Slovenian
				"klient", //Albanian
				"купац", //Serbian
				"kund", //Swedish
				"Mteja", //Swahili
				"ลูกค้า", //Thai
				"Customer", //Tagalog
				"müşteri", //Turkish
				"замовник", //Ukrainian
				"khách hàng", //Vietnamese
				"顾客" //Chinese
			).get(localization.ordinal());
		}
	};
	
	private static final ITranslation PLURAL = new ITranslation() {
		public String translate(Localization localization) {
			// Uses the same ordinal indexing as SINGULAR, so this list needs the same 49 entries
			// in the same order. A language added to one list must be added to the other at the
			// same position.
			return List.of(
				"klante", //Afrikaans
				"ደንበኞች", //Amharic
				"عملاء", //Arabic
				"кліенты", //Belarusian
				"клиенти", //Bulgarian
				"clients", //Catalan
				"zákazníci", //Czech
				"Kunder", //Danish
				"Kunden", //German
				"οι πελάτες", //Greek
				"customers", //English
				"clientes", //Spanish
				"kliendid", //Estonian
				"مشتری", //Persian
				"Asiakkaat", //Finnish
				"clients", //French
				"custaiméara", //Irish
				"ग्राहकों", //Hindi
				"kupci", //Croatian
				"ügyfelek", //Hungarian
				"pelanggan", //Indonesian
				"Viðskiptavinir", //Icelandic
				"clienti", //Italian
				"לקוחות", //Hebrew
				"顧客", //Japanese
				"고객", //Korean
				"klientai", //Lithuanian
				"klienti", //Latvian
				"клиенти", //Macedonian
				"pelanggan", //Malay
				"klijenti", //Maltese
				"klanten", //Dutch
				"Kunder", //Norwegian
				"klienci", //Polish
				"clientes", //Portuguese
				"Clienți", //Romanian
				"клиенты", //Russian
				"zákazník", //Slovak
				"stranke", //Slovenian
				"klientët", //Albanian
				"купци", //Serbian
				"kunder", //Swedish
				"wateja", //Swahili
				"ลูกค้า", //Thai
				"mga customer", //Tagalog
				"müşteriler", //Turkish
				"клієнти", //Ukrainian
				"Khách hàng", //Vietnamese
				"顾客" //Chinese
			).get(localization.ordinal());
		}
	};
	
	// Built after the translations so that they are already set
	static {
		INSTANCE = Notion.fromWorld(new CustomerNotion());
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
		// Masculine, matching the French singular "client".
		return FRGender.MASCULINE;
	}
	
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}
	
}
