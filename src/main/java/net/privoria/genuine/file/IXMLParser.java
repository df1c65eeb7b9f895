package net.privoria.genuine.file;

/**
 * Receives the elements of an XML file as they are read.
 */
public interface IXMLParser
{
  public void onStart(String name);

  /**
   * An element or attribute with a text value.
   */
  public void onValue(String name, String value);

  public void onEnd();
}
