/*
 * Turns int values into spelled-out words for a fixed set of languages, using converters from the
 * tradukisto library. Two static initializers run in textual order when the class loads, and they
 * build one converter per language into static fields that the later code only reads.
 * getTranslation handles the sign and hands the magnitude to getTranslationInternal. Its
 * ITranslation picks a converter only when translate is called with a localization. Any
 * localization without its own case gets English words.
 */
package net.privoria.genuine.numbertowords;

import net.privoria.genuine.Localization;
import net.privoria.genuine.numbertowords.converters.BigDecimalConverter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;

import pl.allegro.finance.tradukisto.internal.BaseValues;
import pl.allegro.finance.tradukisto.internal.IntegerToStringConverter;
import pl.allegro.finance.tradukisto.internal.converters.HundredsToWordsConverter;
import pl.allegro.finance.tradukisto.internal.converters.IntegerToWordsConverter;
import pl.allegro.finance.tradukisto.internal.languages.czech.CzechIntegerToWordsConverter;
import pl.allegro.finance.tradukisto.internal.languages.czech.CzechValues;
import pl.allegro.finance.tradukisto.internal.languages.czech.CzechValuesForSmallNumbers;
import pl.allegro.finance.tradukisto.internal.languages.english.EnglishValues;
import pl.allegro.finance.tradukisto.internal.languages.french.FrenchIntegerToWordsConverter;
import pl.allegro.finance.tradukisto.internal.languages.french.FrenchValues;
import pl.allegro.finance.tradukisto.internal.languages.german.GermanIntegerToWordsConverter;
import pl.allegro.finance.tradukisto.internal.languages.german.GermanThousandToWordsConverter;
import pl.allegro.finance.tradukisto.internal.languages.german.GermanValues;
import pl.allegro.finance.tradukisto.internal.languages.italian.ItalianIntegerToWordsConverter;
import pl.allegro.finance.tradukisto.internal.languages.italian.ItalianThousandToWordsConverter;
import pl.allegro.finance.tradukisto.internal.languages.italian.ItalianValues;
import pl.allegro.finance.tradukisto.internal.languages.latvian.LatvianValues;
import pl.allegro.finance.tradukisto.internal.languages.polish.PolishValues;
import pl.allegro.finance.tradukisto.internal.languages.portuguese.BrazilianPortugueseValues;
import pl.allegro.finance.tradukisto.internal.languages.portuguese.PortugueseIntegerToWordsConverter;
import pl.allegro.finance.tradukisto.internal.languages.portuguese.PortugueseIntegerToWordsConverterAdapter;
import pl.allegro.finance.tradukisto.internal.languages.portuguese.PortugueseThousandToWordsConverter;
import pl.allegro.finance.tradukisto.internal.languages.russian.RussianValues;
import pl.allegro.finance.tradukisto.internal.languages.serbian.SerbianValues;
import pl.allegro.finance.tradukisto.internal.languages.slovak.SlovakValues;
import pl.allegro.finance.tradukisto.internal.languages.slovak.SlovakValuesForSmallNumbers;
import pl.allegro.finance.tradukisto.internal.languages.turkish.TurkishIntegerToWordsConverter;
import pl.allegro.finance.tradukisto.internal.languages.turkish.TurkishSmallNumbersToWordsConverter;
import pl.allegro.finance.tradukisto.internal.languages.turkish.TurkishValues;
import pl.allegro.finance.tradukisto.internal.languages.ukrainian.UkrainianValues;

public final class Container {

  /**
   * Lists the thirteen localizations that get their own converter in getTranslationInternal; EN is
   * reached through the case that it shares with the default.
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
    Localization.SK,
    Localization.TR,
    Localization.UK,
  };

  static public BigDecimalConverter BIG_DECIMAL_CONVERTER = new BigDecimalConverter();

  /**
   * Assigned in the static block just below. That block runs before the later block, and the later
   * field declarations carry no initializers, so nothing resets this value.
   */
  static IntegerToStringConverter CS_INTEGER_CONVERTER;

  static {
    CzechValues czechValues = new CzechValues();
    IntegerToStringConverter converterForBigNumbers = buildIntegerConverter(czechValues);
    // Czech needs two chunk converters, one from the regular values and one from the values for
    // small numbers. CzechIntegerToWordsConverter combines them with the exceptions table.
    IntegerToStringConverter converterForSmallNumbers = buildIntegerConverter(new CzechValuesForSmallNumbers());
    CS_INTEGER_CONVERTER = new CzechIntegerToWordsConverter(converterForBigNumbers, converterForSmallNumbers, czechValues.exceptions());
  }

  static IntegerToStringConverter RU_INTEGER_CONVERTER;
  static IntegerToStringConverter DE_INTEGER_CONVERTER;
  static IntegerToStringConverter FR_INTEGER_CONVERTER;
  static IntegerToStringConverter EN_INTEGER_CONVERTER;
  static IntegerToStringConverter IT_INTEGER_CONVERTER;
  static IntegerToStringConverter LV_INTEGER_CONVERTER;
  static IntegerToStringConverter PL_INTEGER_CONVERTER;

  static IntegerToStringConverter PT_INTEGER_CONVERTER;

  static IntegerToStringConverter SR_INTEGER_CONVERTER;
  static IntegerToStringConverter SK_INTEGER_CONVERTER;
  static IntegerToStringConverter TR_INTEGER_CONVERTER;
  static IntegerToStringConverter UK_INTEGER_CONVERTER;

