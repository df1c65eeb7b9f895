/*
 * Generates random passwords and checks passwords against per-class minimum counts. setRules adds
 * four CharacterRule entries (digits, a caller-supplied special set, uppercase, lowercase); the
 * password length is the sum of their counts. generatePassword draws each rule's count from its
 * own set, then reverses and shuffles the result, and isStrongPassword checks length and each
 * rule's count.
 */
package net.privoria.genuine.string;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.privoria.forjava.ForString;
import net.privoria.genuine.TranslatedRuntimeException;

public class PasswordGenerator
{
  public static final String Special = "!\"#$%&'()*+,-./:;<=>?@[\\]_{|}";
  private final static String LowerCase = "abcdefghijklmnopqrstuvwxyz";
  private final static String UpperCase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  private final static String Digit = "0123456789";
  private final static String Alphabetical = LowerCase + LowerCase;

  /**
   * SecureRandom drives both character picks and the shuffle.
   */
  private final Random random = new SecureRandom();

  private final List rules = new ArrayList();

  /**
   * Each call appends four more rules rather than replacing earlier ones, so calling twice doubles
   * every requirement.
   */
  public void setRules(int upperCase, int lowerCase, int digit, int special, String specialRule)
  {
    // All-zero counts become one of each class: setRules(0, 0, 0, 0, "!?") yields a four-character
    // password with one digit, one of "!?", one uppercase and one lowercase letter.
    if (upperCase == 0 && lowerCase == 0 && digit == 0 && special == 0)
    {
      upperCase = 1;
      lowerCase = 1;
      digit = 1;
      special = 1;
    }

    rules.add(new CharacterRule(Digit, digit));
    // A null or empty specialRule with a positive special count makes generatePassword throw,
    // since no character can be drawn from it.
    rules.add(new CharacterRule(specialRule, special));
    rules.add(new CharacterRule(UpperCase, upperCase));
    rules.add(new CharacterRule(LowerCase, lowerCase));
  }

  public int getPasswordLength()
  {
    int length = 0;
    Iterator iterator = rules.iterator();
    while(iterator.hasNext())
    {
      CharacterRule rule = (CharacterRule)iterator.next();
      length += rule.getCharactersCount();
    }
    return length;
  }

  public String generatePassword()
  {
    final int passwordLength = getPasswordLength();

    StringBuilder allCharactersBuilder = new StringBuilder();
    StringBuffer buffer = new StringBuffer();
    Iterator iterator = rules.iterator();
    while(iterator.hasNext())
    {
      CharacterRule rule = (CharacterRule)iterator.next();
      // Draws exactly each rule's count, so buffer length already equals passwordLength after this
      // loop.
      fillRandomCharacters(rule.getValidCharacters(), rule.getCharactersCount(), buffer);
      allCharactersBuilder.append(rule.getValidCharacters());
    }

    fillRandomCharacters(allCharactersBuilder, passwordLength - buffer.length(), buffer);
    buffer.reverse();
    randomize(buffer);
    return buffer.toString();
  }

  /**
   * An empty set with a positive count throws IllegalArgumentException from nextInt; the
   * IOException declared by Appendable is wrapped in a TranslatedRuntimeException.
   */
  protected void fillRandomCharacters(CharSequence validCharacters, int validCharactersCount, Appendable buffer)
  {
    for(int i = 0; i < validCharactersCount; i++)
    {
      try
      {
        buffer.append(validCharacters.charAt(random.nextInt(validCharacters.length())));
      }
      catch (IOException e)
      {
        throw new TranslatedRuntimeException();
      }
    }
  }

  protected void randomize(StringBuffer buffer)
  {
    // Swaps each position with a uniformly chosen index, which may be the position itself.
    for(int i = 0; i < buffer.length(); ++i)
    {
      int index = random.nextInt(buffer.length());
      char temp = buffer.charAt(index);
      buffer.setCharAt(index, buffer.charAt(i));
      buffer.setCharAt(i, temp);
    }
  }

  public boolean isStrongPassword(String password)
  {
    if (ForString.isNullOrEmpty(password))
    {
      return false;
    }

    // With no rules, the required length is zero and every non-empty password passes.
    if(password.length() < getPasswordLength())
      return false;

    Iterator iterator = rules.iterator();
    while(iterator.hasNext())
    {
      CharacterRule rule = (CharacterRule)iterator.next();
      if(!rule.validate(password))
        return false;
    }

    return true;
  }
}
