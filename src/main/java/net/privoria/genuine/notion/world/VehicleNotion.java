/*
 * Supplies the word for a vehicle in every supported localization, as one singular and one plural
 * translation, with MASCULINE from getFRGender and null from getFRSpecial. Both translations are
 * stateless anonymous objects built once in static fields and shared by every instance, and
 * singular() and plural() just hand them out. Class initialization runs field initializers top to
 * bottom, so the translation fields sit above INSTANCE, which passes a new VehicleNotion to
 * Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class VehicleNotion implements INotion {
	
	/**
	 * Singular words keyed by Localization constant. The switch expression has no default, so it
	 * must name every constant; adding a constant to Localization stops this from compiling until
	 * a case is added here and in PLURAL.
	 */
	private static final ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return switch (localization) {
			case AF -> "voertuig";
			case AM -> "ተሽከርካሪ";
			case AR -> "عربة";
			case BE -> "транспартны сродак";
			case BG -> "превозно средство";
			case CA -> "vehicle";
			case CS -> "vozidlo";
			case DA -> "køretøj";
			case DE -> "Fahrzeug";
			case EL -> "όχημα";
			case EN -> "vehicle";
			case ES -> "vehículo";
			case ET -> "sõiduk";
			case FA -> "وسیله نقلیه";
			case FI -> "ajoneuvo";
			case FR -> "véhicule";
			case GA -> "feithicil";
			case HI -> "वाहन";
			case HR -> "vozilo";
			case HU -> "jármű";
			case IN -> "kendaraan";
			case IS -> "farartæki";
			case IT -> "veicolo";
			case IW -> "רכב";
			case JA -> "車両";
			case KO -> "차량";
			case LT -> "transporto priemonė";
			case LV -> "transportlīdzeklis";
			case MK -> "возило";
			case MS -> "kenderaan";
			case MT -> "vettura";
			case NL -> "voertuig";
			case NO -> "kjøretøy";
			case PL -> "pojazd";
			case PT -> "veículo";
			case RO -> "vehicul";
			case RU -> "транспортное средство";
			case SK -> "vozidlo";
			case SL -> "vozilo";
			case SQ -> "automjet";
			case SR -> "возило";
			case SV -> "fordon";
			case SW -> "gari";
			case TH -> "ยานพาหนะ";
			case TL -> "sasakyan";
			case TR -> "araç";
			case UK -> "транспортний засіб";
			case VI -> "phương tiện giao thông";
			case ZH -> "车辆";
			};
		}
	};

	/**
	 * Returns the same shared object on every call and for every instance.
	 */
	@Override
	public ITranslation singular() {
		return SINGULAR;
	}
	
	/**
	 * Plural words, built like SINGULAR with no default branch. For some localizations the plural
	 * equals the singular, e.g. SV gives "fordon" and JA gives "車両" from both, so the number can't
	 * be read back from the text.
	 */
	private static final ITranslation PLURAL = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return switch (localization) {
			case AF -> "voertuie";
			case AM -> "ተሽከርካሪዎች";
			case AR -> "مركبات";
			case BE -> "транспартныя сродкі";
			case BG -> "превозни средства";
			case CA -> "vehicles";
			case CS -> "vozidla";
			case DA -> "Køretøjer";
			case DE -> "Fahrzeuge";
			case EL -> "οχήματα";
			case EN -> "vehicles";
			case ES -> "vehículos";
			case ET -> "sõidukid";
			case FA -> "وسايل نقليه";
			case FI -> "ajoneuvot";
			case FR -> "véhicules";
			case GA -> "feithiclí";
			case HI -> "वाहनों";
			case HR -> "vozila";
			case HU -> "járművek";
			case IN -> "kendaraan";
			case IS -> "farartæki";
			case IT -> "veicoli";
			case IW -> "כלי רכב";
			case JA -> "車両";
			case KO -> "차량";
			case LT -> "transporto priemonės";
			case LV -> "transportlīdzekļi";
			case MK -> "возила";
			case MS -> "kenderaan";
			case MT -> "vetturi";
			case NL -> "voertuigen";
			case NO -> "Kjøretøyer";
			case PL -> "pojazdy";
			case PT -> "veículos";
			case RO -> "vehicule";
			case RU -> "транспортные средства";
			case SK -> "vozidlá";
			case SL -> "vozila";
			case SQ -> "automjete";
			case SR -> "возила";
			case SV -> "fordon";
			case SW -> "magari";
			case TH -> "ยานพาหนะ";
			case TL -> "mga sasakyan";
			case TR -> "Araçlar";
			case UK -> "транспортні засоби";
			case VI -> "xe cộ";
			case ZH -> "汽车";
			};
		}
	};

	// created after the translations so that they are already set
	public static final Notion INSTANCE = Notion.fromWorld(new VehicleNotion());

	/**
	 * plural() is declared below INSTANCE, but method order has no effect on initialization; only
	 * the field order does.
	 */
	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	/**
	 * Fixed MASCULINE constant, the same for every localization and call.
	 */
	@Override
	public FRGender getFRGender() {
		return Notion.FRGender.MASCULINE;
	}

	/**
	 * Returns null, since this notion gives no FRSpecial value, so callers must check for null
	 * before using it.
	 */
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}

}
