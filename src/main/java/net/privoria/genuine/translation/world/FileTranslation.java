/*
 * Gives the word for a single file in each supported language, one literal per Localization
 * constant, with English for any constant not listed.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FileTranslation extends WorldTranslation
{
	/**
	 * Shared instance; with no per-object fields, one object is enough for all lookups.
	 */
	public static final FileTranslation INSTANCE = new FileTranslation();

	@Override
	public String translateInternal(Localization localization)
	{
		// Passing null throws NullPointerException here, because the default branch only covers
		// non-null constants.
		return switch (localization)
		{
		case BE -> "файл";
		case BG -> "досие";
		case CA -> "dossier";
		case CS -> "soubor";
		case DA -> "fil";
		case DE -> "Datei";
		case EL -> "αρχείο";
		case EN -> "file";
		case ES -> "archivo";
		case ET -> "fail";
		case FI -> "tiedosto";
		case FR -> "fichier";
		case GA -> "comhad";
		case HU -> "fájl";
		case IS -> "skrá";
		case IT -> "file";
		case LT -> "byla";
		case LV -> "fails";
		case MK -> "датотека";
		case NL -> "het dossier";
		case NO -> "fil";
		case PL -> "plik";
		case PT -> "Arquivo";
		case RO -> "fi\u015fier";
		case RU -> "файл";
		case SK -> "súbor";
		case SL -> "mapa";
		case SR -> "фајл";
		case SV -> "fil";
		case UK -> "файл";
		case AR -> "ملف";
		case HI -> "फ़ाइल";
		case HR -> "datoteka";
		case IN -> "mengajukan";
		// These escapes stand for the characters they name, so the value is used exactly like the
		// plain literals around it.
		case IW -> "\u05e7\u05d5\u05b9\u05d1\u05b6\u05e5";
		case JA -> "ファイル";
		case KO -> "파일";
		case MS -> "fail";
		case MT -> "fajl";
		case SW -> "file";
		case SQ -> "skedar";
		case ZH -> "文件";
		case TH -> "ไฟล์";
		case TL -> "talaksan";
		case TR -> "dosya";
		case VI -> "tập tin";
		case FA -> "پرونده";
		case AF -> "lêer";
		case AM -> "ፋይል";
		// Unlisted constants fall back to the EN text, so the method never returns null for a
		// non-null locale.
		default -> "file";
		};
	}

}
