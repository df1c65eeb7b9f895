/*
 * Wraps fixed text that is returned unchanged for every localization; the numeric and char
 * constructors convert through String.valueOf, so 42 becomes "42".
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class LiteralTranslation implements ITranslation {
  
  private final String content;
  
  /**
   * A null content makes translate return null.
   */
  public LiteralTranslation(String content) {
    this.content = content;
  }
  
  public LiteralTranslation(long content) {
    this.content = String.valueOf(content);
  }

  public LiteralTranslation(int content) {
    this.content = String.valueOf(content);
  }

  public LiteralTranslation(char content) {
    this.content = String.valueOf(content);
  }
  
  @Override
  public String translate(Localization localization) {
    return this.content;
  }

}
