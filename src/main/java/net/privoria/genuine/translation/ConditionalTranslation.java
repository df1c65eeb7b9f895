/*
 * Picks the first usable translation from an ordered list of alternatives, moving along the list
 * until one gives text.
 */
package net.privoria.genuine.translation;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;

public class ConditionalTranslation implements ITranslation {

  private final ITranslation[] translations;

  public ConditionalTranslation(ITranslation ... translations) {
    this.translations = translations;
  }

  @Override
  public String translate(Localization localization) {
  	for (ITranslation translation : this.translations) {
  	  if (translation == null) {
  	    continue;
  	  }
  	  String result = translation.translate(localization);
  	  if (ForString.isNullOrEmpty(result)) {
  	    continue;
  	  }
  	  return result;
  	}
  	// Reached when every entry is null or translates to null or empty, so callers may get null.
  	return null;
  }

}
