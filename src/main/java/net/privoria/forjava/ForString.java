/*
 * Static string helpers for building identifiers (field, class, constant, XML, SQL and short ids),
 * capitalizing, zero-padding, handling paths and file names, quoting CSV fields, stripping HTML,
 * unescaping Java text and checking IP and email formats. Three static scratch buffers hold state
 * between calls: CACHE serves generateXMLName and getFilledWithZero, stringBuilder serves
 * removeAccents, buildPath and getFileName, and stringBuffer serves removeNonDigits, manySpaces
 * and unescapeJavaString. Each of these methods clears its buffer before writing and returns a
 * String copy. generateXMLName and getFileName first fold accents through removeAccents, and
 * convertHTML ends with trim. Regex patterns are compiled once when the class loads.
 */
package net.privoria.forjava;

import java.nio.charset.Charset;
import java.util.Random;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.xerces.util.XMLChar;

public class ForString
{
  /**
   * Every member is static, so the private constructor keeps the class from being instantiated.
   */
  private ForString()
  {
    super();
  }
  
  /**
   * Character constants are written as decimal UTF-16 code units; the capitalize methods test BOM
   * at index 0 so that a leading byte-order mark does not block capitalization.
   */
  public static final char BOM = 65279;
  /**
   * Charset.forName runs during class initialization, so a runtime lacking either charset fails
   * when the class first loads.
   */
  public static final Charset CP1252 = Charset.forName("Cp1252");
  public static final Charset UTF8 = Charset.forName("UTF-8");
  public static final char UNBREAKABLE_SPACE = 160;
  public static final char UNBREAKABLE_HALF_SPACE = 8239;
  public static final char UNBREAKABLE_HYPHEN = 8211;
  public static final char LINE_FEED = 10;
  public static final char ZERO_WIDTH_SPACE = 8203;
  public static final char THIN_SPACE = 8201;
  public static final char HAIR_SPACE = 8202;
  public static final char BALLOT_BOX = 9744;
  public static final char BALLOT_BOX_WITH_CHECK = 9745;
  public static final char DELETE = 10006;
  public static final char PLUS = 10004;
  public static final char PEA = 9679;
  public static final char ELLIPSIS = 8230;
  
  /**
   * Lowercases the leading run of uppercase letters and stops at the first character that is not
   * uppercase, so "HTMLParser" gives "htmlparser" and "Name" gives "name"; a leading digit ends
   * the run at once, so "1Abc" is unchanged.
   */
  public static String generateFieldName(String inputName)
  {
    if (inputName == null)
    {
      return null;
    }
    
    String result = "";
    int state = 0;
    for (int i = 0; i < inputName.length(); i++)
    {
      char c = inputName.charAt(i);
      if (state == 0)
      {
        if (Character.isUpperCase(c))
        {
          c = Character.toLowerCase(c);
        }
        else
        {
          state = 1;
        }
      }
      result += c;
    }
    return result;
  }
  
  /**
   * Uppercases only the first lowercase letter, wherever it falls; uppercase letters, digits or
   * symbols before it are copied and do not end the search, so "myClass" gives "MyClass" and
   * "_name" gives "_Name".
   */
  public static String generateClassName(String inputName)
  {
    if (inputName == null)
    {
      return null;
    }
    
    String result = "";
    int state = 0;
    for (int i = 0; i < inputName.length(); i++)
    {
      char c = inputName.charAt(i);
      if ((state == 0) && (Character.isLowerCase(c)))
      {
        c = Character.toUpperCase(c);
        state = 1;
      }
      result += c;
    }
    return result;
  }
  
  public static String generateConstantName(String inputName)
  {
    if (inputName == null)
    {
      return null;
    }
    
    // replaceAll takes regexes, but space, hyphen and slash have no special meaning there and act
    // literally: "my-type/a b" gives "MYTYPE_A_B".
    return inputName.replaceAll(" ", "_").replaceAll("-", "").replaceAll("/", "_").toUpperCase();
  }
  
