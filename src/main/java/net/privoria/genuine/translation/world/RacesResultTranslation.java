/*
 * Returns the phrase for race results in the requested language by indexing a fixed array with the
 * localization's ordinal. Callers reach it through the shared INSTANCE, and each result is correct
 * only while the array order matches the declaration order of the Localization constants.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RacesResultTranslation extends WorldTranslation {

	/**
	 * Shared instance; the class declares no instance fields.
	 */
	public final static RacesResultTranslation INSTANCE = new RacesResultTranslation();
	
	/**
	 * A new 49-entry array is built on each call, ordered by language code from AF to ZH like the
	 * cases in QuizTranslation, so index 10 is the EN entry "races results". There is no fallback,
	 * so an ordinal of 49 or more throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String translateInternal(Localization localization) {
		// indexed by the ordinal of the localization
		return (new String[] {
			"Wedrenne resultate",
			"ውጤቶችን ያስገኛል",
			"نتائج السباقات",
			"Вынікі гонак",
			"Резултати от състезанията",
			"Resultats de les curses",
			"Výsledky závodů",
			"Løb resulterer",
			"Rennen Ergebnisse",
			"Αποτελέσματα αγώνων",
			"races results",
			"Resultados de las razas",
			"Võistluste tulemused",
			"نتایج نژادی",
			"Kilpailut",
			"Résultats des courses",
			"Torthaí Rásaí",
			"दौड़ परिणाम",
			"Rezultati utrka",
			"A versenyek eredményei",
			"hasil balapan",
			"Niðurstöður kynþátta",
			"Risultati delle razze",
			"תוצאות מירוצים",
			"レースの結果",
			"경주 결과",
			"lenktynių rezultatai",
			"Sacensību rezultāti",
			"Резултати од трки",
			"Keputusan kaum",
			"Riżultati tat-tiġrijiet",
			"Races resultaten",
			"Races -resultater",
			"wyniki wyścigów",
			"resultados de corridas",
			"Rezultatele curselor",
			"гонки результаты",
			"Výsledky pretekov",
			"Rezultati dirk",
			"Rezultatet e Races",
			"Расе Резултати",
			"tävlingsresultat",
			"Matokeo ya mbio",
			"ผลการแข่งขัน",
			"Mga Resulta ng Karera",
			"yarış sonuçları",
			"Результати перегонів",
			"Kết quả chủng tộc",
			"比赛结果"
		})[localization.ordinal()];
	}
	
}
