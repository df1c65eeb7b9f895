/*
 * Joins the non-empty results of its parts with ", ", writing the separator only between parts
 * that produced text. Parts "a", "", "b" give "a, b"; with no text the result is an empty string.
 */
package net.privoria.genuine.translation;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;

public class TranslationComma implements ITranslation {

	private final List<ITranslation> parameters;
	
	public TranslationComma(ITranslation... translations) {
		this.parameters = new ArrayList<ITranslation>();
		ForList.add(this.parameters, translations);
	}
	
	/**
	 * No null check; translate calls every part, so each part must be non-null.
	 */
	public void addParameter(ITranslation translation) {
		this.parameters.add(translation);
	}
	
	@Override
	public String translate(Localization localization) {
		StringBuilder sb = new StringBuilder();
		boolean separator = false;
		for(ITranslation parameter : this.parameters) {
			String string = parameter.translate(localization);
			if(ForString.isNullOrEmpty(string)) {
				continue;
			}
			if(separator) {
				sb.append(", ");
			}
			sb.append(string);
			separator = true;
		}
		return sb.toString();
	}
	
	/**
	 * Counts parts, not output text.
	 */
	public boolean isEmpty() {
		return this.parameters.isEmpty();
	}
}
