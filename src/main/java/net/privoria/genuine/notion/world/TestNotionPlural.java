/*
 * Maps a Localization to this notion's plural word by picking the array entry at the
 * localization's ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class TestNotionPlural implements ITranslation {

	/**
	 * The positions must follow Localization declaration order, so ordinal 10 yields "tests". An
	 * ordinal past the end throws ArrayIndexOutOfBoundsException, and a null localization throws
	 * NullPointerException. The array is recreated on every call.
	 */
	@Override
	public String translate(Localization localization) {
		// indexed by the ordinal of the localization
		return (new String[] {
			"toetse", "ሙከራዎች", "الاختبارات", "тэсты", "тестове", "proves", "testy", "tests", "Tests",
			"δοκιμές", "tests", "pruebas", "testid", "تست", "testit", "tests", "tástálacha", "परीक्षण",
			"testovi", "tesztek", "tes", "próf", "Test", "בדיקות", "テスト", "테스트", "testai", "testi",
			"тестови", "ujian", "Testijiet", "tests", "tester", "Testy", "testes", "teste", "тесты",
			"skúšky", "testi", "prova", "тестови", "tester", "vipimo", "การทดสอบ", "Mga Pagsubok",
			"testler", "тест", "Bài kiểm tra", "测试"
		})[localization.ordinal()];
	}
}
