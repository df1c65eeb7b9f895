/*
 * Returns the singular word for a recording by indexing a fixed array of 49 words with the ordinal
 * of the localization constant.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class RecordingNotionSingular implements ITranslation
{
	/**
	 * Positions must line up with RecordingNotionPlural and the enum's declaration order, so
	 * ordinal 10 gives "recording" here and "recordings" there; an ordinal of 49 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String translate(Localization localization)
	{
		// indexed by the ordinal of the localization
		return (new String[] { "opname", "ቀረፃ", "تسجيل", "запіс", "Запис", "gravació", "záznam",
			"indspilning", "Aufzeichnung", "εγγραφή", "recording", "grabación", "salvestus", "ضبط",
			"äänite", "enregistrement", "taifeadadh", "रिकॉर्डिंग", "snimanje", "felvétel", "rekaman",
			"upptaka", "registrazione", "הקלטה", "録音", "녹음", "Įrašymas", "ierakstīšana", "снимање",
			"rakaman", "reġistrazzjoni", "opname", "innspilling", "nagranie", "gravação",
			"înregistrare", "запись", "nahrávanie", "snemanje", "regjistrim", "снимање", "inspelning",
			"kurekodi", "การบันทึก", "Pag -record", "kayıt", "запис", "ghi âm",
			"记录" })[localization.ordinal()];
	}
}