  public static String generateXMLName(String name)
  {
    if (name == null)
    {
      return null;
    }
    
    // Accents are folded first so common accented letters stay readable instead of turning into
    // hex; spaces become underscores, hyphens are dropped and the rest is lowercased.
    name = removeAccents(name).replaceAll(" ", "_").replaceAll("-", "").toLowerCase();
    // An input that is empty after this step, such as "-", still yields a valid name.
    if (name.isEmpty())
    {
      return "a";
    }
 
    // CACHE is a shared static builder; it is cleared here and copied out by toString before
    // returning.
    CACHE.setLength(0);
    for (int i = 0; i < name.length(); i++)
    { 
      char c = name.charAt(i);
      // The first character must be a name-start character; a digit or any other character gets an
      // 'a' prefix, so "1st item" gives "a1st_item" and "@x" gives "a40x".
      if (i == 0)
      {
        if (XMLChar.isNCNameStart(c))
        {
          CACHE.append(c);
        }
        else if (Character.isDigit(c))
        {
          CACHE.append('a');
          CACHE.append(c);
        }
        else
        {
          CACHE.append('a');
          CACHE.append(convertNonNCNameChar(c));
        }
      }
      else
      {
        // Later characters only need to be NCName characters; any other is replaced by its hex
        // form, so "a@b" gives "a40b".
        if (XMLChar.isNCName(c))
        {
          CACHE.append(c);
        }
        else
        {
          CACHE.append(convertNonNCNameChar(c));
        }
      }
    }
    
    return CACHE.toString();
  }
  
  protected static String convertNonNCNameChar(char c)
  {
    // The hex is of the UTF-8 bytes. Bytes are not zero-padded: '.' gives "2E" and a tab gives "9".
    byte[] bytes = ("" + c).getBytes(UTF8);
    StringBuilder result = new StringBuilder(4);
    for (int i = 0; i < bytes.length; i++)
    {
      // %x formats a negative byte as unsigned, so each byte of a multi-byte character above 0x7F
      // gives two hex digits rather than a sign.
      result.append(String.format("%x", bytes[i]));
    }
    return result.toString().toUpperCase();
  }
  
  /**
   * Title-cases the first character, or the second when the first is a BOM; a string that is only
   * a BOM is returned as is.
   */
  public static String capitalizeFirst(String name)
  {
    if (name == null)
    {
      return null;
    }
    
    if (name.isEmpty())
    {
      return name;
    }
    
    char c = name.charAt(0);
    int index = 0;
    
    if (c == BOM)
    {
      if (name.length() == 1)
      {
        return name;
      }
      c = name.charAt(1);
      index = 1;
    }
    
    char d = Character.toTitleCase(c);
    // Digits, symbols and already capitalized letters map to themselves, so the original instance
    // is returned without copying.
    if (d == c)
    {
      return name;
    }
    char[] tab = name.toCharArray();
    tab[index] = d;
    return new String(tab);
  }
  
  /**
   * Like capitalizeFirst, but when the first character is neither a letter nor a digit (and not a
   * BOM) the second is capitalized instead: "(abc" gives "(Abc". Only one leading symbol is
   * skipped, so "((abc" comes back unchanged, and a one-character string keeps index 0.
   */
  public static String capitalizeFirstIgnoreSymbol(String name)
  {
    if (name == null)
    {
      return null;
    }
    
    if (name.isEmpty())
    {
      return name;
    }
    
    char c = name.charAt(0);
    int index = 0;
    
    if (c == BOM)
    {
      if (name.length() == 1)
      {
        return name;
      }
      c = name.charAt(1);
      index = 1;
    }
    else if (!Character.isLetterOrDigit(c) && name.length() > 1)
    {
      c = name.charAt(1);
      index = 1;
    }
    
    char d = Character.toTitleCase(c);
    if (d == c)
    {
      return name;
    }
    
    char[] tab = name.toCharArray();
    tab[index] = d;
    return new String(tab);
  }
  
  public static String capitalizeEveryWord(String name)
  {
    if (name == null)
    {
      return null;
    }
    
    if (name.isEmpty())
    {
      return name;
    }
    
    // position is true where the next letter starts a word: at the start of the string and after
    // whitespace.
    boolean position = true;
    char[] tab = name.toCharArray();
    for (int i = 0; i < tab.length; i++)
    {
      char c = tab[i];
      
      if (i == 0)
      {
        // A BOM at index 0 is skipped without clearing position, so the first letter after it is
        // still capitalized.
        if (c == BOM)
        {
          continue;
        }
      }
      
      if (Character.isLetter(c))
      {
        if (position)
        {
          tab[i] = Character.toTitleCase(c);
        }
        position = false;
      }
      else
      {
        // Any non-letter that is not whitespace ends the word start, so "o'neil" gives "O'neil",
        // "a-b" gives "A-b" and "a 1b" gives "A 1b".
        position = Character.isWhitespace(c);
      }
    }
    return new String(tab);
  }
  
