/*
 * Supplies base number words, plural forms and a two-digit separator.
 */
package net.privoria.genuine.numbertowords;

import java.util.List;
import java.util.Map;

public interface BaseValues {

  public Map baseNumbers();

  public List pluralForms();

  public char twoDigitsNumberSeparator();

}
