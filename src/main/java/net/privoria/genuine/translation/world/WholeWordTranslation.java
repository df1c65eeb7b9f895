/*
 * Supplies the phrase for a whole word in each listed localization: the shared INSTANCE answers
 * translateInternal from WorldTranslation with a switch over the Localization constant that
 * returns a fixed string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class WholeWordTranslation extends WorldTranslation {

	/**
	 * Callers use this shared instance, because the protected constructor stops classes outside
	 * this package and its subclasses from making their own.
	 */
	public static final WholeWordTranslation INSTANCE = new WholeWordTranslation();
	
	/**
	 * Protected rather than private, so subclasses can still extend this class and override its
	 * texts.
	 */
	protected WholeWordTranslation() {
		
	}

	@Override
	public String translateInternal(Localization localization) {
		// Lookup is by exact constant: EN yields whole word and DE yields ganzes Wort, while a
		// constant with no case falls to default and gets the English text.
		return switch(localization) {
			case AF -> "hele woord";
			case AM -> "ሙሉ ቃል";
			case AR -> "الكلمة بالكامل";
			case BE -> "цэлае слова";
			case BG -> "цяла дума";
			case CA -> "Paraula sencera";
			case CS -> "Celé slovo";
			case DA -> "hele ord";
			case DE -> "ganzes Wort";
			case EL -> "Ολόκληρη λέξη";
			case EN -> "whole word";
			case ES -> "toda palabra";
			case ET -> "terve sõna";
			case FA -> "کلمه کلیدی";
			case FI -> "koko sana";
			case FR -> "mot entier";
			case GA -> "focal iomlán";
			case HI -> "पूरा शब्द";
			case HR -> "cijela riječ";
			case HU -> "egész szó";
			case IN -> "seluruh kata";
			case IS -> "allt orð";
			case IT -> "parola intera";
			case IW -> "מילה שלמה";
			case JA -> "単語全体";
			case KO -> "전체 단어";
			case LT -> "visas žodis";
			case LV -> "vesels vārds";
			case MK -> "цел збор";
			case MS -> "keseluruhan perkataan";
			case MT -> "kelma sħiħa";
			case NL -> "heel woord";
			case NO -> "hele ord";
			case PL -> "całe słowo";
			case PT -> "palavra inteira";
			case RO -> "Intregul cuvant";
			case RU -> "целое слово";
			case SK -> "celé slovo";
			case SL -> "celotna beseda";
			case SQ -> "fjalë e plotë";
			case SR -> "целе речи";
			case SV -> "hela ordet";
			case SW -> "Neno lote";
			case TH -> "ทั้งคำ";
			case TL -> "buong salita";
			case TR -> "tüm kelime";
			case UK -> "ціле слово";
			case VI -> "cả từ";
			case ZH -> "整个词";
			default -> "whole word";
		};
	}

}
