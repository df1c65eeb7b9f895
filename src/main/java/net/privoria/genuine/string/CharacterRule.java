/*
 * Checks that a password holds at least a required number of characters drawn from a given
 * character set. Each matching occurrence counts, including repeats, and a count of zero or less
 * always passes.
 */
package net.privoria.genuine.string;

public class CharacterRule
{
  private final String characterData;
  private final int charactersCount;

  public CharacterRule(String data, int count)
  {
    characterData = data;
    charactersCount = count;
  }

  /**
   * Keeps password characters in their order, so getMatchingCharacters("0123456789", "a1b22")
   * gives "122", a count of three; a null password throws NullPointerException.
   */
  public static String getMatchingCharacters(String validCharacters, String password)
  {
    StringBuilder matchingCharacters = new StringBuilder(password.length());
    for(int i = 0; i < password.length(); i++ )
    {
      final char c = password.charAt(i);
      if(validCharacters.indexOf(c) != -1)
        matchingCharacters.append(c);
    }
    return matchingCharacters.toString();
  }

  public CharSequence getValidCharacters()
  {
    return characterData;
}

  public int getCharactersCount()
  {
    return charactersCount;
  }

  /**
   * The password passes when its matching-character count is at least the rule's count.
   */
  public boolean validate(String password)
  {
    if(getMatchingCharacters(String.valueOf(getValidCharacters()), password).length() < getCharactersCount())
      return false;
    return true;
  }
}
