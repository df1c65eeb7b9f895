/*
 * Returns the plural word for a recording by indexing a fixed array of 49 words with the ordinal
 * of the localization constant.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class RecordingNotionPlural implements ITranslation
{
	/**
	 * Ordinal 10 selects "recordings"; an ordinal of 49 or more throws
	 * ArrayIndexOutOfBoundsException. Several positions hold the same text as
	 * RecordingNotionSingular, for example "felvétel" and "録音", so plural and singular can return
	 * equal strings.
	 */
	@Override
	public String translate(Localization localization)
	{
		// indexed by the ordinal of the localization
		return (new String[] { "opnames", "ቅጂዎች", "التسجيلات", "запісы", "записи", "enregistraments",
			"nahrávky", "Optagelser", "Aufnahmen", "ηχογραφήσεις", "recordings", "grabaciones",
			"salvestused", "ضبط", "tallenteet", "enregistrements", "taifeadtaí", "रिकॉर्डिंग", "snimke",
			"felvétel", "Rekaman", "upptökur", "registrazioni", "הקלטות", "録音", "녹음", "Įrašai",
			"ieraksti", "снимки", "rakaman", "reġistrazzjonijiet", "opnames", "Innspillinger",
			"Nagrania", "gravações", "înregistrări", "записи", "nahrávky", "Posnetki", "regjistrime",
			"снимци", "inspelningar", "rekodi", "การบันทึก", "pag -record", "kayıtlar", "записи",
			"ghi âm", "录音" })[localization.ordinal()];
	}
}
