/*
 * Supplies the singular and plural text of one word in every supported Localization, plus a fixed
 * gender and special value, wrapped once as the shared INSTANCE. Each translation is an anonymous
 * ITranslation that picks its text by the ordinal of the Localization it receives, so both arrays
 * depend on the declaration order of that enum. Static fields are set in textual order, which puts
 * both translations ahead of INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ReferenceNotion implements INotion {

	/**
	 * Lookup is positional: entry N must be the text for the Localization constant whose ordinal
	 * is N. Reordering or inserting enum constants shifts every word without any error, and a
	 * constant beyond the end of the array raises ArrayIndexOutOfBoundsException.
	 */
	private final static ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// A fresh array is built on each call and one element is returned. A null localization
			// throws NullPointerException at ordinal(). For ordinal 0 the result is "getuigskrif".
			return (new String[] { "getuigskrif", "\u121b\u1323\u1240\u123b", "\u0645\u0631\u062c\u0639",
					"\u0440\u044d\u043a\u0430\u043c\u0435\u043d\u0434\u0430\u0446\u044b\u044f",
					"\u0441\u043f\u0440\u0430\u0432\u043a\u0430", "refer\u00e8ncia", "odkaz", "reference", "Referenz",
					"\u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ac", "reference", "referencia", "viide",
					"\u0627\u0631\u062c\u0627\u0639", "viite", "r\u00e9f\u00e9rence", "tagairt",
					"\u0938\u0902\u0926\u0930\u094d\u092d", "referenca", "referencia", "referensi", "Tilv\u00edsun",
					"riferimento", "\u05d4\u05ea\u05d9\u05d9\u05d7\u05e1\u05d5\u05ea", "\u53c2\u7167", "\ucc38\uc870",
					"nuoroda", "atsauce", "\u0440\u0435\u0444\u0435\u0440\u0435\u043d\u0446\u0430", "rujukan",
					"referenza", "referentie", "henvisning", "odniesienie", "refer\u00eancia", "referin\u0163\u0103",
					"\u0441\u0441\u044b\u043b\u043a\u0430", "referencia", "sklic", "referim",
					"\u0440\u0435\u0444\u0435\u0440\u0435\u043d\u0446\u0430", "referens", "kumbukumbu",
					"\u0e2d\u0e49\u0e32\u0e07\u0e2d\u0e34\u0e07", "Sanggunian", "referans",
					"\u0434\u043e\u0432\u0456\u0434\u043a\u0430", "th\u1ea9m quy\u1ec1n gi\u1ea3i quy\u1ebft",
					"\u53c2\u8003" })[localization.ordinal()];
		}

	};

	/**
	 * Keyed exactly like SINGULAR but held in its own array, so any change to the Localization
	 * order must be repeated here as well. For ordinal 0 the result is "verwysings".
	 */
	private final static ITranslation PLURAL = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return (new String[] { "verwysings", "\u121b\u1323\u1240\u123b\u12ce\u127d",
					"\u0645\u0631\u0627\u062c\u0639", "\u0441\u043f\u0430\u0441\u044b\u043b\u043a\u0456",
					"\u043f\u0440\u0435\u043f\u0440\u0430\u0442\u043a\u0438", "refer\u00e8ncies", "Reference",
					"Referencer", "Verweise",
					"\u03b2\u03b9\u03b2\u03bb\u03b9\u03bf\u03b3\u03c1\u03b1\u03c6\u03b9\u03ba\u03ad\u03c2 \u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ad\u03c2",
					"references", "referencias", "viited", "\u0645\u0646\u0627\u0628\u0639", "viitteet",
					"les r\u00e9f\u00e9rences", "Tagairt\u00ed",
					"\u092a\u094d\u0930\u0924\u093f\u0915\u094d\u0930\u093f\u092f\u093e \u0926\u0947\u0902 \u0938\u0902\u0926\u0930\u094d\u092d",
					"reference", "referenci\u00e1k", "referensi", "Tilv\u00edsanir", "Riferimenti",
					"\u05d4\u05e4\u05e0\u05d9\u05d5\u05ea", "\u53c2\u7167", "\ucc38\uc870", "Nuorodos", "atsauces",
					"\u0440\u0435\u0444\u0435\u0440\u0435\u043d\u0446\u0438", "Rujukan", "referenzi", "referenties",
					"Referanser", "Bibliografia", "refer\u00eancias", "referin\u021be",
					"\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0430\u0446\u0438\u0438", "odkazy",
					"reference", "referencat", "\u0440\u0435\u0444\u0435\u0440\u0435\u043d\u0446\u0435",
					"referenser", "Marejeo", "\u0e01\u0e32\u0e23\u0e2d\u0e49\u0e32\u0e07\u0e2d\u0e34\u0e07",
					"Mga Sanggunian", "Referanslar", "\u043f\u043e\u0441\u0438\u043b\u0430\u043d\u043d\u044f",
					"ng\u01b0\u1eddi gi\u1edbi thi\u1ec7u", "\u53c2\u8003" })[localization.ordinal()];
		}

	};

	/**
	 * Created during class initialization after SINGULAR and PLURAL. If Notion.fromWorld reads
	 * singular() or plural() while wrapping this object, it therefore gets the assigned fields
	 * rather than null.
	 */
	public final static Notion INSTANCE = Notion.fromWorld(new ReferenceNotion());

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	/**
	 * Does not depend on any Localization; callers receive this one constant for the notion.
	 */
	@Override
	public FRGender getFRGender() {
		return FRGender.FEMININE;
	}

	/**
	 * Returns null instead of a FRSpecial constant, so code reading this value has to handle null.
	 */
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}

}
