/*
 * Supplies the word for "size" in each supported localization through one shared instance.
 * translateInternal switches over the localization enum and returns a fixed string for each listed
 * case, falling back to English otherwise.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SizeTranslation extends WorldTranslation {

	/**
	 * Callers reach the translation through this shared instance, since the constructor is not
	 * public.
	 */
	public static final SizeTranslation INSTANCE = new SizeTranslation();

	/*
	 * Constructor
	 */

	protected SizeTranslation() {
	}
	
	/*
	 * Translations
	 */
	
	@Override
	public String translateInternal(Localization localization) {
		// A null localization throws NullPointerException here, as any switch on an enum does.
		// Some cases share a word: AF and NL both give "grootte", CS and SL both give "velikost".
		switch(localization) {
			case AF : return "grootte";
			case AM : return "ልክ";
			case AR : return "بحجم";
			case BE : return "памер";
			case BG : return "размер";
			case CA : return "mida";
			case CS : return "velikost";
			case DA : return "størrelse";
			case DE : return "Größe";
			case EL : return "Μέγεθος";
			case ES : return "Talla";
			case ET : return "suurus";
			case FA : return "اندازه";
			case FI : return "koko";
			case FR : return "taille";
			case GA : return "méid";
			case HI : return "आकार";
			case HR : return "veličina";
			case HU : return "méret";
			case IN : return "ukuran";
			case IS : return "stærð";
			case IT : return "taglia";
			case IW : return "גודל";
			case JA : return "サイズ";
			case KO : return "크기";
			case LT : return "dydis";
			case LV : return "Izmērs";
			case MK : return "големина";
			case MS : return "saiz";
			case MT : return "daqs";
			case NL : return "grootte";
			case NO : return "størrelse";
			case PL : return "rozmiar";
			case PT : return "Tamanho";
			case RO : return "mărimea";
			case RU : return "размер";
			case SK : return "veľkosť";
			case SL : return "velikost";
			case SQ : return "madhësi";
			case SR : return "величина";
			case SV : return "storlek";
			case SW : return "ukubwa";
			case TH : return "ขนาด";
			case TL : return "laki";
			case TR : return "boyut";
			case UK : return "розмір";
			case VI : return "kích thước";
			case ZH : return "尺寸";
			// EN has no text of its own and falls through to default, so English and any
			// localization without a case both get "size".
			case EN : // dflt
			default : return "size";
		}
	}
	
}
