/*
 * Supplies the localized name of a medical prescription as a notion, with both singular and plural
 * labels. Two anonymous ITranslation constants with no state map every Localization to fixed
 * strings. singular() and plural() return those shared objects. A static initializer, placed after
 * both constants, wraps a new instance through Notion.fromWorld into INSTANCE. The French gender
 * is feminine and no French special form is given.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PrescriptionNotion implements INotion {

  /**
   * Assigned once by the static block, which runs after SINGULAR and PLURAL are both set.
   */
  public static final Notion INSTANCE;

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }
  /**
   * Holds no state, so one object is returned to every caller of singular().
   */
  private static final ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // The switch expression has no default branch, so it compiles only while every Localization
      // constant has a case. Adding a constant to Localization stops this file from compiling
      // until a case is added here and in PLURAL.
      return switch(localization) {
      case AF -> "voorskrif";
      case AM -> "ማዘዣ";
      case AR -> "روشتة";
      case BE -> "рэцэпт";
      case BG -> "рецепта";
      case CA -> "prescricpció";
      case CS -> "předpis";
      case DE -> "Rezept";
      case DA -> "recept";
      case EL -> "ιατρική συνταγή";
      case EN -> "prescription";
      case ES -> "prescripción";
      case ET -> "retsept";
      case FA -> "نسخه";
      case FI -> "resepti";
      case FR -> "ordonnance";
      case GA -> "oideas";
      case HI -> "नुस्खा";
      case HR -> "recept";
      case HU -> "recept";
      case IN -> "resep";
      case IS -> "lyfseðilsskyld";
      case IT -> "prescrizione";
      case IW -> "\u05de\u05b4\u05e8\u05e9\u05c1\u05b8\u05dd";
      case JA -> "処方箋";
      case KO -> "처방";
      case LT -> "receptas";
      case LV -> "recepte";
      case MK -> "рецепт";
      case MS -> "preskripsi";
      case MT -> "preskrizzjoni";
      case NL -> "recept";
      case NO -> "resept";
      case PL -> "recepta";
      case PT -> "prescrição";
      case RO -> "reteta medicala";
      case RU -> "рецепт";
      case SK -> "predpis";
      case SL -> "recept";
      case SQ -> "recetë";
      case SR -> "рецепт";
      case SV -> "recept";
      case SW -> "Maagizo";
      case TH -> "ใบสั่งยา";
      case TL -> "reseta";
      case TR -> "reçete";
      case UK -> "припис";
      case VI -> "đơn thuốc";
      case ZH -> "处方";
      };
    }
  };

  @Override
  public ITranslation plural() {
    return PLURAL;
  }
  /**
   * Built the same way as SINGULAR and keyed by the same constants. Some languages give the same
   * text as the singular; for example, ZH returns "处方" from both.
   */
  private static final ITranslation PLURAL = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Also has no default branch, so a new Localization constant needs a case here as well.
      return switch(localization) {
      case AF -> "voorskrifte";
      case AM -> "የታዘዙ መድሃኒቶች";
      case AR -> "الوصفات الطبية";
      case BE -> "рэцэпты";
      case BG -> "рецепти";
      case CA -> "receptes";
      case CS -> "předpisy";
      case DE -> "Rezepte";
      case DA -> "recept";
      case EL -> "συνταγές";
      case EN -> "prescriptions";
      case ES -> "prescripciones";
      case ET -> "retseptid";
      case FA -> "نسخه";
      case FI -> "reseptit";
      case FR -> "ordonnances";
      case GA -> "oidis";
      case HI -> "नुस्खे";
      case HR -> "recepti";
      case HU -> "előírások";
      case IN -> "resep";
      case IS -> "lyfseðla";
      case IT -> "prescrizioni";
      case IW -> "מרשמים";
      case JA -> "処方";
      case KO -> "처방전";
      case LT -> "receptai";
      case LV -> "receptes";
      case MK -> "рецепти";
      case MS -> "preskripsi";
      case MT -> "preskrizzjonijiet";
      case NL -> "voorschriften";
      case NO -> "resepter";
      case PL -> "recepty";
      case PT -> "prescrições";
      case RO -> "rețete";
      case RU -> "рецепты";
      case SK -> "predpis";
      case SL -> "recepti";
      case SQ -> "recetë";
      case SR -> "рецепти";
      case SV -> "recept";
      case SW -> "maagizo";
      case TH -> "ใบสั่งยา";
      case TL -> "Mga reseta";
      case TR -> "reçeteler";
      case UK -> "приписи";
      case VI -> "Đơn thuốc";
      case ZH -> "处方";
      };
    }
  };

  static{
    // Static initialization follows textual order, so SINGULAR and PLURAL are both non-null when
    // fromWorld receives the instance.
    INSTANCE = Notion.fromWorld(new PrescriptionNotion());
  }

  @Override
  public FRGender getFRGender() {
    // Feminine, matching the French labels "ordonnance" and "ordonnances".
    return FRGender.FEMININE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Returns null, so no FRSpecial value is attached to this notion.
    return null;
  }

}
