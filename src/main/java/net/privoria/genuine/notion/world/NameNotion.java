/*
 * Supplies the word for "name" in each supported localization through a single shared singular
 * translation, declares it masculine in French with no French special form, and registers one
 * instance through Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class NameNotion implements INotion {

@Override
public ITranslation singular() {
	return SINGULAR;
}

@Override
public ITranslation plural() {
	// No plural form is defined, so callers asking for the plural get null and must handle it.
	return null;
}

@Override
public FRGender getFRGender() {
	return FRGender.MASCULINE;
}

@Override
public FRSpecial getFRSpecial() {
	return null;
}

private static final ITranslation SINGULAR = new ITranslation() {

	@Override
	public String translate(Localization localization) {
		// Each localization constant maps to its word, and the default branch returns the English
		// word for any constant not listed here.
		return switch (localization) {
		case AF -> "naam";
		case AM -> "ስም";
		case AR -> "اسم";
		case BE -> "імя";
		case BG -> "име";
		case CA -> "nom";
		case CS -> "název";
		case DA -> "navn";
		case DE -> "name";
		case EL -> "όνομα";
		case EN -> "name";
		case ES -> "apellido";
		case ET -> "nimi";
		case FA -> "نام";
		case FI -> "nimi";
		case FR -> "nom";
		case GA -> "ainm";
		case HI -> "नाम";
		case HR -> "ime";
		case HU -> "név";
		case IN -> "nama";
		case IS -> "nafn";
		case IT -> "nome";
		case IW -> "שם";
		case JA -> "名前";
		case KO -> "이름";
		case LT -> "pavadinimas";
		case LV -> "nosaukums";
		case MK -> "име";
		case MS -> "nama";
		case MT -> "isem";
		case NL -> "naam";
		case NO -> "navn";
		case PL -> "nazwa";
		case PT -> "nome";
		case RO -> "nume";
		case RU -> "имя";
		case SK -> "názov";
		case SL -> "ime";
		case SQ -> "emër";
		case SR -> "име";
		case SV -> "namn";
		case SW -> "jina";
		case TH -> "ชื่อ";
		case TL -> "pangalan";
		case TR -> "isim";
		case UK -> "ім'я";
		case VI -> "tên";
		case ZH -> "名";
		default -> "name";
		};
	}

};

/**
 * Built once when the class initializes; SINGULAR is declared earlier, so it is already set when
 * fromWorld receives this instance.
 */
public static final Notion INSTANCE = Notion.fromWorld(new NameNotion());

}
