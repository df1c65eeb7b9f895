/*
 * Resolves the singular and plural text of one word for any Localization and reports a fixed
 * gender and a null special value, all wrapped once in INSTANCE. Each anonymous ITranslation
 * returns the array element at the Localization's ordinal, so element order must follow the enum's
 * declaration order. SINGULAR and PLURAL are declared above INSTANCE, so they are assigned first.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ResultNotion implements INotion {

	/**
	 * Element N is the text for the Localization with ordinal N. If enum constants are inserted or
	 * reordered, the words shift without any error. An ordinal beyond the array's last index
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private final static ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// A new array is created on each call. A null localization throws
			// NullPointerException. Example: ordinal 0 gives "resultaat" and ordinal 10 gives
			// "result".
			return (new String[] { "resultaat", "\u12cd\u1324\u1275", "\u0646\u062a\u064a\u062c\u0629",
					"\u0432\u044b\u043d\u0456\u043a", "\u0440\u0435\u0437\u0443\u043b\u0442\u0430\u0442",
					"resultat", "v\u00fdsledek", "resultat", "Ergebnis",
					"\u03b1\u03c0\u03bf\u03c4\u03ad\u03bb\u03b5\u03c3\u03bc\u03b1", "result", "resultado",
					"tulemus", "\u0646\u062a\u06cc\u062c\u0647", "tulos", "r\u00e9sultat", "Togha!",
					"\u092a\u0930\u093f\u0923\u093e\u092e", "proizlaziti", "eredm\u00e9ny", "hasil",
					"Ni\u00f0ursta\u00f0a", "risultato", "\u05ea\u05d5\u05b9\u05e6\u05b8\u05d0\u05b8\u05d4",
					"\u7d50\u679c", "\uacb0\uacfc", "rezultatas", "rezult\u0101ts",
					"\u0440\u0435\u0437\u0443\u043b\u0442\u0430\u0442", "hasil", "ri\u017cultat", "resultaat",
					"resultat", "wynik", "resultado", "rezultat",
					"\u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442", "vypl\u00fdva\u0165", "rezultat",
					"rezultoj", "\u0440\u0435\u0437\u0443\u043b\u0442\u0430\u0442", "resultat", "matokeo",
					"\u0e1c\u0e25\u0e25\u0e31\u0e1e\u0e18\u0e4c", "resulta", "sonu\u00e7",
					"\u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442", "k\u1ebft qu\u1ea3",
					"\u7ed3\u679c" })[localization.ordinal()];
		}

	};

	/**
	 * Same ordinal lookup as SINGULAR, so the two arrays must line up index for index. Example:
	 * ordinal 0 gives "resultate" and ordinal 10 gives "results".
	 */
	private final static ITranslation PLURAL = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return (new String[] { "resultate", "\u12cd\u1324\u1276\u127d", "\u0646\u062a\u0627\u0626\u062c",
					"\u0432\u044b\u043d\u0456\u043a\u0456",
					"\u0440\u0435\u0437\u0443\u043b\u0442\u0430\u0442\u0438", "resultats", "V\u00fdsledek",
					"Resultater", "Ergebnisse",
					"\u0391\u03c0\u03bf\u03c4\u03b5\u03bb\u03ad\u03c3\u03bc\u03b1\u03c4\u03b1", "results",
					"resultados", "tulemused", "\u0646\u062a\u0627\u06cc\u062c", "tulokset", "r\u00e9sultats",
					"toradh", "\u092a\u0930\u093f\u0923\u093e\u092e", "rezultati", "eredm\u00e9nyek", "Hasil",
					"Ni\u00f0urst\u00f6\u00f0ur", "Risultati", "\u05ea\u05d5\u05e6\u05d0\u05d5\u05ea",
					"\u7d50\u679c", "\uacb0\uacfc", "rezultatai", "rezult\u0101ti",
					"\u0420\u0435\u0437\u0443\u043b\u0442\u0430\u0442\u0438", "hasilnya", "Ri\u017cultati",
					"resultaat", "Resultater", "wyniki", "resultados", "rezultate",
					"\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u044b", "v\u00fdsledky", "rezultati",
					"rezultate", "\u0420\u0435\u0437\u0443\u043b\u0442\u0430\u0442\u0438", "resultat", "Matokeo",
					"\u0e1c\u0e25\u0e25\u0e31\u0e1e\u0e18\u0e4c", "Mga Resulta", "sonu\u00e7lar",
					"\u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442", "k\u1ebft qu\u1ea3",
					"\u7ed3\u679c" })[localization.ordinal()];
		}

	};

	/**
	 * Initialized after both translations, so Notion.fromWorld sees non-null values if it calls
	 * singular() or plural() while wrapping this object.
	 */
	public final static Notion INSTANCE = Notion.fromWorld(new ResultNotion());

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	/**
	 * Masculine for this notion no matter which Localization is used for its text.
	 */
	@Override
	public FRGender getFRGender() {
		return FRGender.MASCULINE;
	}

	/**
	 * Null here means no FRSpecial constant is given; callers must handle null.
	 */
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}

}
