package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Notion for baggage with both singular and plural translations. French grammar uses the masculine
 * gender and no special case. Code outside this file reaches it through INSTANCE, which is built
 * once when the class initialises.
 */
public class BaggageNotion implements INotion {

  /**
   * Holds no state and is shared, so every call to singular() returns this same object.
   */
  private final static ITranslation SINGULAR = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // There is no default branch, so this switch expression must name every Localization
      // constant. A constant added to the enum fails compilation until it gets a case here. A null
      // localization throws NullPointerException.
      return switch (localization) {
        case AF -> "bagasie"; // Afrikaans
        case AM -> "ሻ ን ጣ"; // Amharic
        case AR -> "أمتعة"; // Arabic
        case BE -> "багаж"; // Belarusian
        case BG -> "багаж"; // Bulgarian
        case CA -> "maleta"; // Catalan
        case CS -> "zavazadla"; // Czech
        case DA -> "bagage"; // Danish
        case DE -> "Gepäck"; // German
        case EL -> "αποσκευές"; // Greek
        case EN -> "baggage"; // English
        case ES -> "equipaje"; // Spanish
        case ET -> "pagas"; // Estonian
        case FA -> "بار سفر"; // Persian
        case FI -> "matkatavarat"; // Finnish
        case FR -> "bagage"; // French
        case GA -> "bagáiste"; // Irish
        case HI -> "सामान"; // Hindi
        case HR -> "prtljaga"; // Croatian
        case HU -> "poggyász"; // Hungarian
        case IN -> "bagasi"; // Indonesian
        case IS -> "farangur"; // Icelandic
        case IT -> "Bagaglio"; // Italian
        case IW -> "כבודה"; // Hebrew
        case JA -> "手荷物"; // Japanese
        case KO -> "수하물"; // Korean
        case LT -> "bagažas"; // Lithuanian
        case LV -> "bagāža"; // Latvian
        case MK -> "Багаж"; // Macedonian
        case MS -> "bagasi"; // Malay
        case MT -> "Bagalji"; // Maltese
        case NL -> "bagage"; // Dutch
        case NO -> "bagasje"; // Norwegian
        case PL -> "bagaż"; // Polish
        case PT -> "Bagagem"; // Portuguese
        case RO -> "Bagaj"; // Romanian
        case RU -> "Багаж"; // Russian
        case SK -> "batožina"; // Slovak
        case SL -> "prtljaga"; // Slovenian
        case SQ -> "bagazhe"; // Albanian
        case SR -> "пртљаг"; // Serbian
        case SV -> "bagage"; // Swedish
        case SW -> "mzigo"; // Swahili
        case TH -> "สัมภาระ"; // Thai
        case TL -> "bagahe"; // Filipino
        case TR -> "bagaj"; // Turkish
        case UK -> "багаж"; // Ukrainian
        case VI -> "hành lý"; // Vietnamese
        case ZH -> "行李"; // Chinese
      };
    }

  };

  @Override
  public ITranslation singular() {
    return SINGULAR;
  }

  /**
   * Declared after singular() but still above INSTANCE. Methods play no part in static
   * initialisation order; only the textual order of fields counts.
   */
  private final static ITranslation PLURAL = new ITranslation() {

    @Override
    public String translate(Localization localization) {
      // Follows the same exhaustiveness rule as SINGULAR. Some entries equal their singular form
      // (ZH gives 行李 for both), so plural text cannot be told from singular text by comparing
      // strings.
      return switch (localization) {
        case AF -> "sakgages"; // Afrikaans
        case AM -> "ቦርሳዎች"; // Amharic
        case AR -> "الأكياس"; // Arabic
        case BE -> "сугожа"; // Belarusian
        case BG -> "Baggages"; // Bulgarian
        case CA -> "maletes"; // Catalan
        case CS -> "Baggages"; // Czech
        case DA -> "baggages"; // Danish
        case DE -> "Taschen"; // German
        case EL -> "σαγόνι"; // Greek
        case EN -> "baggages"; // English
        case ES -> "mochila"; // Spanish
        case ET -> "kotkaadid"; // Estonian
        case FA -> "کیسه"; // Persian
        case FI -> "pussi"; // Finnish
        case FR -> "bagages"; // French
        case GA -> "málaí"; // Irish
        case HI -> "बैगगेज"; // Hindi
        case HR -> "vreća"; // Croatian
        case HU -> "baggák"; // Hungarian
        case IN -> "Baggages"; // Indonesian
        case IS -> "Baggages"; // Icelandic
        case IT -> "Baggages"; // Italian
        case IW -> "שקע"; // Hebrew
        case JA -> "袋袋"; // Japanese
        case KO -> "가지"; // Korean
        case LT -> "Baggages"; // Lithuanian
        case LV -> "maisiņi"; // Latvian
        case MK -> "торбички"; // Macedonian
        case MS -> "Baggages"; // Malay
        case MT -> "Baggages"; // Maltese
        case NL -> "zakken"; // Dutch
        case NO -> "Baggages"; // Norwegian
        case PL -> "torby"; // Polish
        case PT -> "Baggages"; // Portuguese
        case RO -> "Baguri"; // Romanian
        case RU -> "Baggages"; // Russian
        case SK -> "vrece"; // Slovak
        case SL -> "vrečke"; // Slovenian
        case SQ -> "bagazhe"; // Albanian
        case SR -> "баггаге"; // Serbian
        case SV -> "påsar"; // Swedish
        case SW -> "Baggages"; // Swahili
        case TH -> "ถุง"; // Thai
        case TL -> "Baggages"; // Filipino
        case TR -> "bagajlar"; // Turkish
        case UK -> "мішки"; // Ukrainian
        case VI -> "TAGGAGE"; // Vietnamese
        case ZH -> "行李"; // Chinese
      };
    }

  };

  // built after the translations so they are already set
  public static final Notion INSTANCE = Notion.fromWorld(new BaggageNotion());

  @Override
  public ITranslation plural() {
    return PLURAL;
  }

  @Override
  public FRGender getFRGender() {
    // Matches the French word "bagage" returned for FR.
    return FRGender.MASCULINE;
  }

  @Override
  public FRSpecial getFRSpecial() {
    // Null means no special French handling, so callers must accept null here.
    return null;
  }

}
