/*
 * Holds an EN and a FR pattern whose placeholders $1 to $9 are replaced by the parameters
 * translated into the same localization. FR uses the FR pattern and every other localization the
 * EN one. translate borrows a pooled builder from Translation and gives it back in finally.
 */
package net.privoria.genuine.translation;

import net.privoria.genuine.Localization;

public class TranslationFormatted implements ITranslation {
	
	private final String en;
	
	private final String fr;
	
	private final ITranslation[] parameters;

	/**
	 * Rejects bad input with NullPointerException: a null parameter, a null pattern when there are
	 * parameters, or a missing placeholder. "Hi $1" passes with one parameter but fails with two,
	 * since "$2" is absent. With no parameters, null patterns are allowed and translate returns
	 * null for them.
	 */
	public TranslationFormatted(String en, String fr, ITranslation ... parameters) {
		if(parameters.length > 0) {
			if(en == null) {
				throw new NullPointerException();
			}
			if(fr == null) {
				throw new NullPointerException();
			}
		}
		for(ITranslation parameter : parameters) {
			if(parameter == null) {
				throw new NullPointerException();
			}
		}
		for(int i = 0; i < parameters.length; i++) {
			if(!en.contains("$" +(i + 1))) {
				throw new NullPointerException();
			}
			if(!fr.contains("$" +(i + 1))) {
				throw new NullPointerException();
			}
		}
		this.parameters = parameters;
		this.en = en;
		this.fr = fr;
	}
		
	@Override
	public String translate(Localization localization) {
		
		String translation;
		switch(localization) {
			case FR:
				translation = this.fr;
				break;
			default:
				translation = this.en;
				break;
		}
		
		if(translation == null) {
			return null;
		}
		
		if(this.parameters.length == 0) {
			return translation;
		}

		try {
            final StringBuilder sb = Translation.acquireStringBuilder();
            for(int i = 0; i < translation.length(); i++) {
            	char c = translation.charAt(i);
            	if(c != '$') {
            		sb.append(c);
            	}
            	else {
            		i++;
            		// Reads a single digit, so "$10" is $1 followed by "0". An out-of-range value,
            		// such as "$0" or "$" at the end, writes a literal "$", and the step back
            		// reprocesses the following character as text.
            		int number = i < translation.length() ? translation.charAt(i) - '0' : 0;
            		number--;
            		if(number < 0 || number >= this.parameters.length) {
            			sb.append(c);
            			i--;
            			continue;
            		}
            		String string = this.parameters[number].translate(localization);
            		// A parameter translating to null inserts nothing.
            		if(string != null) {
            			sb.append(string);
            		}
            	}
            }
            return sb.toString();
		}
        finally {
        	Translation.releaseStringBuilder();
        }    
	}
}
