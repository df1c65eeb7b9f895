/*
 * Maps each Localization constant to the localized text for a person's name. It matches by
 * constant rather than by ordinal, so the result does not depend on the enum's declaration order.
 * Any constant without its own case falls back to the English text.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class PersonNameSingularTranslation implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// A null localization makes this switch throw NullPointerException, since no case null is
		// given.
		return switch (localization) {
			case AF -> "naam persoon";
			case AM -> "ሰው ስም";
			case AR -> "اسم الشخص";
			case BE -> "імя асобы";
			case BG -> "име на лице";
			case CA -> "nom de la persona";
			case CS -> "jméno osoby";
			case DA -> "persons navn";
			case DE -> "name der person";
			case EL -> "Το όνομά πρόσωπο";
			case EN -> "person name";
			case ES -> "nombre de la persona";
			case ET -> "isiku nimi";
			case FA -> "نام فرد";
			case FI -> "henkilön nimen";
			case FR -> "nom d'une personne";
			case GA -> "ainm an duine";
			case HI -> "व्यक्ति का नाम";
			case HR -> "naziv osoba";
			case HU -> "személy neve";
			case IN -> "nama orang";
			case IS -> "maður nafn";
			case IT -> "nome della persona";
			case IW -> "שם האדם";
			case JA -> "人名";
			case KO -> "사람 이름";
			case LT -> "asmuo vardas";
			case LV -> "personas vārds";
			case MK -> "име на лице";
			case MS -> "nama orang";
			case MT -> "isem persuna";
			case NL -> "persoonsnaam";
			case NO -> "personnavn";
			case PL -> "imię osoby";
			case PT -> "nome da pessoa";
			case RO -> "numele persoanei";
			case RU -> "имя лица";
			case SK -> "meno osoby";
			case SL -> "ime oseba";
			case SQ -> "Emri personi";
			case SR -> "lice име";
			case SV -> "personnamn";
			case SW -> "jina la mtu";
			case TH -> "ชื่อของบุคคล";
			case TL -> "pangalan ng tao";
			case TR -> "Kişi Adı";
			case UK -> "ім'я особи";
			case VI -> "tên người";
			case ZH -> "人名";
			// Reached only by Localization constants not listed above; for example, a newly added
			// constant would yield "person name", the same as EN.
			default -> "person name";
		};
	}
}
