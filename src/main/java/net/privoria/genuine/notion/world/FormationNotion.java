/*
 * Supplies singular and plural localized nouns through two static ITranslation objects and exposes
 * one shared Notion built by Notion.fromWorld. Both translations pick their string by the
 * Localization's ordinal, so their arrays depend on the order in which Localization declares its
 * constants. The French gender is reported as feminine, and no French special case is given.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class FormationNotion implements INotion {

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}
	
	private static final ITranslation SINGULAR = new ITranslation() {

		// Each call builds a fresh 49-entry array and returns the entry at ordinal(). For example,
		// the first declared Localization (ordinal 0) gets the first string. An ordinal of 49 or
		// more would throw ArrayIndexOutOfBoundsException, so a new Localization constant needs a
		// matching entry here.
		@Override
		public String translate(final Localization localization) {
			// indexed by the ordinal of the localization
			return new String[] {
				"formasie", "ቅሬታ", "تشكيل", "фарміраванне", "Формиране", "formació", "formace", "dannelse",
				"Formation", "σχηματισμός", "formation", "formación", "moodustamine", "تشکیل", "muodostus",
				"formation", "foirmiú", "गठन", "formacija", "képződés", "pembentukan", "myndun", "formazione",
				"היווצרות", "形成", "형성", "formacija", "veidošanās", "Формирање", "pembentukan", "formazzjoni",
				"vorming", "formasjon", "tworzenie", "formação", "formare", "формация", "tvorenie", "oblikovanje",
				"formim", "формација", "bildning", "malezi", "รูปแบบ", "pagbuo", "oluşum", "утворення",
				"sự hình thành", "形成"
			}[localization.ordinal()];
		}
		
	};

	private static final ITranslation PLURAL = new ITranslation() {

		// This uses the same ordinal lookup as SINGULAR over its own 49-entry array. Both arrays
		// must keep the same length and order, or a Localization could receive a plural that does
		// not match its singular.
		@Override
		public String translate(final Localization localization) {
			// indexed by the ordinal of the localization
			return new String[] {
				"formasies", "ቅሬታዎች", "التكوينات", "фарміраванні", "формации", "formacions", "formace",
				"formationer", "Formationen", "σχηματισμός", "formations", "formaciones", "koosseis", "تشکیل",
				"muodostelma", "formations", "foirmíochtaí", "संरचनाओं", "formacije", "képződmények", "formasi",
				"myndanir", "formazioni", "תצורות", "フォーメーション", "형성", "formacijos", "veidojumi", "формации",
				"pembentukan", "formazzjonijiet", "formaties", "formasjoner", "formacje", "formações", "formațiuni",
				"Формации", "formácie", "formacije", "formacione", "формације", "formationer", "muundo",
				"การก่อตัว", "mga formasyon", "oluşumlar", "утворення", "sự hình thành", "编队"
			}[localization.ordinal()];
		}
		
	};

	/**
	 * Declared after SINGULAR and PLURAL, so both are already assigned when Notion.fromWorld
	 * receives this object during class initialization.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new FormationNotion());
	
	@Override
	public FRGender getFRGender() {
		return FRGender.FEMININE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}
		
}
