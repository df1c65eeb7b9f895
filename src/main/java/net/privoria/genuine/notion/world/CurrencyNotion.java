/*
 * Supplies the word "currency" for each localization and registers it as a world notion. Two
 * anonymous translations map a Localization to a singular or a plural string. The static block
 * then passes a new instance to Notion.fromWorld and stores the result in INSTANCE. The accessors
 * return those shared translations and a fixed French gender.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class CurrencyNotion implements INotion {

	/**
	 * Assigned once in the static block, which runs after the field initializers above it.
	 */
	public static final Notion INSTANCE;
	
	private static final ITranslation SINGULAR = new ITranslation() {
		public String translate(Localization localization) {
			// Each listed constant has its own word; any localization not listed falls to the
			// default, which returns the English "currency".
			return switch(localization) {
				case AF -> "geldeenheid";
				case AM -> "ገንዘብ";
				case AR -> "عملة";
				case BE -> "валюта";
				case BG -> "валута";
				case CA -> "moneda";
				case CS -> "měna";
				case DA -> "betalingsmiddel";
				case DE -> "Währung";
				case EL -> "νόμισμα";
				case EN -> "currency";
				case ES -> "moneda";
				case ET -> "valuuta";
				case FA -> "واحد پول";
				case FI -> "valuutta";
				case FR -> "monnaie";
				case GA -> "airgeadra";
				case HI -> "मुद्रा";
				case HR -> "valuta";
				case HU -> "valuta";
				case IN -> "mata uang";
				case IS -> "mynt";
				case IT -> "moneta";
				case IW -> "\u05de\u05b7\u05d8\u05b0\u05d1\u05bc\u05b5\u05e2\u05b7";
				case JA -> "通貨";
				case KO -> "통화";
				case LT -> "valiuta";
				case LV -> "valūta";
				case MK -> "валута";
				case MS -> "mata wang";
				case MT -> "munita";
				case NL -> "valuta";
				case NO -> "valuta";
				case PL -> "waluta";
				case PT -> "moeda";
				case RO -> "valută";
				case RU -> "валюта";
				case SK -> "mena";
				case SL -> "valuta";
				case SQ -> "monedhë";
				case SR -> "валута";
				case SV -> "valuta";
				case SW -> "fedha";
				case TH -> "เงินตรา";
				case TL -> "pera";
				case TR -> "para birimi";
				case UK -> "валюта";
				case VI -> "tiền tệ";
				case ZH -> "货币";
				default -> "currency";
			};
		}
	};
	
	private static final ITranslation PLURAL = new ITranslation() {
		public String translate(Localization localization) {
			// Only EN has a plural, so every other localization yields null and callers must cope
			// with a missing plural.
			return switch(localization) {
				case EN -> "currencies";
				default -> null;
			};
		}
	};
	
	// Built after the translations so that they are already set
	static {
		INSTANCE = Notion.fromWorld(new CurrencyNotion());
	}
	
	@Override
	public ITranslation singular() {
		return SINGULAR;
	}
	
	@Override
	public ITranslation plural() {
		return PLURAL;
	}
	
	@Override
	public FRGender getFRGender() {
		// Feminine, which agrees with the French word "monnaie" that the singular translation
		// returns for FR.
		return Notion.FRGender.FEMININE;
	}
	
	@Override
	public FRSpecial getFRSpecial() {
		// Returns null, so no French special case is reported for this notion.
		return null;
	}
	
}
