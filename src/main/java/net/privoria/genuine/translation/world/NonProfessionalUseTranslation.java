/*
 * Supplies the localized text for the phrase "non professional use" as a WorldTranslation. Callers
 * reach it through the shared INSTANCE, and translateInternal returns one fixed string per
 * Localization constant. The method keeps no state, so repeated calls with the same localization
 * give the same literal.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NonProfessionalUseTranslation extends WorldTranslation {

	/**
	 * Created once when the class loads so that callers share this object rather than building
	 * their own. The constructor is protected rather than private, so subclasses and same-package
	 * code can still create further instances.
	 */
	public static final NonProfessionalUseTranslation INSTANCE = new NonProfessionalUseTranslation();
	
	protected NonProfessionalUseTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		// Switch expression on the enum: a null localization throws NullPointerException before
		// any case is tried. Each listed constant maps straight to its literal, for example FR
		// gives "usage non professionnel" and ES gives "uso no profesional".
		return switch (localization) {
			case AF -> "nie-professionele gebruik";
			case AM -> "ባለሙያ ያልሆነ አገልግሎት";
			case AR -> "الاستخدام غير المهني";
			case BE -> "Непрафесійнае выкарыстанне";
			case BG -> "Непрофесионална употреба";
			case CA -> "Ús no professional";
			case CS -> "neprofesionální použití";
			case DA -> "ikke-professionel brug";
			case DE -> "nicht berufliche Nutzung.";
			case EL -> "μη επαγγελματική χρήση";
			case EN -> "non professional use";
			case ES -> "uso no profesional";
			case ET -> "mitte professionaalne kasutamine";
			case FA -> "استفاده غیر حرفه ای";
			case FI -> "ei ammattimainen käyttö";
			case FR -> "usage non professionnel";
			case GA -> "Úsáid Neamhghairmiúil";
			case HI -> "गैर पेशेवर उपयोग";
			case HR -> "ne profesionalna uporaba";
			case HU -> "nem szakmai használat";
			case IN -> "penggunaan non profesional";
			case IS -> "non professional notkun";
			case IT -> "uso non professionale";
			case IW -> "שימוש לא מקצועי";
			case JA -> "専門の使用";
			case KO -> "비 전문가";
			case LT -> "ne profesionalus";
			case LV -> "profesionāla lietošana";
			case MK -> "Непрофесионална употреба";
			case MS -> "Penggunaan bukan profesional";
			case MT -> "Użu mhux professjonali";
			case NL -> "niet-professioneel gebruik";
			case NO -> "ikke profesjonell bruk";
			case PL -> "niezwykle profesjonalne";
			case PT -> "uso não profissional";
			case RO -> "utilizare non-profesională";
			case RU -> "не профессиональное использование";
			case SK -> "neprofesionálne použitie";
			case SL -> "neprofesionalna uporaba";
			case SQ -> "përdorimi jo profesional";
			case SR -> "непрофесионална употреба";
			case SV -> "icke professionell användning";
			case SW -> "matumizi yasiyo ya kitaaluma";
			case TH -> "ไม่ใช่มืออาชีพ";
			case TL -> "hindi propesyonal na paggamit";
			case TR -> "profesyonel olmayan kullanım";
			case UK -> "hепрофесійне використання";
			case VI -> "sử dụng không chuyên nghiệp";
			case ZH -> "非专业用途";
			// Any Localization constant without its own case falls back to the same English text
			// as EN, so the method never returns null for a non-null argument.
			default -> "non professional use";
		};
	}
}
