/*
 * Supplies the word for "label" in each supported language. A single shared instance maps each
 * Localization constant to a fixed string through one switch. Any constant without its own case
 * gets the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LabelTranslation extends WorldTranslation {

	/**
	 * Shared instance for callers. The protected constructor below limits creating further
	 * instances to this package and to subclasses.
	 */
	public static final LabelTranslation INSTANCE = new LabelTranslation();

	protected LabelTranslation() {

	}

	@Override
	public String translateInternal(Localization localization) {
		// The lookup keeps no state, so repeated calls with the same constant return the same
		// string.
		return switch (localization) {
			case	AF	-> "etiket";
			case	AM	-> "ምልክት";
			case	AR	-> "ضع الكلمة المناسبة";
			case	BE	-> "этыкетка";
			case	BG	-> "етикет";
			case	CA	-> "etiqueta";
			case	CS	-> "štítek";
			case	DA	-> "etiket";
			case	DE	-> "Etikette";
			case	EL	-> "επιγραφή";
			// These three constants share one arm, so another language that should reuse this word
			// only needs to be added to this list.
			case 	EN	,
					IN	,
					MS	-> "label";
			case 	ES	-> "etiqueta";
			case	ET	-> "etikett";
			case	FA	-> "برچسب";
			case	FI	-> "etiketti";
			case	FR	-> "étiquette";
			case	GA	-> "lipéad";
			case	HI	-> "लेबल";
			case	HR	-> "označiti";
			case	HU	-> "címke";
			case	IS	-> "merki";
			case	IT	-> "etichetta";
			case	IW	-> "תווית";
			case	JA	-> "ラベル";
			case	KO	-> "상표";
			case	LT	-> "etiketė";
			case	LV	-> "etiķete";
			case	MK	-> "етикета";
			case	MT	-> "tikketta";
			case	NL	-> "etiket";
			case	NO	-> "merkelapp";
			case	PL	-> "etykieta";
			case	PT	-> "rótulo";
			case	RO	-> "eticheta";
			case	RU	-> "метка";
			case	SK	-> "štítok";
			case	SL	-> "nalepka";
			case	SQ	-> "etiketë";
			case	SR	-> "етикета";
			case	SV	-> "märka";
			case	SW	-> "studio";
			case	TH	-> "ฉลาก";
			case	TL	-> "etiketa";
			case	TR	-> "etiket";
			case	UK	-> "етикетка";
			case	VI	-> "nhãn";
			case 	ZH	-> "标签";
			// Unlisted constants fall back to the English word instead of failing, unlike
			// LargestTranslation, which throws.
			default		-> "label";
		};
	}

}
