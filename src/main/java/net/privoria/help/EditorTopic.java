/*
 * Builds the editor help page from three predefined sentences, which appear in the order of the
 * text calls.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class EditorTopic extends Topic {

	EditorTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE86);
		text(PredefinedSentences.SENTENCE246);
		text(PredefinedSentences.SENTENCE87);
	}

}
