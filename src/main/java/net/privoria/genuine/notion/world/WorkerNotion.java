/*
 * Provides the singular and plural word forms of one concept for each Localization, together with
 * fixed French grammar answers, and registers one shared instance through Notion.fromWorld. Each
 * form is an anonymous, stateless ITranslation whose translate method is a single switch
 * expression returning a string literal. singular() and plural() return the same two objects every
 * time, so the instance holds no state of its own. Field initializers run top to bottom, so
 * SINGULAR and PLURAL are set before the static block passes a new instance to Notion.fromWorld.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class WorkerNotion implements INotion {

/**
 * Set once by the static block, to the value Notion.fromWorld gives for a freshly constructed
 * WorkerNotion.
 */
public static final Notion INSTANCE;

/**
 * All callers share this object through singular(). It has no fields, so concurrent use needs no
 * locking.
 */
private static final ITranslation SINGULAR = new ITranslation() {
  @Override
  public String translate(Localization localization) {
    // There is no default branch, so the compiler accepts this switch expression only if every
    // Localization constant has a case. Each case yields a literal, so the result is never null.
    return switch(localization) {
      case AF -> "werker";
      case EN -> "worker";
      // Multi-word values such as this one are returned verbatim, and nothing splits, trims or
      // capitalizes them.
      case SQ -> "pun\u00ebtor pun\u00ebtori";
      case AM -> "\u1220\u122B\u1270\u129B";
      case AR -> "\u0639\u0627\u0645\u0644";
      case BE -> "\u043F\u0440\u0430\u0446\u0430\u045E\u043D\u0456\u043A";
      case BG -> "\u0440\u0430\u0431\u043E\u0442\u043D\u0438\u043A";
      case CA -> "treballadora";
      case ZH -> "\u5DE5\u4EBA";
      case HR -> "radnik";
      case CS -> "pracovn\u00EDk";
      case DA -> "arbejder";
      case NL -> "werknemer";
      case FI -> "ty\u00F6ntekij\u00E4";
      case FR -> "ouvrier";
      case DE -> "Arbeiter";
      case EL -> "\u03B5\u03C1\u03B3\u03AC\u03C4\u03B7\u03C2";
      case IW -> "\u05e2\u05d5\u05b9\u05d1\u05b5\u05d3";
      case HI -> "\u0915\u093E\u0930\u094D\u092F\u0915\u0930\u094D\u0924\u093E";
      case HU -> "munk\u00E1s";
      case IS -> "starfsma\u00f0ur";
      case IN -> "pekerja";
      case GA -> "oibr\u00ed";
      case IT -> "lavoratore";
      case JA -> "\u30EF\u30FC\u30AB\u30FC";
      case KO -> "\ub178\ub3d9\uc790";
      case LV -> "str\u0101dnieks";
      case LT -> "darbuotojas";
      case MK -> "\u0440\u0430\u0431\u043E\u0442\u043D\u0438\u043A";
      case MS -> "pekerja";
      case MT -> "\u0127addiem";
      case NO -> "arbeider";
      case FA -> "\u06A9\u0627\u0631\u06AF\u0631";
      case PL -> "pracownik";
      case PT -> "trabalhador";
      case RO -> "muncitor";
      case RU -> "\u0440\u0430\u0431\u043E\u0442\u043D\u0438\u043A";
      case SR -> "\u0440\u0430\u0434\u043D\u0438\u043A";
      case SK -> "pracovn\u00EDk";
      case SL -> "delavec";
      case ES -> "obrero";
      case SW -> "mfanyakazi";
      case SV -> "arbetstagare";
      case TL -> "manggagawa";
      case TH -> "\u0E04\u0E19\u0E07\u0E32\u0E19";
      case TR -> "\u00E7al\u0131\u015Fan";
      case VI -> "c\u00F4ng nh\u00E2n";
      case UK -> "\u043F\u0440\u0430\u0446\u0456\u0432\u043D\u0438\u043A";
      case ET -> "t\u00F6\u00F6taja";
    };
  }
};

