/*
 * Renders a list of translations as a natural-language enumeration, with commas between items and
 * a translated connective before the last item. Parameters can be added after construction, and
 * the connective is translated anew on each call.
 */
package net.privoria.genuine.translation;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForList;
import net.privoria.genuine.Localization;

public class JonctionTranslation implements ITranslation {

  private static final String SPACE = " ";
  
  private final ITranslation jonction;
  private final List<ITranslation> parameters;

  public JonctionTranslation(ITranslation jonction, ITranslation ... translations) {
    this.jonction = jonction;
    this.parameters = new ArrayList<>();
    ForList.add(this.parameters, translations);
  }

  public void addParameter(ITranslation translation) {
    if (translation == null) {
      return;
    }
    this.parameters.add(translation);
  }

  public int getParametersCount() {
    return this.parameters.size();
  }

  @Override
  public String translate(Localization localization) {
  	try {
  	  StringBuilder result = Translation.acquireStringBuilder();
  	  for (int i = 0; i < this.parameters.size(); i++) {
  	  	// The separator depends on the index: three items a, b, c with AND give "a, b and c", two
  	  	// give "a and b", and one gives just "a".
  	  	if (i != 0) {
  	  	  if (i < this.parameters.size() - 1) {
  	  	    result.append(", ");
  	  	  }
  	  	  else {
  	  	  	// With a null connective nothing goes between the last two items, so a and b become
  	  	  	// "ab".
  	  	  	if (this.jonction != null) {
  	  	  	  result.append(SPACE + this.jonction.translate(localization) + SPACE);
  	  	  	}
  	  	  }
  	  	}
  	  	result.append(this.parameters.get(i).translate(localization));
  	  }
  	  return result.toString();
  	}
    finally {
      Translation.releaseStringBuilder();
    }
  }

  public boolean isEmpty() {
    return this.parameters.isEmpty();
  }

}
