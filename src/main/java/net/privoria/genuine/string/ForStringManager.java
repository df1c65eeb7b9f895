/*
 * Orders strings "naturally": each string is read as alternating runs of non-digit text and
 * digits. Text runs go to the given string manager's compare, and digit runs are compared by
 * numeric value, so "file9" sorts before "file10". Nulls and empty strings sort first, and strings
 * equal run by run are finally ordered by total length.
 */
package net.privoria.genuine.string;

public class ForStringManager
{
  
  public final static int compareWithDigits(IStringManager stringManager, String language, String a, String b)
  {
    // Catches both null and the same instance before any dereference.
    if(a == b)
      return 0;
    if(a == null)
      return -1;
    if(b == null)
      return 1;
    int lengtha = a.length();
    int lengthb = b.length();
    if(lengtha == 0)
      return lengthb == 0 ? 0 : -1;
    if(lengthb == 0)
      return 1;
    
    int indexa = 0;
    int indexb = 0;
    
    while(true)
    {
      // extract the next string characters, if any, and then compare.
      String subStringa = null;
      for(; indexa < lengtha; indexa++)
      {
        char c = a.charAt(indexa);
        if(Character.isDigit(c))
          break;
        if(subStringa == null)
          subStringa = "";
        subStringa += c;
      }
      String subStringb = null;
      for(; indexb < lengthb; indexb++)
      {
        char c = b.charAt(indexb);
        if(Character.isDigit(c))
          break;
        if(subStringb == null)
          subStringb = "";
        subStringb += c;
      }
      // A string whose next run is digits while the other's is text sorts first, so "1a" comes
      // before "a1".
      if(subStringa == null)
      {
        if(subStringb != null)
          return -1;
      }
      else
      {
        if(subStringb == null)
          return 1;
      }
              
      // When both text runs are empty the manager receives two nulls; AbsoluteStringManager
      // returns 0 for that pair.
      int compareStrings = stringManager.compare(language, subStringa, subStringb);
      if(compareStrings != 0)
        return compareStrings;

      // extract the next number characters
      Long numberString = null;
      for(; indexa < lengtha; indexa++)
      {
        char c = a.charAt(indexa);
        if(Character.isDigit(c) == false)
          break;
        if(numberString == null)
          numberString = 0L;
        // Leading zeros add nothing, so "07" and "7" compare equal here; a run too long for a long
        // wraps around.
        numberString = 10 * numberString + (c - '0');
      }
      Long numberStringb = null;
      for(; indexb < lengthb; indexb++)
      {
        char c = b.charAt(indexb);
        if(Character.isDigit(c) == false)
          break;
        if(numberStringb == null)
          numberStringb = 0L;
        numberStringb = 10 * numberStringb + (c - '0');
      }
      if(numberString == null)
      {
        if(numberStringb == null)
        {
          // Both strings are exhausted with every run equal, so length breaks the tie: "a01"
          // against "a1" returns 1.
          if(subStringa == null && subStringb == null)
          {
            if(lengtha < lengthb)
              return -1;
            if(lengtha > lengthb)
              return 1;
            return 0;
          }
          // Text matched and neither side has digits, which means both reached the end; the next
          // pass arrives at the length check above.
          continue;
        }
        else
        {
          return -1;
        }
      }
      else
      {
        if(numberStringb == null)
          return 1;
      }
     
      if(numberString < numberStringb)
        return -1;
      if(numberString > numberStringb)
        return 1;
    }
  }
}
