/*
 * Maps each Localization value to a fixed phrase about organizing data with form types, using one
 * switch expression. Callers reach it through the shared INSTANCE. Any value without its own case
 * falls back to the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * The text comes from overriding translateInternal, not from a constructor argument or a field.
 */
public class OrganizeYourDataTranslation extends WorldTranslation {

	/**
	 * The class holds no fields, so this shared instance returns the same text for the same
	 * localization on every call.
	 */
	public static final OrganizeYourDataTranslation INSTANCE = new OrganizeYourDataTranslation();
	
	/**
	 * This is protected rather than private, so subclasses and classes in this package can still
	 * create instances other than INSTANCE.
	 */
	protected OrganizeYourDataTranslation() {
	}
	
	@Override
	public String translateInternal(final Localization localization) {
		// A null localization makes this switch throw NullPointerException before any case is
		// tried.
		return switch (localization) {
			case AF -> "Organiseer jou data met vormsoorte";
			case AM -> "ውሂብዎን በቅጽ ዓይነቶች ያደራጁ";
			case AR -> "تنظيم البيانات الخاصة بك مع أنواع النماذج";
			case BE -> "арганізаваць дадзеныя з тыпамі формы";
			case BG -> "Организирайте данните си с типове формуляри";
			case CA -> "Organitzeu les vostres dades amb els tipus de formulari";
			case CS -> "Uspořádejte data s typy formuláře";
			case DA -> "Organiser dine data med form typer";
			case DE -> "Organisieren Sie Ihre Daten mit Formulartypen";
			case EL -> "Οργανώστε τα δεδομένα σας με τύπους τύπων";
			// The default branch repeats this exact text, so editing only one of the two would
			// make EN differ from the fallback.
			case EN -> "organize your data with form types";
			case ES -> "Organiza tus datos con tipos de formulario.";
			case ET -> "Korraldage oma andmed vormi tüüpidega";
			case FA -> "اطلاعات خود را با نوع فرم سازماندهی کنید";
			case FI -> "Järjestä tiedot lomakkeita";
			case FR -> "Organisez vos données avec des types de fiches";
			case GA -> "Eagraigh do shonraí le cineálacha foirmeacha";
			case HI -> "फॉर्म प्रकार के साथ अपना डेटा व्यवस्थित करें";
			case HR -> "Organizirajte podatke s vrstama obrasca";
			case HU -> "Adatokat szervez az űrlap típusokkal";
			case IN -> "Atur data Anda dengan jenis formulir";
			case IS -> "Skipuleggja gögnin þín með formi gerðum";
			case IT -> "Organizza i tuoi dati con i tipi di forma";
			case IW -> "לארגן את הנתונים שלך עם סוגי טופס";
			case JA -> "フォームタイプでデータを整理します";
			case KO -> "양식 유형으로 데이터를 구성하십시오";
			case LT -> "Organizuokite savo duomenis su formos tipais";
			case LV -> "Organizējiet savus datus ar veidiem";
			case MK -> "Организирајте ги вашите податоци со типови на форма";
			case MS -> "Atur data anda dengan jenis bentuk";
			case MT -> "Organizza d-dejta tiegħek b'tipi ta 'formoli";
			case NL -> "Organiseer uw gegevens met formuliertypen";
			case NO -> "Organiser dataene dine med skjemaetyper";
			case PL -> "Organizuj swoje dane za pomocą typów formularzy";
			case PT -> "Organize seus dados com tipos de forma";
			case RO -> "Organizați datele cu tipuri de forme";
			case RU -> "Организуйте свои данные с типами форм";
			case SK -> "Usporiadajte svoje údaje s typmi formulárov";
			case SL -> "Organizirajte svoje podatke z vrstami obrazcev";
			case SQ -> "Organizoni të dhënat tuaja me llojet e formularit";
			case SR -> "Организујте своје податке у типовима обрасца";
			case SV -> "Ordna dina data med formtyper";
			case SW -> "Panga data yako na aina za fomu.";
			case TH -> "จัดระเบียบข้อมูลของคุณด้วยแบบฟอร์มแบบฟอร์ม";
			case TL -> "Ayusin ang iyong data sa mga uri ng form";
			case TR -> "Verilerinizi form tipleri ile düzenleyin";
			case UK -> "Організуйте свої дані з типами форми";
			case VI -> "Sắp xếp dữ liệu của bạn với các loại hình thức";
			case ZH -> "以表单类型组织数据";
			// This branch is reached by any Localization constant not named above, and it returns
			// the English phrase instead of failing.
			default -> "organize your data with form types";
		};
	}

}
