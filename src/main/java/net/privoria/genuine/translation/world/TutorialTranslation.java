/*
 * Supplies the word for a tutorial in each language of the Localization enum, as a
 * WorldTranslation subclass reached through the shared INSTANCE. translateInternal picks the
 * string with one switch on the Localization constant. It returns English for any constant that
 * has no case.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TutorialTranslation extends WorldTranslation {

	/**
	 * Built with the implicit public no-argument constructor, since this class declares none; this
	 * field is the shared copy callers are meant to use.
	 */
	public final static TutorialTranslation INSTANCE = new TutorialTranslation(); 

	@Override
	public String translateInternal(Localization localization) {
		
		// CA, CS, DA, ES, IN, MS, PT and RO return the same spelling as EN through their own
		// cases, not through the fallback below. A null argument throws NullPointerException here.
		switch(localization) {
			case AF -> {
				return "handleiding";
			}
			case AM -> {
				return "ማጠናከሪያ ትምህርት";
			}
			case AR -> {
				return "الدورة التعليمية";
			}
			case BE -> {
				return "падручнік";
			}
			case BG -> {
				return "настойнически";
			}
			case CA -> {
				return "tutorial";
			}
			case CS -> {
				return "tutorial";
			}
			case DA -> {
				return "tutorial";
			}
			case DE -> {
				return "Lernprogramm";
			}
			case EL -> {
				return "φροντιστήριο";
			}
			case EN -> {
				return "tutorial";
			}
			case ES -> {
				return "tutorial";
			}
			case ET -> {
				return "õpetus";
			}
			case FA -> {
				return "آموزش";
			}
			case FI -> {
				return "oppitunti";
			}
			case FR -> {
				return "Didacticiel";
			}
			case GA -> {
				return "teagaisc";
			}
			case HI -> {
				return "ट्यूटोरियल";
			}
			case HR -> {
				return "udžbenik";
			}
			case HU -> {
				return "oktatói";
			}
			case IN -> {
				return "tutorial";
			}
			case IS -> {
				return "kennsla";
			}
			case IT -> {
				return "lezione";
			}
			case IW -> {
				return "הדרכה";
			}
			case JA -> {
				return "チュートリアル";
			}
			case KO -> {
				return "지도 시간";
			}
			case LT -> {
				return "vadovėlis";
			}
			case LV -> {
				return "konsultācija";
			}
			case MK -> {
				return "туториал";
			}
			case MS -> {
				return "tutorial";
			}
			case MT -> {
				return "tutorja";
			}
			case NL -> {
				return "zelfstudie";
			}
			case NO -> {
				return "opplæringen";
			}
			case PL -> {
				return "seminarium";
			}
			case PT -> {
				return "tutorial";
			}
			case RO -> {
				return "tutorial";
			}
			case RU -> {
				return "руководство";
			}
			case SK -> {
				return "cvičenie";
			}
			case SL -> {
				return "Navodila";
			}
			case SQ -> {
				return "punë praktike";
			}
			case SR -> {
				return "Приручник";
			}
			case SV -> {
				return "handledning";
			}
			case SW -> {
				return "mafunzo";
			}
			case TH -> {
				return "เกี่ยวกับการสอน";
			}
			case TL -> {
				return "pagtuturo";
			}
			case TR -> {
				return "öğretici";
			}
			case UK -> {
				return "підручник";
			}
			case VI -> {
				return "hướng dẫn";
			}
			case ZH -> {
				return "教程";
			}
		}
		
		// Only constants absent from the switch get here, and they receive the English word.
		return "tutorial";

	}
	
}
