/*
 * Declares how numbers are formatted as text for a language, with an optional measure definition,
 * plus currency conversion between two codes and currency lookups for precision, decimal separator
 * and symbol.
 */
package net.privoria.genuine.number;

import net.privoria.genuine.measureunit.MeasureDefinition;

public interface INumberManager {

  public String convert(final String language, final int decimalPlaces, final Double value, final boolean fix, final boolean measure, final Integer max);

  public String convertMeasure(final MeasureDefinition measureDefinition, final String language, final int decimalPlaces, final Double value, final boolean fix, final boolean measure, final Integer max);

  /**
   * Takes a source code, a target code and an integer amount, and returns a Double.
   */
  public Double convert(final String from, final String to, final Integer value);

  public int getCurrencyPrecision(final String code);

  public char getDecimalSeparator(final String language);

  public String getCurrencySymbol(final String currencyCode);

}
