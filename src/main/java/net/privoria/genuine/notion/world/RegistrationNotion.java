/*
 * Supplies singular and plural text for one word, keyed by Localization, along with a fixed gender
 * and a null special value, and exposes the result through the shared INSTANCE. Both ITranslation
 * objects turn a Localization into an array index through ordinal(), which ties each array's order
 * to the order of the enum constants. Because static fields initialize top to bottom, SINGULAR and
 * PLURAL are already assigned when INSTANCE is built.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class RegistrationNotion implements INotion {

	/**
	 * Position N in the array below answers for the Localization with ordinal N. A constant that
	 * is added, removed or moved in Localization changes which word every later position returns,
	 * and an ordinal at or past the array length throws ArrayIndexOutOfBoundsException.
	 */
	private final static ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// The array is allocated again on every call. A null argument fails with
			// NullPointerException at ordinal(). Example: ordinal 0 gives "registrasie" and
			// ordinal 10 gives "registration".
			return (new String[] { "registrasie", "\u121d\u12dd\u1308\u1263", "\u062a\u0633\u062c\u064a\u0644",
					"\u0440\u044d\u0433\u0456\u0441\u0442\u0440\u0430\u0446\u044b\u044f",
					"\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f", "registre", "Registrace",
					"Registrering", "Anmeldung", "\u03b5\u03b3\u03b3\u03c1\u03b1\u03c6\u03ae", "registration",
					"registro", "registreerimine", "\u062b\u0628\u062a", "rekister\u00f6inti", "inscription",
					"cl\u00e1r\u00fa", "\u092a\u0902\u091c\u0940\u0915\u0930\u0923", "prijava", "bejegyz\u00e9s",
					"Registrasi", "Skr\u00e1ning", "registrazione",
					"\u05d4\u05b7\u05e8\u05e9\u05c1\u05b8\u05de\u05b8\u05d4", "\u767b\u9332", "\ub4f1\ub85d",
					"Registracija", "re\u0123istr\u0101cija",
					"\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u0458\u0430", "pendaftaran",
					"re\u0121istrazzjoni", "registratie", "registrering", "rejestracja", "cadastro",
					"\u00eenregistrare", "\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f",
					"registr\u00e1cia", "registracija", "regjistrim",
					"\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u0458\u0430", "registrering",
					"Usajili", "\u0e01\u0e32\u0e23\u0e25\u0e07\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19",
					"Pagrehistro", "kay\u0131t", "\u0440\u0435\u0454\u0441\u0442\u0440\u0430\u0446\u0456\u044f",
					"s\u1ef1 \u0111\u0103ng k\u00fd", "\u767b\u8bb0" })[localization.ordinal()];
		}

	};

	/**
	 * Uses the same ordinal indexing as SINGULAR, so the two arrays must stay aligned position by
	 * position. Example: ordinal 0 gives "registrasies" and ordinal 10 gives "registrations".
	 */
	private final static ITranslation PLURAL = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return (new String[] { "registrasies", "\u121d\u12dd\u1308\u1263\u12ce\u127d",
					"\u0627\u0644\u062a\u0633\u062c\u064a\u0644\u0627\u062a",
					"\u0440\u044d\u0433\u0456\u0441\u0442\u0440\u0430\u0446\u044b\u0456",
					"\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u0438", "registre", "registrace",
					"Registreringer", "Registrierungen", "\u03b5\u03b3\u03b3\u03c1\u03b1\u03c6\u03ad\u03c2",
					"registrations", "inscripci\u00f3n", "registreerimine", "\u062b\u0628\u062a",
					"rekister\u00f6inti", "inscriptions", "cl\u00e1r\u00fa",
					"\u092a\u0902\u091c\u0940\u0915\u0930\u0923", "registracije", "nyilv\u00e1ntart\u00e1s",
					"Pendaftaran", "skr\u00e1ningar", "registrazioni", "\u05d4\u05e8\u05e9\u05de\u05d5\u05ea",
					"\u767b\u9332", "\ub4f1\ub85d", "Registracijos", "re\u0123istr\u0101cija",
					"\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u0438", "pendaftaran",
					"Re\u0121istrazzjonijiet", "registraties", "registreringer", "rejestracje", "registros",
					"\u00eenregistr\u0103ri", "\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f",
					"registr\u00e1cia", "registracije", "regjistrime",
					"\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u0458\u0435", "registrering",
					"Usajili", "\u0e01\u0e32\u0e23\u0e25\u0e07\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19",
					"Mga Rehistro", "kay\u0131t", "\u0440\u0435\u0454\u0441\u0442\u0440\u0430\u0446\u0456\u044f",
					"\u0110\u0103ng k\u00fd", "\u6ce8\u518c" })[localization.ordinal()];
		}

	};

	/**
	 * Wraps the single RegistrationNotion through Notion.fromWorld once, when the class
	 * initializes. Declaring it after both translations keeps singular() and plural() from
	 * returning null if fromWorld calls them at that point.
	 */
	public final static Notion INSTANCE = Notion.fromWorld(new RegistrationNotion());

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	/**
	 * Returns the same constant for every call, with no dependence on the localization used for
	 * the text.
	 */
	@Override
	public FRGender getFRGender() {
		return FRGender.FEMININE;
	}

	/**
	 * No FRSpecial value is returned here; callers get null and must be prepared for it.
	 */
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}

}
