/*
 * Supplies the word for "largest" in each supported language through one shared instance whose
 * switch maps each Localization constant to a fixed string. It has no fallback. Any constant
 * without its own case makes the call throw, so each added language needs a matching case here.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LargestTranslation extends WorldTranslation {

	/**
	 * No constructor is declared, so the implicit public one lets callers build instances besides
	 * this shared one.
	 */
	public static final LargestTranslation INSTANCE = new LargestTranslation();

	@Override
	public String translateInternal(Localization localization) {
		//@formatter:off
		return switch(localization) {
			case	AF	-> "grootste";
			case	AM	-> "ትልቁ";
			case	AR	-> "أكبر";
			case	BE	-> "найбуйнейшы";
			case	BG	-> "най -големият";
			case	CA	-> "més gran";
			case	CS	-> "největší";
			case	DA	-> "Største";
			case	DE	-> "größten";
			case	EL	-> "μεγαλύτερος";
			// IN and MS get their own arms further down, both with the same word, rather than
			// sharing one arm as in LabelTranslation.
			case 	EN	-> "largest";
			case	ES	-> "más grande";
			case	ET	-> "suurim";
			case	FA	-> "بزرگترین";
			case	FI	-> "suurin";
			case	FR	-> "le plus grand";
			case	GA	-> "is mó";
			case	HI	-> "विशालतम";
			case	HR	-> "najveći";
			case	HU	-> "legnagyobb";
			case	IN	-> "terbesar";
			case	IS	-> "Stærsta";
			case	IT	-> "maggiore";
			case	IW	-> "הגדול ביותר";
			case	JA	-> "最大";
			case	KO	-> "가장 큰";
			case	LT	-> "Didžiausias";
			case	LV	-> "lielākais";
			case	MK	-> "најголем";
			case	MS	-> "terbesar";
			case	MT	-> "l-akbar";
			case	NL	-> "het grootste";
			case	NO	-> "største";
			case	PL	-> "Największa";
			case	PT	-> "Maior";
			case	RO	-> "cel mai mare";
			case	RU	-> "крупнейший";
			case	SK	-> "najväčší";
			case	SL	-> "največji";
			case	SQ	-> "më i madh";
			case	SR	-> "највећи";
			case	SV	-> "största";
			case	SW	-> "kubwa";
			case	TH	-> "ใหญ่ที่สุด";
			case	TL	-> "pinakamalaking";
			case	TR	-> "en büyük";
			case	UK	-> "найбільший";
			case	VI	-> "lớn nhất";
			case 	ZH	-> "最大";
			// Throws IllegalArgumentException with no message for any constant missing above, such
			// as a Localization value added later without its own case.
			default		-> throw new IllegalArgumentException();
		};
		//@formatter:on
	}

}
