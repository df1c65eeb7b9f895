/*
 * Supplies the phrase for several file paths in each supported language. It returns one fixed
 * string per Localization constant, and callers share the single instance declared below. Because
 * the lookup holds no state, the same call with the same locale always yields the same text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FilePathsTranslation extends WorldTranslation
{
	/**
	 * One shared object serves every caller, since the class keeps no per-object fields.
	 */
	public static final FilePathsTranslation INSTANCE = new FilePathsTranslation();

	@Override
	public String translateInternal(Localization localization)
	{
		// A null localization matches no case, not even default, so this switch expression throws
		// NullPointerException instead of returning text.
		return switch (localization)
		{
		case BE -> "шляху да файлаў";
		case BG -> "файлови пътища";
		case CA -> "rutes d'arxius";
		case CS -> "cesty k souborům";
		case DA -> "filstier";
		case DE -> "Dateipfade";
		case EL -> "διαδρομές των αρχείων";
		case EN -> "file paths";
		case ES -> "rutas de archivos";
		case ET -> "failiteedest";
		case FI -> "tiedostopolut";
		case FR -> "chemins de fichiers";
		case GA -> "cosáin comhad";
		case HU -> "fájlútvonalakat";
		case IS -> "skrá brautir";
		case IT -> "percorsi di file";
		case LT -> "failų takai";
		case LV -> "failu ceļus";
		case MK -> "датотека патеки";
		case NL -> "bestandspaden";
		case NO -> "filbaner";
		case PL -> "ścieżki plików";
		case PT -> "caminhos de arquivo";
		case RO -> "c\u0103i de fi\u0219ier";
		case RU -> "пути к файлам";
		case SK -> "cesty k súborom";
		case SL -> "datotek poti";
		case SR -> "филе стазе";
		case SV -> "filsökvägar";
		case UK -> "шляхи до файлів";
		case AF -> "lêer paaie";
		case AM -> "የፋይል ዱካዎች";
		case AR -> "مسارات الملفات";
		case HI -> "फ़ाइल पथ";
		case HR -> "file staze";
		case IN -> "path file";
		case IW -> "נתיבי קובץ";
		case JA -> "ファイルパス";
		case KO -> "파일 경로";
		case MS -> "laluan fail";
		case MT -> "fajl mogħdijiet";
		case SW -> "njia faili";
		case SQ -> "shtigjet fotografi";
		case ZH -> "文件路径";
		case TH -> "เส้นทางแฟ้ม";
		case TL -> "mga path ng file";
		case TR -> "dosya yolları";
		case VI -> "đường dẫn tập tin";
		case FA -> "\u0645\u0633\u06cc\u0631 \u0641\u0627\u06cc\u0644";
		// Any constant without its own case gets the same text as EN, so unlisted locales still
		// receive readable wording rather than an error.
		default -> "file paths";
		};
	}

}
