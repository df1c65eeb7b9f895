/*
 * Holds the singular and plural word forms of one concept for every Localization and registers one
 * shared instance through Notion.fromWorld when the class initializes. SINGULAR and PLURAL are
 * stateless anonymous ITranslation objects whose translate methods are plain switch expressions,
 * and singular() and plural() return those same objects on each call. The French-specific getters
 * give fixed answers: gender MASCULINE and no special value. Static fields initialize in textual
 * order, so both translations exist before the static block constructs the instance.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class WorkNotion implements INotion {

/**
 * Assigned exactly once, in the static block, to the Notion that Notion.fromWorld returns for a
 * new WorkNotion.
 */
public static final Notion INSTANCE;

private static final ITranslation SINGULAR = new ITranslation() {
  @Override
  public String translate(Localization localization) {
    // This switch expression has no default branch, so it must name every Localization constant to
    // compile, and a new constant forces a new case here. Each case yields a literal, so the
    // result is never null.
    return switch(localization) {
      case AF -> "werk";
      case EN -> "work";
      case SQ -> "pun\u00eb";
      // The compiler resolves Unicode escapes, so escaped entries behave exactly like literal
      // strings.
      case AM -> "\u1235\u122B";
      case AR -> "\u0639\u0645\u0644";
      case BE -> "\u043F\u0440\u0430\u0446\u0430";
      case BG -> "\u0440\u0430\u0431\u043E\u0442\u0430";
      case CA -> "treball";
      case ZH -> "\u5DE5\u4F5C";
      case HR -> "raditi";
      case CS -> "pr\u00E1ce";
      case DA -> "arbejde";
      case NL -> "werk";
      case FI -> "tehd\u00e4 ty\u00f6t\u00e4";
      case FR -> "travail";
      case DE -> "arbeiten";
      case EL -> "\u03B4\u03BF\u03C5\u03BB\u03B5\u03B9\u03AC";
      case IW -> "\u05E2\u05B2\u05D1\u05D5\u05B9\u05D3\u05B8\u05D4";
      case HI -> "\u0915\u093E\u092E";
      case HU -> "munka";
      case IS -> "Vinna";
      case IN -> "bekerja";
      case GA -> "\u00E1it oibre";
      case IT -> "lavoro";
      case JA -> "\u4ED5\u4E8B";
      case KO -> "\uC77C\uD558\uB2E4";
      case LV -> "darb\u012Bba";
      case LT -> "dirbti";
      case MK -> "\u0440\u0430\u0431\u043E\u0442\u0430";
      case MS -> "bekerja";
      case MT -> "xog\u0127ol";
      case NO -> "arbeid";
      case FA -> "\u06A9\u0627\u0631";
      case PL -> "praca";
      case PT -> "trabalhar";
      case RO -> "munc\u0103";
      case RU -> "\u0440\u0430\u0431\u043E\u0442\u0430";
      case SR -> "\u0440\u0430\u0434";
      case SK -> "pr\u00E1ca";
      case SL -> "delo";
      case ES -> "trabajar";
      case SW -> "kazi";
      case SV -> "arbete";
      case TL -> "trabaho";
      case TH -> "\u0E07\u0E32\u0E19";
      case TR -> "i\u015F";
      case VI -> "c\u00f4ng vi\u1ec7c";
      case UK -> "\u043F\u0440\u0430\u0446\u044E\u0432\u0430\u0442\u0438";
      case ET -> "t\u00F6\u00F6";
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
    // Lists the same cases as the singular switch and, like it, has no default, so both switches
    // must change together when Localization gains a constant.
    return switch(localization) {
      case AF -> "werk";
      case EN -> "works";
      case SQ -> "pun\u00eb";
      case AM -> "\u12ED\u1230\u122B\u120D";
      case AR -> "\u064A\u0639\u0645\u0644";
      case BE -> "\u043F\u0440\u0430\u0446\u0430\u0432\u0430\u0446\u044C";
      // Entries may contain spaces, and translate returns them unchanged, without splitting or
      // trimming.
      case BG -> "\u0432\u044A\u0440\u0448\u0438 \u0440\u0430\u0431\u043E\u0442\u0430";
      case CA -> "treballs";
      case ZH -> "\u4F5C\u54C1";
      case HR -> "djela";
      case CS -> "funguje";
      case DA -> "arbejder";
      case NL -> "werken";
      case FI -> "ty\u00F6t";
      case FR -> "travaux";
      case DE -> "Arbeiten";
      case EL -> "\u03ad\u03c1\u03b3\u03b1";
      case IW -> "\u05E2\u05D5\u05D1\u05D3";
      case HI -> "\u0915\u093E\u092E \u0915\u0930\u0924\u093E \u0939\u0948";
      case HU -> "m\u0171vek";
      case IS -> "Virkar";
      case IN -> "Pekerjaan";
      case GA -> "saoirsigh";
      case IT -> "lavori";
      case JA -> "\u4F5C\u54C1";
      case KO -> "\uacf5\uc7a5";
      case LV -> "darbi";
      case LT -> "darbai";
      case MK -> "\u0420\u0430\u0431\u043e\u0442\u0438";
      case MS -> "berfungsi";
      case MT -> "xog\u0127lijiet";
      case NO -> "virker";
      case FA -> "\u0622\u062b\u0627\u0631";
      case PL -> "Pracuje";
      case PT -> "funciona";
      case RO -> "lucr\u0103ri";
      case RU -> "\u0440\u0430\u0431\u043E\u0442\u0430\u0435\u0442";
      case SR -> "\u0418\u0437\u0432\u043e\u0452\u0435\u045a\u0435 \u0440\u0430\u0434\u043e\u0432\u0430";
      case SK -> "Tvorba";
      case SL -> "deluje";
      case ES -> "obras";
      case SW -> "kazi";
      case SV -> "Arbetar";
      case TL -> "gumagana";
      case TH -> "\u0e1c\u0e25\u0e07\u0e32\u0e19";
      case TR -> "\u0130\u015fler";
      case VI -> "l\u00e0m";
      case UK -> "\u0442\u0432\u043e\u0440\u0438";
      case ET -> "t\u00F6\u00F6";
    };
  }
};

// Registered only once the translations above are set
static {
  INSTANCE = Notion.fromWorld(new WorkNotion());
}

@Override
public ITranslation plural() {
  return PLURAL;
}

/**
 * Returns the same gender constant for singular and plural use, since the method takes no form
 * argument.
 */
@Override
public FRGender getFRGender() {
  return FRGender.MASCULINE;
}

/**
 * A null result signals that no FRSpecial value applies, so callers must check for it before use.
 */
@Override
public FRSpecial getFRSpecial() {
  return null;
}

}
