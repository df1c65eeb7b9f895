/*
 * Declares culture-aware string equality, ordering, searching and lowercasing, plus a Base64
 * conversion of a string.
 */
package net.privoria.genuine.string;

public interface IStringManager
{

  boolean equals(String culture, String a, String b);

  int compare(String culture, String a, String b);

  boolean contains(String culture, String text, String subText);

  Integer position(String culture, String text, String searching);

  String getLowerCase(String culture, String text);

  String getBase64(String text);

}
