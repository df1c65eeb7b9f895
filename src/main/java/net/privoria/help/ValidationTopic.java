/*
 * Builds the validation page: a sentence, an example marked as such by textExample, and a closing
 * sentence.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class ValidationTopic extends Topic {

	ValidationTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE80);
		textExample(PredefinedSentences.SENTENCE81);
		text(PredefinedSentences.SENTENCE82);
	}

}
