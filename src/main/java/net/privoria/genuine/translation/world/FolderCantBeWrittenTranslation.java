/*
 * Supplies the message reporting that a folder can't be written, in each supported language, as a
 * WorldTranslation subclass. A single shared instance is exposed, and its override chooses a fixed
 * string by matching the requested localization in a switch expression. Locales without their own
 * case get the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FolderCantBeWrittenTranslation extends WorldTranslation {

	/**
	 * The class keeps no fields, so this one instance can serve every caller.
	 */
	public static final FolderCantBeWrittenTranslation INSTANCE = new FolderCantBeWrittenTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Switching on a null localization throws a NullPointerException, because there is no case
		// for null.
		return switch (localization) {
			case AF -> "die gids kan nie geskryf word";
			case AM -> "ወደ አቃፊ የተጻፈ ሊሆን አይችልም";
			case AR -> "المجلد لا يمكن كتابة";
			case BE -> "папка не можа быць запісаная";
			case BG -> "папката не може да се запише";
			case CA -> "la carpeta no es pot escriure";
			case CS -> "složky nelze zapisovat";
			case DA -> "mappen kan ikke skrives";
			case DE -> "der Ordner kann nicht geschrieben werden";
			case EL -> "ο φάκελος δεν μπορεί να γραφτεί";
			case ES -> "la carpeta no se puede escribir";
			case ET -> "kausta ei saa kirjutada";
			case FI -> "kansiota ei voida kirjoittaa";
			case FR -> "le dossier ne peut pas être écrit";
			case GA -> "ní féidir leis an fillteán a scríobh";
			case HR -> "mapa ne može biti napisan";
			case HU -> "A mappa nem lehet leírni";
			case IN -> "folder tidak dapat ditulis";
			case IS -> "mappan er ekki að skrifa";
			case IT -> "la cartella non può essere scritta";
			case IW -> "התיקייה לא יכול להיכתב";
			case JA -> "フォルダを書き込むことができません";
			case KO -> "폴더는 쓸 수 없습니다";
			case LT -> "aplankas negali būti parašyta";
			case LV -> "mapi nevar rakstīts";
			case MK -> "папката не може да се запише";
			case MS -> "folder yang tidak boleh ditulis";
			case MT -> "-folder ma tista 'tinkiteb";
			case NL -> "de map kan niet worden geschreven";
			case NO -> "mappen kan ikke skrives";
			case PL -> "folder nie może być zapisana";
			case PT -> "a pasta não pode ser escrito";
			case RO -> "directorul nu poate fi scris";
			case RU -> "папка не может быть записана";
			case SK -> "zložky nemožno zapisovať";
			case SL -> "mapa ne more biti napisana";
			case SR -> "фолдер не може бити написан";
			case SV -> "mappen kan inte skrivas";
			case SQ -> "dosje nuk mund të shkruhet";
			case SW -> "folder haiwezi kuandikwa";
			case TH -> "โฟลเดอร์ไม่สามารถเขียนได้";
			case TL -> "ang folder ay hindi maaaring nakasulat na";
			case TR -> "Klasör yazılamaz";
			case UK -> "папка не може бути записана";
			case VI -> "thư mục không thể được viết";
			case ZH -> "该文件夹不能被写入";
			// English has its own arm even though it returns the same text as the default arm
			// below.
			case EN -> "the folder can't be written";
			case FA -> "پوشه قابل نوشتن نیستند";
			case HI -> "फ़ोल्डर लिखा नहीं किया जा सकता";
			// Any Localization constant not listed above falls through to here and gets the
			// English message.
			default -> "the folder can't be written";
		};
	}

}