  static {

    GermanValues germanValues = new GermanValues();
    GermanThousandToWordsConverter thousandConverter = new GermanThousandToWordsConverter(germanValues.baseNumbers());
    // German swaps the hundreds converter for a thousand-level converter built from the base
    // numbers. The same instance goes both inside the IntegerToWordsConverter and directly to the
    // German wrapper, which also applies the exceptions.
    DE_INTEGER_CONVERTER = new GermanIntegerToWordsConverter(new IntegerToWordsConverter(thousandConverter, germanValues.pluralForms()), germanValues.exceptions(), thousandConverter);

    FrenchValues frenchValues = new FrenchValues();
    // The French converter applies the exceptions, so 1000 reads "mille" and not "un mille".
    FR_INTEGER_CONVERTER = new FrenchIntegerToWordsConverter(buildIntegerConverter(frenchValues), frenchValues.exceptions(), frenchValues.pluralForms());

    // English, Latvian, Polish, Russian, Serbian and Ukrainian need no wrapper and use the plain
    // chain from buildIntegerConverter.
    EN_INTEGER_CONVERTER = buildIntegerConverter(new EnglishValues());

    ItalianValues italianValues = new ItalianValues();
    ItalianThousandToWordsConverter it_thousandConverter = new ItalianThousandToWordsConverter(italianValues.baseNumbers());
    // Italian follows the German layout: one shared thousand converter, used inside the integer
    // converter and also passed to the Italian wrapper along with the exceptions.
    IT_INTEGER_CONVERTER = new ItalianIntegerToWordsConverter(new IntegerToWordsConverter(it_thousandConverter, italianValues.pluralForms()), italianValues.exceptions(), it_thousandConverter);

    LV_INTEGER_CONVERTER = buildIntegerConverter(new LatvianValues());

    PL_INTEGER_CONVERTER = buildIntegerConverter(new PolishValues());

    BrazilianPortugueseValues br_ptValues = new BrazilianPortugueseValues();
    // Portuguese words come from the Brazilian values. Here the thousand converter itself takes
    // the exceptions, and the adapter takes the place of IntegerToWordsConverter.
    PortugueseThousandToWordsConverter pt_thousandConverter = new PortugueseThousandToWordsConverter(br_ptValues.baseNumbers(), br_ptValues.exceptions());
    PT_INTEGER_CONVERTER = new PortugueseIntegerToWordsConverter(new PortugueseIntegerToWordsConverterAdapter(pt_thousandConverter, br_ptValues.pluralForms()), br_ptValues.exceptions(), pt_thousandConverter);

    RU_INTEGER_CONVERTER = buildIntegerConverter(new RussianValues());

    SR_INTEGER_CONVERTER = buildIntegerConverter(new SerbianValues());

    SlovakValues slovakValues = new SlovakValues();
    IntegerToStringConverter sk_bigNumbers = buildIntegerConverter(slovakValues);
    IntegerToStringConverter sk_smallNumbers = buildIntegerConverter(new SlovakValuesForSmallNumbers());
    // Slovak reuses the Czech wrapper class with Slovak values, combining a big-number chain and a
    // small-number chain in the same way as Czech.
    SK_INTEGER_CONVERTER = new CzechIntegerToWordsConverter(sk_bigNumbers, sk_smallNumbers, slovakValues.exceptions());

    TurkishValues tr_values = new TurkishValues();
    TurkishSmallNumbersToWordsConverter small_numbers_tr = new TurkishSmallNumbersToWordsConverter(tr_values);
    IntegerToWordsConverter big_numbers_tr = new IntegerToWordsConverter(small_numbers_tr, tr_values.pluralForms());
    // Turkish builds its small-number converter from the whole values object. That one instance
    // serves as the chunk converter for larger numbers and is also passed directly to the Turkish
    // wrapper.
    TR_INTEGER_CONVERTER = new TurkishIntegerToWordsConverter(big_numbers_tr, small_numbers_tr);

    UK_INTEGER_CONVERTER = buildIntegerConverter(new UkrainianValues());

  }

  /**
   * Builds the basic chain. A hundreds converter, built from the base words and the separator
   * between two digits, is wrapped by IntegerToWordsConverter, which uses the plural forms for
   * larger groups.
   */
  private static IntegerToStringConverter buildIntegerConverter(final BaseValues values) {
    HundredsToWordsConverter converter = new HundredsToWordsConverter(values.baseNumbers(), values.twoDigitsNumberSeparator());
    return new IntegerToWordsConverter(converter, values.pluralForms());

  }

  /**
   * A negative value is negated, and its word form fills "$1" in the pattern "- $1", which is the
   * same for both forms. For example, -42 is converted as 42 and then prefixed with "- ". Zero and
   * positive values go straight through.
   */
  public static ITranslation getTranslation(final int units) {
    if (units < 0) {
      return new TranslationFormatted("- $1", "- $1", getTranslationInternal(-units));
    } else {
      return getTranslationInternal(units);
    }
  }

  /**
   * The returned translation keeps units and converts only when translate runs. The same value can
   * therefore be rendered in any localization, always through the shared static converters.
   */
  protected static ITranslation getTranslationInternal(final int units) {
    return new ITranslation() {
      @Override
      public String translate(final Localization localization) {
        // A null localization throws NullPointerException here, because a switch on an enum
        // dereferences it.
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
          case SK:
            return SK_INTEGER_CONVERTER.asWords(units);
          case TR:
            return TR_INTEGER_CONVERTER.asWords(units);
          case UK:
            return UK_INTEGER_CONVERTER.asWords(units);
          case EN:
          // EN and any localization not listed above both land here and get English words.
          default:
            return EN_INTEGER_CONVERTER.asWords(units);
        }
      }
    };
  }

}
