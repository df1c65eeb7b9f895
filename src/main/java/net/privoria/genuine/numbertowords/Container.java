package net.privoria.genuine.numbertowords;

import net.privoria.genuine.Localization;
import net.privoria.genuine.numbertowords.converters.BigDecimalConverter;
import net.privoria.genuine.numbertowords.converters.HundredsToWordsConverter;
import net.privoria.genuine.numbertowords.converters.IntegerConverter;
import net.privoria.genuine.numbertowords.languages.czech.CzechIntegerConverter;
import net.privoria.genuine.numbertowords.languages.czech.CzechValues;
import net.privoria.genuine.numbertowords.languages.czech.CzechValuesForSmallNumbers;
import net.privoria.genuine.numbertowords.languages.english.EnglishValues;
import net.privoria.genuine.numbertowords.languages.french.FrenchValues;
import net.privoria.genuine.numbertowords.languages.german.GermanIntegerConverter;
import net.privoria.genuine.numbertowords.languages.german.GermanThousandToWordsConverter;
import net.privoria.genuine.numbertowords.languages.german.GermanValues;
import net.privoria.genuine.numbertowords.languages.italian.ItalianIntegerToWordsConverter;
import net.privoria.genuine.numbertowords.languages.italian.ItalianThousandToWordsConverter;
import net.privoria.genuine.numbertowords.languages.italian.ItalianValues;
import net.privoria.genuine.numbertowords.languages.latvian.LatvianValues;
import net.privoria.genuine.numbertowords.languages.polish.PolishValues;
import net.privoria.genuine.numbertowords.languages.portuguese.BrazilianPortugueseValues;
import net.privoria.genuine.numbertowords.languages.portuguese.PortugueseIntegerConverter;
import net.privoria.genuine.numbertowords.languages.portuguese.PortugueseIntegerConverterAdapter;
import net.privoria.genuine.numbertowords.languages.portuguese.PortugueseThousandConverter;
import net.privoria.genuine.numbertowords.languages.russian.RussianValues;
import net.privoria.genuine.numbertowords.languages.serbian.SerbianValues;
import net.privoria.genuine.numbertowords.languages.slovak.SlovakValues;
import net.privoria.genuine.numbertowords.languages.slovak.SlovakValuesForSmallNumbers;
import net.privoria.genuine.numbertowords.languages.turkish.TurkishIntegerToWordsConverter;
import net.privoria.genuine.numbertowords.languages.turkish.TurkishSmallNumbersToWordsConverter;
import net.privoria.genuine.numbertowords.languages.turkish.TurkishValues;
import net.privoria.genuine.numbertowords.languages.ukrainian.UkrainianValues;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;

/**
 * Builds one number-to-words converter per supported localization once, during class
 * initialization.
 */
public final class Container {

  /**
   * Only the localizations with their own converter. The switch in getTranslationInternal maps any
   * other localization to English.
   */
  public static final Localization[] LOCALIZATIONS = new Localization[] {

    Localization.EN,
    Localization.CS,
    Localization.FR,
    Localization.DE,
    Localization.IT,
    Localization.LV,
    Localization.PL,
    Localization.PT,
    Localization.RU,
    Localization.SR,
    Localization.SL,
    Localization.TR,
    Localization.UK,
  };

  static public BigDecimalConverter BIG_DECIMAL_CONVERTER = new BigDecimalConverter();

  static IIntegerConverter CS_INTEGER_CONVERTER;

  static {
    CzechValues czechValues = new CzechValues();
    IIntegerConverter converterForBigNumbers = buildIntegerConverter(czechValues);
    IIntegerConverter converterForSmallNumbers = buildIntegerConverter(new CzechValuesForSmallNumbers());
    // Two converters, one over the big-number values and one over the small-number values, plus
    // the Czech exceptions.
    CS_INTEGER_CONVERTER = new CzechIntegerConverter(converterForBigNumbers, converterForSmallNumbers, czechValues.exceptions());
  }

  static IIntegerConverter RU_INTEGER_CONVERTER;
  static IIntegerConverter DE_INTEGER_CONVERTER;
  static IIntegerConverter FR_INTEGER_CONVERTER;
  static IIntegerConverter EN_INTEGER_CONVERTER;
  static IIntegerConverter IT_INTEGER_CONVERTER;
  static IIntegerConverter LV_INTEGER_CONVERTER;
  static IIntegerConverter PL_INTEGER_CONVERTER;

  static IIntegerConverter PT_INTEGER_CONVERTER;

  static IIntegerConverter SR_INTEGER_CONVERTER;
  static IIntegerConverter SL_INTEGER_CONVERTER;
  static IIntegerConverter TR_INTEGER_CONVERTER;
  static IIntegerConverter UK_INTEGER_CONVERTER;

