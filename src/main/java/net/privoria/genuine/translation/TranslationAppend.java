/*
 * Concatenates the results of its parts in order, with no separator, skipping parts that translate
 * to null or empty. Parts come from the constructor or from the append methods.
 */
package net.privoria.genuine.translation;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;

public class TranslationAppend implements ITranslation {

	private final List<ITranslation> parameters;
	
	public TranslationAppend(ITranslation... translations) {
		this.parameters = new ArrayList<ITranslation>();
		ForList.add(this.parameters, translations);
	}
	
	public void append(ITranslation translation) {
		if(translation == null) {
			return;
		}
		this.parameters.add(translation);
	}
	
	/**
	 * The string is wrapped as a LiteralTranslation, so it is joined the same way in every
	 * localization.
	 */
	public void append(String string) {
		if(string == null) {
			return;
		}
		this.parameters.add(new LiteralTranslation(string));
	}
	
	/**
	 * Counts parts, not output: a part translating to an empty string still makes this non-empty.
	 */
	public boolean isEmpty() {
		return this.parameters.isEmpty();
	}
	
	@Override
	public String translate(Localization localization) {
		StringBuilder sb = new StringBuilder();
		for(ITranslation parameter : this.parameters) {
			String translation = parameter.translate(localization);
			if(ForString.isNullOrEmpty(translation)) {
				continue;
			}
			sb.append(translation);
		}		
		// Returns an empty string, never null, when every part is skipped.
		return sb.toString();
	}
}
