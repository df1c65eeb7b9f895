/*
 * Builds the deletion help page from two predefined sentences, followed by a link to the shared
 * dependency topic held in MainTopics.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class DeletionTopic extends Topic {

	DeletionTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE84);
		text(PredefinedSentences.SENTENCE231);
		link(MainTopics.dependencyTopic);
	}

}
