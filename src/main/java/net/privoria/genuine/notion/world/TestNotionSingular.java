/*
 * Maps a Localization to this notion's singular word by picking the array entry at the
 * localization's ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class TestNotionSingular implements ITranslation {

	/**
	 * Many entries are the same text, so only position tells the languages apart: ordinal 10
	 * returns "test". The Unicode-escaped literal is one slot, and an ordinal with no entry throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String translate(Localization localization) {
		// indexed by the ordinal of the localization
		return (new String[] {
			"proefneming", "ሙከራ", "امتحان", "правяраць", "тест", "provar", "test", "prøve", "prüfen",
			"δοκιμή", "test", "prueba", "test", "تست", "testata", "test", "scrúdú", "परीक्षा", "test",
			"teszt", "tes", "Próf", "test", "\u05de\u05b4\u05d1\u05b0\u05d7\u05b8\u05df", "テスト", "시험",
			"testas", "pārbaude", "тест", "ujian", "test", "test", "test", "test", "teste", "Test", "тест",
			"skúška", "test", "provë", "тест", "testa", "mtihani", "ทดสอบ", "pagsusulit", "Ölçek", "тест",
			"Bài kiểm tra", "测试"
		})[localization.ordinal()];
	}
}
