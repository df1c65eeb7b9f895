/*
 * Supplies the word forms for one concept as a fixed INotion and registers one shared instance
 * through Notion.fromWorld. Two stateless anonymous ITranslation objects map a Localization to a
 * string: SINGULAR covers many locales and has a default, while PLURAL answers only FR. singular()
 * and plural() return those same objects on every call, so callers never get a fresh translation
 * object.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class WeightNotion implements INotion {

/**
 * Blank final that only the static block sets, to whatever Notion.fromWorld builds from a new
 * WeightNotion.
 */
public static final Notion INSTANCE;

private static final ITranslation SINGULAR = new ITranslation() {
  @Override
  public String translate(Localization localization) {
    // Any Localization constant without a case falls through to the default and gets the EN
    // string, and every branch yields a literal, so this method never returns null.
    return switch(localization) {
      case AF -> "gewig";
      case EN -> "weight";
      case SQ -> "peshë";
      case AM -> "\u121a\u12db\u1295";
      case AR -> "وزن";
      case BE -> "вага";
      case BG -> "тегло";
      case CA -> "pes";
      case ZH -> "重量";
      case HR -> "težina";
      case CS -> "hmotnost";
      case DA -> "vægt";
      case NL -> "gewicht";
      case FI -> "paino";
      case FR -> "poids";
      case DE -> "gewicht";
      case EL -> "βάρος";
      case IW -> "\u05de\u05b4\u05e9\u05c1\u05e7\u05b8\u05dc";
      case HI -> "वजन";
      case HU -> "súly";
      case IS -> "þyngd";
      case IN -> "berat";
      case GA -> "meáchan";
      case IT -> "peso";
      case JA -> "重量";
      case KO -> "무게";
      case LV -> "svars";
      case LT -> "svoris";
      case MK -> "t\u0435\u0436\u0438\u043d\u0430";
      case MS -> "berat badan";
      case MT -> "piż";
      case NO -> "vekt";
      case FA -> "وزن";
      case PL -> "waga";
      case PT -> "peso";
      case RO -> "greutate";
      case RU -> "вес";
      case SR -> "тежина";
      case SK -> "závažia";
      case SL -> "ute\u017e";
      case ES -> "peso";
      case SW -> "uzito";
      case SV -> "vikt";
      case TL -> "timbang";
      case TH -> "น้ำหนัก";
      case TR -> "ağırlık";
      case VI -> "cân nặng";
      case UK -> "вага";
      case ET -> "kaal";
      default -> "weight";
    };
  }
};

@Override
public ITranslation singular() {
  return SINGULAR;
}

private static final ITranslation PLURAL = new ITranslation() {
  @Override
  public String translate(Localization localization) {
    // Every locale except FR gets null here, so a caller of plural() must handle a null result for
    // almost every localization.
    return switch(localization) {
      case FR -> "poids";
      default -> null;
    };
  }
};

// Registered only once the translations above are set
static {
  INSTANCE = Notion.fromWorld(new WeightNotion());
}

@Override
public ITranslation plural() {
  return PLURAL;
}

@Override
public FRGender getFRGender() {
  return FRGender.MASCULINE;
}

/**
 * Returns null rather than an FRSpecial constant, while getFRGender above always returns
 * MASCULINE.
 */
@Override
public FRSpecial getFRSpecial() {
  return null;
}

}