  static {

    GermanValues germanValues = new GermanValues();
    GermanThousandToWordsConverter thousandConverter = new GermanThousandToWordsConverter(germanValues.baseNumbers());
    // One thousand converter is shared by the inner IntegerConverter and the German wrapper, so
    // both use the same base numbers.
    DE_INTEGER_CONVERTER = new GermanIntegerConverter(new IntegerConverter(thousandConverter, germanValues.pluralForms()), germanValues.exceptions(), thousandConverter);

    FR_INTEGER_CONVERTER = buildIntegerConverter(new FrenchValues());

    EN_INTEGER_CONVERTER = buildIntegerConverter(new EnglishValues());

    ItalianValues italianValues = new ItalianValues();
    ItalianThousandToWordsConverter it_thousandConverter = new ItalianThousandToWordsConverter(italianValues.baseNumbers());
    // Same shape as German: one shared thousand converter plus the Italian exceptions.
    IT_INTEGER_CONVERTER = new ItalianIntegerToWordsConverter(new IntegerConverter(it_thousandConverter, italianValues.pluralForms()), italianValues.exceptions(), it_thousandConverter);

    LV_INTEGER_CONVERTER = buildIntegerConverter(new LatvianValues());

    PL_INTEGER_CONVERTER = buildIntegerConverter(new PolishValues());

    BrazilianPortugueseValues br_ptValues = new BrazilianPortugueseValues();
    PortugueseThousandConverter pt_thousandConverter = new PortugueseThousandConverter(br_ptValues.baseNumbers(), br_ptValues.exceptions());
    // The exceptions reach both the thousand converter and the outer converter.
    PT_INTEGER_CONVERTER = new PortugueseIntegerConverter(new PortugueseIntegerConverterAdapter(pt_thousandConverter, br_ptValues.pluralForms()), br_ptValues.exceptions(), pt_thousandConverter);

    RU_INTEGER_CONVERTER = buildIntegerConverter(new RussianValues());

    SR_INTEGER_CONVERTER = buildIntegerConverter(new SerbianValues());

    SlovakValues slovakValues = new SlovakValues();
    IIntegerConverter sk_bigNumbers = buildIntegerConverter(slovakValues);
    IIntegerConverter sk_smallNumbers = buildIntegerConverter(new SlovakValuesForSmallNumbers());
    // The Czech converter class is reused with Slovak values and exceptions.
    SL_INTEGER_CONVERTER = new CzechIntegerConverter(sk_bigNumbers, sk_smallNumbers, slovakValues.exceptions());

    TurkishValues tr_values = new TurkishValues();
    TurkishSmallNumbersToWordsConverter small_numbers_tr = new TurkishSmallNumbersToWordsConverter(tr_values);
    IntegerConverter big_numbers_tr = new IntegerConverter(small_numbers_tr, tr_values.pluralForms());
    // The small-number converter is used inside the big-number converter and is also passed to the
    // outer one directly.
    TR_INTEGER_CONVERTER = new TurkishIntegerToWordsConverter(big_numbers_tr, small_numbers_tr);

    UK_INTEGER_CONVERTER = buildIntegerConverter(new UkrainianValues());

  }

  /**
   * Default converter: hundreds from the base numbers and separator, with larger magnitudes named
   * by the plural forms.
   */
  private static IIntegerConverter buildIntegerConverter(final BaseValues values) {
    HundredsToWordsConverter converter = new HundredsToWordsConverter(values.baseNumbers(), values.twoDigitsNumberSeparator());
    return new IntegerConverter(converter, values.pluralForms());

  }

  /**
   * Negative values take the words for their absolute value inside the pattern "- $1". For
   * example, -42 becomes the words for 42 placed in that pattern.
   */
  public static ITranslation getTranslation(final int units) {
    if (units < 0) {
      return new TranslationFormatted("- $1", "- $1", getTranslationInternal(-units));
    } else {
      return getTranslationInternal(units);
    }
  }

  /**
   * Conversion happens on every translate call, not when the translation is created.
   */
  protected static ITranslation getTranslationInternal(final int units) {
    return new ITranslation() {
      @Override
      public String translate(final Localization localization) {
        switch (localization) {
          case CS:
            return CS_INTEGER_CONVERTER.asWords(units);
          case FR:
            return FR_INTEGER_CONVERTER.asWords(units);
          case DE:
            return DE_INTEGER_CONVERTER.asWords(units);
          case IT:
            return IT_INTEGER_CONVERTER.asWords(units);
          case LV:
            return LV_INTEGER_CONVERTER.asWords(units);
          case PL:
            return PL_INTEGER_CONVERTER.asWords(units);
          case PT:
            return PT_INTEGER_CONVERTER.asWords(units);
          case RU:
            return RU_INTEGER_CONVERTER.asWords(units);
          case SR:
            return SR_INTEGER_CONVERTER.asWords(units);
          case SL:
            return SL_INTEGER_CONVERTER.asWords(units);
          case TR:
            return TR_INTEGER_CONVERTER.asWords(units);
          case UK:
            return UK_INTEGER_CONVERTER.asWords(units);
          // EN and every localization without a case of its own fall through to the English
          // converter.
          case EN:
          default:
            return EN_INTEGER_CONVERTER.asWords(units);
        }
      }
    };
  }

}
