/*
 * Maps each Localization to the singular and plural text of one word and reports a fixed gender
 * and a null special value. The notion is wrapped once into the shared INSTANCE. Translation is a
 * plain array lookup by the enum's ordinal, so every array position is bound to one Localization
 * constant. Static fields initialize in textual order, which puts both translations ahead of
 * INSTANCE.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class ResidenceNotion implements INotion {

	/**
	 * Ordinal indexing makes this array's order part of its contract: element N belongs to the
	 * Localization constant with ordinal N. Shifting the enum changes the returned words without
	 * any error, and an ordinal beyond the last element throws ArrayIndexOutOfBoundsException.
	 */
	private final static ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// The array is rebuilt for each call. ordinal() on a null localization throws
			// NullPointerException. Example: ordinal 0 yields "woning" and ordinal 10 yields
			// "residence".
			return (new String[] { "woning", "\u1218\u1296\u122a\u12eb", "\u0645\u0633\u0643\u0646",
					"\u043c\u0435\u0441\u0446\u0430 \u0436\u044b\u0445\u0430\u0440\u0441\u0442\u0432\u0430",
					"\u0440\u0435\u0437\u0438\u0434\u0435\u043d\u0446\u0438\u044f", "resid\u00e8ncia", "rezidence",
					"bop\u00e6l", "Residenz",
					"\u03c4\u03cc\u03c0\u03bf\u03c2 \u03ba\u03b1\u03c4\u03bf\u03b9\u03ba\u03af\u03b1\u03c2",
					"residence", "residencia", "elukoht", "\u0627\u0642\u0627\u0645\u062a", "asunto",
					"r\u00e9sidence", "teach", "\u0928\u093f\u0935\u093e\u0938 \u0938\u094d\u0925\u093e\u0928",
					"prebivali\u0161te", "rezidencia", "tempat tinggal", "B\u00faseta", "residenza",
					"\u05de\u05d2\u05d5\u05e8\u05d9\u05dd", "\u4f4f\u5c45", "\uac70\uc8fc", "gyvenamoji vieta",
					"uztur\u0113\u0161an\u0101s", "\u043f\u0440\u0435\u0441\u0442\u043e\u0458", "kediaman",
					"residenza", "residentie", "bolig", "rezydencja", "resid\u00eancia", "\u015federe",
					"\u0440\u0435\u0437\u0438\u0434\u0435\u043d\u0446\u0438\u044f", "bydlisko",
					"prebivali\u0161\u010de", "vendbanim",
					"\u043f\u0440\u0435\u0431\u0438\u0432\u0430\u043b\u0438\u0448\u0442\u0435", "bostad", "makazi",
					"\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e2d\u0e32\u0e28\u0e31\u0e22", "tirahan", "Konut",
					"\u043f\u0440\u043e\u0436\u0438\u0432\u0430\u043d\u043d\u044f", "n\u01a1i c\u01b0 tr\u00fa",
					"\u4f4f\u5b85" })[localization.ordinal()];
		}

	};

	/**
	 * Indexed the same way as SINGULAR, so both arrays must follow the same enum order. Example:
	 * ordinal 0 yields "Koshuise" and ordinal 10 yields "residences".
	 */
	private final static ITranslation PLURAL = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return (new String[] { "Koshuise", "\u1218\u1296\u122a\u12eb \u1264\u1276\u127d",
					"\u0627\u0644\u0645\u0633\u0627\u0643\u0646",
					"\u0440\u044d\u0437\u0456\u0434\u044d\u043d\u0446\u044b\u0456",
					"\u0440\u0435\u0437\u0438\u0434\u0435\u043d\u0446\u0438\u0438", "resid\u00e8ncies", "rezidence",
					"Boliger", "Residenzen", "\u03ba\u03b1\u03c4\u03bf\u03b9\u03ba\u03af\u03b5\u03c2", "residences",
					"residencias", "elukohad", "\u0628\u0627\u0642\u06cc\u0645\u0627\u0646\u062f\u0647", "asunnot",
					"r\u00e9sidences", "\u00e1it ch\u00f3naithe", "\u0918\u0930\u094b\u0902", "rezidencija",
					"lak\u00f3hely", "Tempat Tinggal", "b\u00fasetu", "Residenze",
					"\u05de\u05d2\u05d5\u05e8\u05d9\u05dd", "\u4f4f\u5c45", "\uc8fc\ud0dd", "rezidencijos",
					"rezidences", "\u0440\u0435\u0437\u0438\u0434\u0435\u043d\u0446\u0438\u0438", "kediaman",
					"Residenzi", "woningen", "boliger", "rezydencje", "resid\u00eancias", "re\u0219edin\u021be",
					"\u0440\u0435\u0437\u0438\u0434\u0435\u043d\u0446\u0438\u0438", "rezidencie", "rezidence",
					"vendbanime", "\u0440\u0435\u0437\u0438\u0434\u0435\u043d\u0446\u0438\u0458\u0435",
					"bost\u00e4der", "makazi",
					"\u0e17\u0e35\u0e48\u0e1e\u0e31\u0e01\u0e2d\u0e32\u0e28\u0e31\u0e22", "Residences",
					"konutlar", "\u0440\u0435\u0437\u0438\u0434\u0435\u043d\u0446\u0456\u0457", "nh\u00e0 \u1edf",
					"\u4f4f\u5b85" })[localization.ordinal()];
		}

	};

	/**
	 * Built by Notion.fromWorld during class initialization, after SINGULAR and PLURAL are set, so
	 * any read of singular() or plural() at that moment sees real objects rather than null.
	 */
	public final static Notion INSTANCE = Notion.fromWorld(new ResidenceNotion());

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	/**
	 * A constant for the notion as a whole; it does not change with the Localization used for
	 * text.
	 */
	@Override
	public FRGender getFRGender() {
		return FRGender.FEMININE;
	}

	/**
	 * Returns null rather than a FRSpecial constant, so callers have to check for it.
	 */
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}

}
