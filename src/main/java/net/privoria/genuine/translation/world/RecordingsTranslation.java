/*
 * Returns the word for recordings in the requested Localization by reading a literal array at the
 * enum's ordinal, which ties each entry's position to the declaration order of Localization.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RecordingsTranslation extends WorldTranslation {

	public static final RecordingsTranslation INSTANCE = new RecordingsTranslation();

	/**
	 * The table is built anew on every call, and inserting or removing an entry shifts every later
	 * language by one position.
	 */
	@Override
	public String translateInternal(Localization localization) {

		// one entry per Localization, in ordinal order
		final String [] table = {
			"opnames",
			"ቅጂዎች",
			"التسجيلات",
			"запісы",
			"записи",
			"enregistraments",
			"nahrávky",
			"Optagelser",
			"Aufnahmen",
			"ηχογραφήσεις",
			"recordings",
			"grabaciones",
			"salvestused",
			"ضبط",
			"tallenteet",
			"enregistrements",
			"taifeadtaí",
			"रिकॉर्डिंग",
			"snimke",
			"felvétel",
			"Rekaman",
			"upptökur",
			"registrazioni",
			"הקלטות",
			"録音",
			"녹음",
			"įrašai",
			"ieraksti",
			"снимки",
			"rakaman",
			"reġistrazzjonijiet",
			"opnames",
			"Innspillinger",
			"Nagrania",
			"gravações",
			"înregistrări",
			"записи",
			"nahrávky",
			"Posnetki",
			"regjistrime",
			"снимци",
			"inspelningar",
			"rekodi",
			"การบันทึก",
			"pag -record",
			"kayıtlar",
			"записи",
			"ghi âm",
			"录音"
		};

		// Ordinal 10 reads "recordings"; a null argument or an ordinal beyond the array bounds
		// throws instead of falling back to a default.
		return table[localization.ordinal()];

	}

}
