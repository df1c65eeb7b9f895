/*
 * Compares, lowercases and searches strings for any culture code, ordering character by character
 * after lowercasing each pair. The culture only picks the ordering table: "fr" uses a French table
 * that places listed accented vowels right after their base letter, and every other culture
 * compares raw char values. The inherited equals and contains are built on compare and position
 * here.
 */
package net.privoria.genuine.string;

import java.util.Locale;

import net.privoria.genuine.Localization;

/**
 * A string manager that takes any character into account in string comparisons.
 */
public class AbsoluteStringManager extends StringManager
{

  @Override
  public int compare(String culture, String a, String b)
  {
    // Only the exact language code of Locale.FRENCH, "fr", selects the French table; null, any
    // other code, or a longer tag such as "fr-CA" falls back to plain char order.
    Localization localization = Localization.EN;
    if(Locale.FRENCH.getLanguage().equals(culture))
      localization = Localization.FR;
    
    // A null string sorts after every non-null string, and two nulls are equal.
    if(a == null)
    {
      if(b == null)
        return 0;
      else
        return 1;
    }
    if(b == null)
      return -1;
    int lengtha = a.length();
    int lengthb = b.length();
    for(int i = 0; i < lengtha; i++)
    {
      // When a runs past the end of b with all shared characters equal, a sorts first, so "ab"
      // comes before "a"; the mirror case is handled after the loop.
      if(i >= lengthb)
        return -1;
      int compare = compare(localization, a.charAt(i), b.charAt(i));
      if(compare != 0)
        return compare;
    }
    if(lengtha < lengthb)
      return 1;
    return 0;
  }

  @Override
  public String getLowerCase(String language, String text)
  {
    // Lowercasing uses the JVM default locale; the language argument is not consulted.
    if(text == null)
      return null;
    return text.toLowerCase();
  }

  @Override
  public String getBase64(String text)
  {
    return null;
  }

  /**
   * Returns null when either argument is null, when searching is longer than text, or when no
   * match is found; otherwise the index of the first match.
   */
  @Override
  public Integer position(String language, String text, String searching)
  {
    if(text == null)
      return null;
    if(searching == null)
      return null;
    if(searching.length() > text.length())
      return null;
    // Only text is lowercased before indexOf, and the searching argument is used exactly as given.
    int index = getLowerCase(language, text).indexOf(searching);
    if(index >= 0)
      return index;
    return null;
  }

  protected int compare(Localization localization, char a, char b)
  {
    // Both characters are lowercased first, so 'E' and 'e' compare equal, and an uppercase
    // accented letter maps to its lowercase entry in the French table.
    a = Character.toLowerCase(a);
    b = Character.toLowerCase(b);
    switch(localization)
    {
      case FR :
        // With the French table, 'e' is 1010, 'é' is 1011 and 'f' is 1020, so "é" sorts between
        // "e" and "f".
        return getFRValue(a) - getFRValue(b);
      default :
        return a - b;
    }
  }

  // Values are spaced by ten so that accented letters sort just after their base letter.
  protected int getFRValue(char c)
  {
    switch(c)
    {
      case 'â' :
        return getFRValue('a') + 2;
      case 'à' :
        return getFRValue('a') + 1;
      case 'ê' :
        return getFRValue('e') + 3;
      case 'ë' :
        return getFRValue('e') + 4;
      case 'è' :
        return getFRValue('e') + 2;
      case 'é' :
        return getFRValue('e') + 1;
      case 'ô' :
        return getFRValue('o') + 1;
      case 'û' :
        return getFRValue('u') + 2;
      case 'ù' :
        return getFRValue('u') + 1;
      case 'î' :
        return getFRValue('i') + 1;
      default :
        // Unlisted characters, including every base letter, get ten times their char code, which
        // leaves nine free values after each base letter for its accents.
        return c * 10;
    }
  }

}
