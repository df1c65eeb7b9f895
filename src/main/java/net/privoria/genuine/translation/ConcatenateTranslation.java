/*
 * Joins several translations into one space-separated string, translating each item with the same
 * localization in list order. Being an ArrayList itself, its items are the list elements.
 */
package net.privoria.genuine.translation;

import java.util.ArrayList;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;

public class ConcatenateTranslation extends ArrayList<ITranslation> implements ITranslation {

  public ConcatenateTranslation(ITranslation ... translations) {
    for (ITranslation translation : translations) {
      this.addParameter(translation);
    }
  }

  /**
   * Null translations are dropped here, so the constructor never stores a null.
   */
  public void addParameter(ITranslation translation) {
    if (translation == null) {
      return;
    }
    this.add(translation);
  }

  public int getParametersCount() {
    return this.size();
  }

  @Override
  public String translate(Localization localization) {
  	try {
  	  StringBuilder result = Translation.acquireStringBuilder();
  	  boolean hasAdded = false;
  	  for (ITranslation item : this) {
  	  	String translation = item.translate(localization);
  	  	// Null or empty parts are skipped so no double spaces appear: items giving "a", "" and "b"
  	  	// yield "a b".
  	  	if (ForString.isNullOrEmpty(translation)) {
  	  	  continue;
  	  	}
      	if (hasAdded) {
      	  result.append(' ');
      	}
        result.append(translation);
  	  	hasAdded = true;
  	  }
  	  return result.toString();
  	}
    finally {
      Translation.releaseStringBuilder();
    }
  }

}