@Override
public ITranslation singular() {
  return SINGULAR;
}

/**
 * Built like SINGULAR, with the same set of cases in the same order, so a locale added to one
 * switch has to be added to the other.
 */
private static final ITranslation PLURAL = new ITranslation() {
  @Override
  public String translate(Localization localization) {
    // Unicode escapes compile to the same strings as literal characters, so the mix of escaped and
    // plain entries makes no difference at runtime.
    return switch(localization) {
      case AF -> "werkers";
      case EN -> "workers";
      case SQ -> "pun\u00ebtor\u00eb";
      case AM -> "\u1220\u122B\u1270\u129E\u127D";
      case AR -> "\u0639\u0645\u0627\u0644";
      case BE -> "\u0440\u0430\u0431\u043E\u0447\u044B\u044F";
      case BG -> "\u0440\u0430\u0431\u043E\u0442\u043D\u0438\u0446\u0438";
      case CA -> "treballadors";
      case ZH -> "\u5de5\u4eba";
      case HR -> "radnici";
      case CS -> "pracovn\u00EDci";
      case DA -> "arbejdere";
      case NL -> "werknemers";
      case FI -> "ty\u00F6ntekij\u00E4t";
      case FR -> "ouvriers";
      case DE -> "Arbeitskr\u00E4fte";
      case EL -> "\u03b5\u03c1\u03b3\u03b1\u03b6\u03cc\u03bc\u03b5\u03bd\u03bf\u03b9";
      case IW -> "\u05E2\u05D5\u05D1\u05D3\u05D9\u05DD";
      case HI -> "\u0915\u0930\u094D\u092E\u0940";
      case HU -> "munkav\u00E1llal\u00F3k";
      case IS -> "starfsmenn";
      case IN -> "pekerja";
      case GA -> "oibr\u00ED";
      case IT -> "lavoratori";
      case JA -> "\u52B4\u50CD\u8005";
      case KO -> "\ub178\ub3d9\uc790";
      case LV -> "str\u0101dnieki";
      case LT -> "darbuotojai";
      case MK -> "\u0440\u0430\u0431\u043E\u0442\u043D\u0438\u0446\u0438";
      case MS -> "pekerja";
      case MT -> "\u0127addiema";
      case NO -> "arbeidere";
      case FA -> "\u06A9\u0627\u0631\u06AF\u0631\u0627\u0646";
      case PL -> "pracownicy";
      case PT -> "trabalhadores";
      case RO -> "muncitorii";
      case RU -> "\u0440\u0430\u0431\u043E\u0442\u043D\u0438\u043A\u0438";
      case SR -> "\u0440\u0430\u0434\u043d\u0438\u0446\u0438";
      case SK -> "pracovn\u00EDk";
      case SL -> "delavci";
      case ES -> "trabajadores";
      case SW -> "wafanyikazi";
      case SV -> "arbetare";
      case TL -> "mga manggagawa";
      case TH -> "\u0E04\u0E19\u0E07\u0E32\u0E19";
      case TR -> "i\u015F\u00E7i";
      case VI -> "c\u00f4ng nh\u00e2n";
      case UK -> "\u0440\u043E\u0431\u0456\u0442\u043D\u0438\u043A\u0438";
      case ET -> "t\u00F6\u00F6tajad";
    };
  }
};

// Registered only once the translations above are set
static {
  INSTANCE = Notion.fromWorld(new WorkerNotion());
}

@Override
public ITranslation plural() {
  return PLURAL;
}

/**
 * Returns the same constant whether the singular or plural form is in use, since the method takes
 * no argument.
 */
@Override
public FRGender getFRGender() {
  return FRGender.MASCULINE;
}

/**
 * A null result means no FRSpecial value applies, so callers must test for null.
 */
@Override
public FRSpecial getFRSpecial() {
  return null;
}

}