  /**
   * Keeps letters and digits of any script and drops the rest: "my-id 2" gives "myid2"; an input
   * with no letters or digits yields "".
   */
  public static String generateId(String name)
  {
    if (name == null)
    {
      return null;
    }
    
    String result = "";
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (Character.isLetterOrDigit(c))
      {
        result += c;
      }
    }
    return result;
  }
  
  /**
   * For non-negative i, writes i in base 26 with digits 'a' to 'z', most significant first: 0
   * gives "a", 25 gives "z", 26 gives "ba" and 27 gives "bb". The do-while makes 0 produce one
   * letter rather than "".
   */
  public static String generateId(int i)
  {
    String result = "";
    do
    {
      final char c = (char) (97 + (i % 26));
      result = c + result;
      i = i / 26;
    }
    while (i > 0);
    return result;
  }
  
  /**
   * Ensures a trailing separator and accepts either slash or backslash as one; an empty string
   * becomes "/".
   */
  public static String adaptFolder(String folder)
  {
    if (folder == null)
    {
      return null;
    }
    if (folder.endsWith("/"))
    {
      return folder;
    }
    if (folder.endsWith("\\"))
    {
      return folder;
    }
    return folder + '/';
  }
  
  /**
   * Scratch builder shared by generateXMLName and both getFilledWithZero overloads; each clears it
   * before use.
   */
  private static final StringBuilder CACHE = new StringBuilder();
  
  /**
   * Joins the non-empty parts and adds '/' after each part that is not last in the array and lacks
   * a separator: ("a", "b\\", "c") gives "a/b\\c". The last-position test uses the array index, so
   * ("a", "") gives "a/" even though the empty part is skipped.
   */
  public static String buildPath(String... tab)
  {
    stringBuilder.setLength(0);
    for (int i = 0; i < tab.length; i++)
    {
      String folder = tab[i];
      if (isNullOrEmpty(folder))
      {
        continue;
      }
      if (i + 1 < tab.length)
      {
        folder = adaptFolder(folder);
      }
      stringBuilder.append(folder);
    }
    return stringBuilder.toString();
  }
  
  /**
   * Only the path is lowercased, so the suffixes in tab must be lowercase to match. They are
   * compared with endsWith, so ".txt" and "txt" both work; an empty tab yields false.
   */
  public static boolean isFilePathExtension(String path, String... tab)
  {
    if (path == null)
    {
      return false;
    }
    final String s = path.toLowerCase();
    for (final String t : tab)
    {
      if (s.endsWith(t))
      {
        return true;
      }
    }
    return false;
  }
  
  // ----
  // ---- Hexadecimal ----
  // ----
  
  public static String getHexaTwoCharacters(int i)
  {
    // i % 256 keeps the low byte for non-negative i, so 5 gives "05", 255 gives "ff" and 300 gives
    // "2c".
    String result = Integer.toHexString(i % 256);
    if (result.length() == 1)
    {
      result = "0" + result;
    }
    return result;
  }
  
  // ----
  // ---- Octal ----
  // ----
  
  public static String getOctalThreeCharacters(int i)
  {
    // Pads to at least three octal digits: 8 gives "010", and values above 511 produce more
    // digits.
    return String.format("%03o", i);
  }
  
  // ----
  // ---- NullOrEmpty ----
  // ----
  
  /**
   * @return TRUE if the string is null or equals length = 0.
   */
  public static boolean isNullOrEmpty(String string)
  {
    if (string == null)
    {
      return true;
    }
    return string.isEmpty();
  }
  
  // ----
  // ---- equals ----
  // ----
  
  public static boolean equals(String string1, String string2)
  {
    // Null-tolerant, case-insensitive comparison: two nulls are equal, and a null never equals a
    // string.
    if (string1 == null)
    {
      if (string2 == null)
      {
        return true;
      }
      return false;
    }
    if (string2 == null)
    {
      return false;
    }
    return string1.compareToIgnoreCase(string2) == 0;
  }
  
  /**
   * Same null handling as equals, but the comparison is case-sensitive.
   */
  public static boolean equalsExact(String string1, String string2)
  {
    if (string1 == null)
    {
      if (string2 == null)
      {
        return true;
      }
      return false;
    }
    if (string2 == null)
    {
      return false;
    }
    return string1.compareTo(string2) == 0;
  }
  
  // ----
  // ---- numbers ----
  // ----
  
  public static String getFilledWithZero(long n, int x)
  {
    // Zero-pads the decimal form to width x: (42, 5) gives "00042". A number already x digits or
    // longer is returned unchanged, because the loop then runs zero times.
    final String s = Long.toString(n);
    CACHE.setLength(0);
    for (int i = 0; i < (x - s.length()); i++)
    {
      CACHE.append('0');
    }
    CACHE.append(s);
    return CACHE.toString();
  }
  
  /**
   * Pads on the left until the leading run of digits in s is x long and leaves the rest of s
   * untouched: (3, "7b") gives "007b", (2, "abc") gives "00abc", and (2, "123") is returned as is.
   */
  public static String getFilledWithZero(int x, String s)
  {
    int prefixLength = 0;
    while (prefixLength < s.length() && Character.isDigit(s.charAt(prefixLength)))
    {
      prefixLength++;
    }
    if (prefixLength >= x)
    {
      return s;
    }
    
    CACHE.setLength(0);
    for (int i = 0; i < (x - prefixLength); i++)
    {
      CACHE.append('0');
    }
    
    CACHE.append(s);
    return CACHE.toString();
  }
  
  /**
   * The width is the digit count of maximum, capped at five, and x is widened to call the long
   * overload: (7, 150) gives "007". A maximum below 10, including a negative one, gives width 1.
   */
  public static String getFilledWithZeroMaximum(int x, int maximum)
  {
    int nbDigits = 0;
    if (maximum >= 10000)
    {
      nbDigits = 5;
    }
    else if (maximum >= 1000)
    {
      nbDigits = 4;
    }
    else if (maximum >= 100)
    {
      nbDigits = 3;
    }
    else if (maximum >= 10)
    {
      nbDigits = 2;
    }
    else
    {
      nbDigits = 1;
    }
    
    return getFilledWithZero(x, nbDigits);
  }
  
  // ----
  // ---- check code ----
  // ----
  
  public static int getCheckCode(String str)
  {
    // Packs the string two characters at a time into a 16-bit chunk, using only the low 8 bits of
    // each character. Each chunk is XORed with the table entry at the position reached after
    // reading it, and all chunks are XORed together. For "abcd" the entries at indexes 2 and 4 are
    // used; an odd length leaves a final one-character chunk, and an empty string gives 0.
    final int tab[] = new int[] { 51351, 35154, 21487, 31481, 31471, 12244 };
    int result = 0;
    int i = 0;
    while (i < str.length())
    {
      int x = 0;
      for (int j = 0; j < 2; j++)
      {
        if (i < str.length())
        {
          x = (x << 8) + (str.charAt(i++) & 0xff);
        }
      }
      x = x ^ tab[i % tab.length];
      result = result ^ x;
    }
    return result;
  }
  
  // ----
  // ---- End ----
  // ----
  
  public static String removeEnd(String string, String end)
  {
    // Removes one occurrence of end from the tail: ("file.txt", ".txt") gives "file". An empty end
    // or a suffix that does not match leaves the string as is.
    if (string == null)
    {
      return null;
    }
    if (end == null)
    {
      return string;
    }
    final int stringLength = string.length();
    final int endLength = end.length();
    if (stringLength < endLength)
    {
      return string;
    }
    if (!string.endsWith(end))
    {
      return string;
    }
    return string.substring(0, stringLength - endLength);
  }
  
  // ----
  // ---- Accents ----
  // ----
  
  private static final String PLAIN_ASCII = "AaEeIiOoUuAaEeIiOoUuYyAaEeIiOoUuYyAaOoNnAaEeIiOoUuYyAaCcOoUu";
  /**
   * UNICODE and PLAIN_ASCII are parallel: the character at each index of UNICODE maps to the one
   * at the same index of PLAIN_ASCII, so both must keep equal length and order when entries are
   * added.
   */
  private static final String UNICODE = "ÀàÈèÌìÒòÙùÁáÉéÍíÓóÚúÝýÂâÊêÎîÔôÛûŶŷÃãÕõÑñÄäËëÏïÖöÜüŸÿÅåÇçŐőŰű";
  
  public static String removeAccents(String s)
  {
    if (s == null)
    {
      return null;
    }
    // stringBuilder is shared with buildPath and getFileName; the result is copied out by
    // toString, so a caller may clear the builder right after this returns.
    stringBuilder.setLength(0);
    int length = s.length();
    for (int i = 0; i < length; i++)
    {
      char c = s.charAt(i);
      // Characters absent from UNICODE, such as ß or ø, pass through unchanged.
      final int pos = UNICODE.indexOf(c);
      if (pos > -1)
      {
        c = PLAIN_ASCII.charAt(pos);
      }
      stringBuilder.append(c);
    }
    return stringBuilder.toString();
  }
  
  // ----
  // ---- File name ----
  // ----
  
  private static final StringBuilder stringBuilder = new StringBuilder();
  
  /**
   * Characters rejected in file names: both slashes, the reserved characters < > : " * ? |, the
   * backtick, NUL, form feed, tab, carriage return and line feed.
   */
  private static final boolean isIllegalCharacter(char k)
  {
    switch (k)
    {
    case '<':
    case '>':
    case ':':
    case '"':
    case '*':
    case '/':
    case '\\':
    case '?':
    case '|':
    case '`':
    case '\0':
    case '\f':
    case '\t':
    case '\r':
    case '\n':
      return true;
    }
    return false;
  }
  
  public static String getFileName(String name)
  {
    if (name == null)
    {
      return null;
    }
    
    // removeAccents hands back a finished String, so clearing the shared builder on the next line
    // does not affect name.
    name = removeAccents(name);
    
    stringBuilder.setLength(0);
    
    char k;
    // previous records that one or more illegal characters were just dropped.
    boolean previous = false;
    
    int length = name.length();
    for (int i = 0; i < length; i++)
    {
      k = name.charAt(i);
      if (isIllegalCharacter(k))
      {
        previous = true;
        continue;
      }
      if (previous)
      {
        // A dropped run becomes a single '_' unless the next kept character is a space character:
        // "a:b" and "a::b" give "a_b", "a: b" gives "a b", "?a" gives "_a", and "a?" gives "a".
        if (!Character.isSpaceChar(k))
        {
          stringBuilder.append('_');
        }
      }
      previous = false;
      stringBuilder.append(k);
    }
    
    return stringBuilder.toString();
  }
  
  /**
   * Null or empty names are invalid; any other name is valid exactly when none of its characters
   * is in the illegal set.
   */
  public static boolean isValidFileName(String name)
  {
    if (isNullOrEmpty(name))
    {
      return false;
    }
    
    int length = name.length();
    for (int i = 0; i < length; i++)
    {
      if (isIllegalCharacter(name.charAt(i)))
      {
        return false;
      }
    }
    
    return true;
  }
  
  // ----
  // ---- Lines ----
  // ----
  
  public static int getLinesCount(String text)
  {
    // Counts line feeds plus one, so "a" gives 1, "a\n" gives 2 and "\n\n" gives 3. A miss makes
    // indexOf + 1 equal 0 and ends the loop; a hit moves index past the line feed just found.
    if (isNullOrEmpty(text))
    {
      return 0;
    }
    
    int result = 1;
    int index = 0;
    while ((index = text.indexOf("\n", index) + 1) != 0)
    {
      result++;
    }
    return result;
  }
  
  /**
   * @return Whole text if not text or if there is no return line else
   *         characters before the first return line.
   */
  public static String getFirstLine(String text)
  {
    if (isNullOrEmpty(text))
    {
      return text;
    }
    
    // Only a line feed ends the line, so "a\r\nb" gives "a\r".
    int index = text.indexOf("\n");
    if (index < 0)
    {
      return text;
    }
    
    if (index == 0)
    {
      return "";
    }
    
    return text.substring(0, index);
  }
  
  public static boolean hasLinesLonger(String text, int value)
  {
    if (isNullOrEmpty(text))
    {
      return false;
    }
    
    // result counts the characters of the current line, line feed excluded, and the method returns
    // true as soon as a line exceeds value: ("abc\nde", 2) is true and ("ab\ncd", 2) is false.
    int result = 0;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == LINE_FEED)
      {
        if (result > value)
        {
          return true;
        }
        result = 0;
        continue;
      }
      result++;
    }
    // This check covers a last line that has no trailing line feed.
    if (result > value)
    {
      return true;
    }
    return false;
  }
  
  // ----
  // ---- Path ----
  // ----
  
  public static String getPathFolder(String path)
  {
    // Returns everything before the last separator of either kind: "a/b\\c.txt" gives "a/b" and
    // "/x" gives "". A path with no separator comes back whole.
    if (isNullOrEmpty(path))
    {
      return null;
    }
    int last = path.lastIndexOf('\\');
    int lastbis = path.lastIndexOf('/');
    if (last == -1)
    {
      if (lastbis == -1)
      {
        return path;
      }
      else
      {
        return path.substring(0, lastbis);
      }
    }
    else
    {
      if (lastbis == -1)
      {
        return path.substring(0, last);
      }
      else
      {
        return path.substring(0, Math.max(last, lastbis));
      }
    }
  }
  
  /**
   * Returns what follows the last separator of either kind: "a/b\\c.txt" gives "c.txt", and a path
   * ending in a separator gives "".
   */
  public static String getPathFileName(String path)
  {
    if (isNullOrEmpty(path))
    {
      return null;
    }
    int last = path.lastIndexOf('\\');
    int lastbis = path.lastIndexOf('/');
    if (last == -1)
    {
      if (lastbis == -1)
      {
        return path;
      }
      else
      {
        return path.substring(lastbis + 1);
      }
    }
    else
    {
      if (lastbis == -1)
      {
        return path.substring(last + 1);
      }
      else
      {
        return path.substring(Math.max(last, lastbis) + 1);
      }
    }
  }
  
  /**
   * Character.isDigit accepts digits from any script. A minus sign is allowed only at index 0, so
   * "-12" passes and "1-2" fails.
   */
  public static boolean isAllDigits(String text)
  {
    if (isNullOrEmpty(text))
    {
      return false;
    }
    
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (Character.isDigit(c))
      {
        continue;
      }
      if (i == 0)
      {
        if (c == '-')
        {
          continue;
        }
      }
      return false;
    }
    return true;
  }
  
  /**
   * Returns the text after the last dot: "a.b.c" gives "c" and "a." gives "". A string without a
   * dot is returned whole.
   */
  public static String lastAfterDot(String s)
  {
    if (isNullOrEmpty(s))
    {
      return s;
    }
    int index = s.lastIndexOf('.');
    if (index < 0)
    {
      return s;
    }
    return s.substring(index + 1);
  }
  
  public static String getLowerCase(String string)
  {
    if (isNullOrEmpty(string))
    {
      return string;
    }
    // toLowerCase without a Locale uses the default locale.
    return string.toLowerCase();
  }
  
  // ----
  // ---- CSV ----
  // ----
  
  public static String getCSV(String string, char separator)
  {
    // A null value is written as an empty field.
    if (string == null)
    {
      return "";
    }
    
    // A line feed or a carriage return triggers quoting, as a reader ends a line at either.
    // Embedded quotes are doubled, so a"b gives "a""b".
    boolean needDoubleQuotes = (string.indexOf(separator) >= 0) || (string.indexOf('"') >= 0) || (string.indexOf(10) >= 0) || (string.indexOf(13) >= 0);
    
    // Values that need no quotes are returned as is, so with ';' as the separator "a,b" stays
    // unquoted.
    if (!needDoubleQuotes)
    {
      return string;
    }
    
    string = string.replace("\"", "\"\"");
    return '"' + string + '"';
  }
  
  public static String removeStart(String string, String start)
  {
    if (string == null)
    {
      return null;
    }
    if (start == null)
    {
      return string;
    }
    if (!string.startsWith(start))
    {
      return string;
    }
    return string.substring(start.length());
  }
  
  // ----
  // ---- String with HTML ----
  // ----
  
  public static boolean hasHTMLTags(String s)
  {
    // Only checks that both angle brackets occur somewhere, in any order, so "a > b < c" counts as
    // HTML.
    if (isNullOrEmpty(s))
    {
      return false;
    }
    
    if (s.contains("<") && s.contains(">"))
    {
      return true;
    }
    
    return false;
  }
  
  /*
   * Replaces <p> tags by an empty line and <br> tags by a new line, then
   * removes remaining HTML tags.
   */
  public static String convertHTML(String html)
  {
    if (html == null)
    {
      return null;
    }
    
    try
    {
      // replacing <p> tag with an empty line
      html = PARAGRAPH_TAG_PATTERN.matcher(html).replaceAll("\n\n");
      
      // replacing <br> tag with a new line
      html = LINE_BREAK_TAG_PATTERN.matcher(html).replaceAll("\n");
      
      // removing remaining html tags
      html = HTML_TAG_PATTERN.matcher(html).replaceAll("");
      
      // trim removes the blank lines that a leading <p> or a trailing <br> leaves at either end.
      return trim(html);
    }
    catch (Throwable e)
    {
      // On any failure the text as converted so far is returned.
      return html;
    }
  }
  
  /**
   * The first two patterns are literal and case-sensitive, so "<P>" or "<br/>" are not turned into
   * line breaks and are simply removed by HTML_TAG_PATTERN. That pattern matches lazily from '<'
   * to the nearest '>', and '.' does not match line terminators, so a tag split across lines is
   * left in place.
   */
  private static Pattern PARAGRAPH_TAG_PATTERN = Pattern.compile("<p>", Pattern.LITERAL);
  private static Pattern LINE_BREAK_TAG_PATTERN = Pattern.compile("<br>", Pattern.LITERAL);
  private static Pattern HTML_TAG_PATTERN = Pattern.compile("\\<.*?>");
  
  // ----
  // ---- Extension ----
  // ----
  
  public static String removeExtension(String s)
  {
    // Cuts at the last dot: "archive.tar.gz" gives "archive.tar" and ".bashrc" gives "".
    if (s == null)
    {
      return null;
    }
    
    int index = s.lastIndexOf(".");
    if (index < 0)
    {
      return s;
    }
    
    return s.substring(0, index);
  }
  
  /**
   * Keeps the dot: "a.txt" gives ".txt"; a string with no dot gives "".
   */
  public static String getDotExtension(String s)
  {
    if (s == null)
    {
      return null;
    }
    int index = s.lastIndexOf(".");
    if (index < 0)
    {
      return "";
    }
    return s.substring(index);
  }
  
  /**
   * A null string counts as length 0.
   */
  public static int getLength(String s)
  {
    if (s == null)
    {
      return 0;
    }
    
    return s.length();
  }
  
  // ----
  // ---- List ----
  // ----
  
  public static String removeInList(String list, String remove)
  {
    // Removes the first occurrence of remove together with one neighbouring separator character,
    // assuming single-character separators: ("a,b,c", "b") gives "a,c", ("a,b", "a") gives "b",
    // ("a,b", "b") gives "a", and ("a", "a") gives "". A null remove yields null, not the list.
    if (list == null)
    {
      return null;
    }
    
    if (remove == null)
    {
      return null;
    }
    
    int index = list.indexOf(remove);
    if (index < 0)
    {
      return list;
    }
    
    int removeLength = remove.length();
    if (index == 0)
    {
      return list.substring(Math.min(removeLength + 1, list.length()));
    }
    
    int length = list.length();
    if (index == length - removeLength)
    {
      return list.substring(0, length - removeLength - 1);
    }
    
    return list.substring(0, index) + list.substring(index + removeLength + 1);
  }
  
  // ----
  // ---- Digits ----
  // ----
  
  private static final StringBuffer stringBuffer = new StringBuffer();
  
  /**
   * Shares stringBuffer with manySpaces and unescapeJavaString. Returns the same instance when
   * text holds only digits; otherwise returns just the digits, so "12-34" gives "1234".
   */
  public static String removeNonDigits(String text)
  {
    if (isNullOrEmpty(text))
    {
      return text;
    }
    
    boolean removed = false;
    stringBuffer.setLength(0);
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (Character.isDigit(c))
      {
        stringBuffer.append(c);
      }
      else
      {
        removed = true;
      }
    }
    
    if (!removed)
    {
      return text;
    }
    
    return stringBuffer.toString();
  }
  
  // ----
  // ---- Quotes ----
  // ----
  
  public static String trimQuotes(String text)
  {
    // Strips one pair of enclosing double quotes, so "\"x\"" gives "x". A lone quote character is
    // left as is, because at least two characters are needed.
    final int textLength = text.length();
    
    if (textLength >= 2 && text.charAt(0) == '"' && text.charAt(textLength - 1) == '"')
    {
      return text.substring(1, textLength - 1);
    }
    else
    {
      return text;
    }
  }
  
  /**
   * Random bytes are signed, so every negative byte and every control byte below 32 becomes a
   * space. The rest lie in 32 to 127, each a single UTF-8 character, so a non-negative length
   * gives exactly that many characters.
   */
  public static String randomString(int length)
  {
    byte[] bytes = new byte[length];
    new Random().nextBytes(bytes);
    for (int i = 0; i < bytes.length; i++)
    {
      if (bytes[i] < 32)
      {
        bytes[i] = 32;
      }
    }
    Charset cs = Charset.forName("UTF-8");
    return new String(bytes, cs);
  }
  
  /**
   * A length of zero or less gives "".
   */
  public static String manySpaces(int length)
  {
    stringBuffer.setLength(0);
    for (int index = 0; index < length; index++)
    {
      stringBuffer.append(' ');
    }
    
    return stringBuffer.toString();
  }
  
  /**
   * Positions outside the string leave it unchanged.
   */
  public static String replace(String value, int pos, char character)
  {
    if (value == null)
    {
      return null;
    }
    if (pos < 0)
    {
      return value;
    }
    if (pos >= value.length())
    {
      return value;
    }
    
    char[] tab = value.toCharArray();
    tab[pos] = character;
    return String.valueOf(tab);
  }
  
  public static String trim(String s)
  {
    if (s == null)
    {
      return s;
    }
    return s.trim();
  }
  
  private static final String ipv4Pattern = "(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])";
  private static final String ipv6Pattern = "([0-9a-f]{1,4}:){7}([0-9a-f]){1,4}";
  /**
   * Requires one or more local-part characters, then '@', then letters, digits, dots or hyphens;
   * the domain's structure is not checked further.
   */
  private static final String emailPattern = "^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+$";
  private static Pattern VALID_IPV4_PATTERN = null;
  private static Pattern VALID_IPV6_PATTERN = null;
  private static Pattern VALID_EMAIL_PATTERN = null;
  /**
   * Compilation happens once at class load. If a pattern failed to compile, that field and those
   * after it would stay null.
   */
  static
  {
    try
    {
      VALID_IPV4_PATTERN = Pattern.compile(ipv4Pattern, Pattern.CASE_INSENSITIVE);
      VALID_IPV6_PATTERN = Pattern.compile(ipv6Pattern, Pattern.CASE_INSENSITIVE);
      VALID_EMAIL_PATTERN = Pattern.compile(emailPattern);
    }
    catch (PatternSyntaxException e)
    {
    }
  }
  
  public static boolean isValidIPAddress(final String ip)
  {
    // matches() requires the whole string to be an address, and the IPv4 form is tried first.
    if (VALID_IPV4_PATTERN.matcher(ip).matches())
    {
      return true;
    }
    if (VALID_IPV6_PATTERN.matcher(ip).matches())
    {
      return true;
    }
    return false;
  }
  
  /*
   * Validation of one, several email addresses (separated by ";")
   */
  public static boolean isValidEmail(final String emailList)
  {
    if (isNullOrEmpty(emailList))
    {
      return false;
    }
    
    final String[] emails = emailList.split(";");
    if (emails == null)
    {
      return false;
    }
    
    for (final String email : emails)
    {
      if (isNullOrEmpty(email))
      {
        continue;
      }
      
      if (!VALID_EMAIL_PATTERN.matcher(email.trim()).matches())
      {
        return false;
      }
    }
    
    return true;
  }
  
  /**
   * Writes one asterisk per char, so the length matches String.length; each half of a surrogate
   * pair gets its own asterisk.
   */
  public static String getPasswordAsterisks(String password)
  {
    if (password == null)
    {
      return null;
    }
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < password.length(); i++)
    {
      result.append('*');
    }
    return result.toString();
  }
  
  public static String generateSQLName(String name)
  {
    if (name == null)
    {
      return null;
    }
    // Quotes an SQL identifier by doubling embedded double quotes: my"t gives "my""t".
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }
  
  public static String unescapeJavaString(String string)
  {
    if (string == null)
    {
      return null;
    }
    if (string.isEmpty())
    {
      return string;
    }
    
    // The shared stringBuffer is cleared here and copied out by toString at the end.
    final StringBuffer result = stringBuffer;
    result.setLength(0);
    for (int i = 0; i < string.length(); i++)
    {
      char aChar = string.charAt(i);
      try
      {
        if (aChar == '\\')
        {
          // a trailing backslash is kept as is
          char next = i == (string.length() - 1) ? '\\' : string.charAt(i + 1);
          if (next >= '0' && next <= '7')
          {
            // octal escape of up to three digits
            String octal = "" + next;
            // i now points at the first digit, and each further digit is taken only if present, so
            // "\101" gives 'A' and "\0" gives NUL. The continue lets the loop step past the last
            // digit.
            i++;
            if (i < string.length() - 1 && string.charAt(i + 1) >= '0' && string.charAt(i + 1) <= '7')
            {
              octal += string.charAt(i + 1);
              i++;
              if (i < string.length() - 1 && string.charAt(i + 1) >= '0' && string.charAt(i + 1) <= '7')
              {
                octal += string.charAt(i + 1);
                i++;
              }
            }
            result.append((char) Integer.parseInt(octal, 8));
            continue;
          }
          
          switch (next)
          {
            case 'u':
            {
              if (i >= string.length() - 5)
              {
                aChar = 'u';
                break;
              }
              int code = Integer.parseInt("" + string.charAt(i + 2) + string.charAt(i + 3) + string.charAt(i + 4) + string.charAt(i + 5), 16);
              result.append(Character.toChars(code));
              i += 5;
              continue;
            }
            case 'b':
              aChar = '\b';
              break;
            case 'f':
              aChar = '\f';
              break;
            case 'n':
              aChar = '\n';
              break;
            case 'r':
              aChar = '\r';
              break;
            case 't':
              aChar = '\t';
              break;
            case '\\':
              aChar = '\\';
              break;
            case '\'':
              aChar = '\'';
              break;
            case '\"':
              aChar = '"';
              break;
            // An unknown escape keeps the backslash here and the next character on the next pass,
            // so "\x" stays "\x".
            default:
              result.append(aChar);
              continue;
          }
          // Skips the escape letter, which is already decoded into aChar.
          ++i;
        }
      }
      catch (final Throwable e)
      {
      }
      result.append(aChar);
    }
    return result.toString();
  }
  
  /**
   * Tells whether the term at index stands alone: the characters just before and after it must not
   * be letters, and digits count as boundaries. ("cat scatter", "cat", 0) is true and ("scatter",
   * "cat", 1) is false. Index -1, as returned by a failed indexOf, gives false; whether term
   * really occurs at index is not checked.
   */
  public static boolean containsAlsoWholeWord(String text, String term, int index)
  {
    if (index < 0)
    {
      return false;
    }
    if (index > 0)
    {
      char c = text.charAt(index - 1);
      if (Character.isLetter(c))
      {
        return false;
      }
    }
    index += term.length();
    if (index < text.length())
    {
      char c = text.charAt(index);
      if (Character.isLetter(c))
      {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Behaves like trimQuotes, but returns null for a null input.
   */
  public static String removeDoubleQuotes(String s)
  {
    if (s != null && s.length() >= 2 && s.charAt(0) == '"' && s.charAt(s.length() - 1) == '"')
    {
      return s.substring(1, s.length() - 1);
    }
    return s;
  }
  
}
