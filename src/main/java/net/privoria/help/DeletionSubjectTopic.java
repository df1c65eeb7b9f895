/*
 * Builds a short page of two predefined sentences. MainTopics titles it from the binder and
 * deletion notions, and the synchronization page links to it.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class DeletionSubjectTopic extends Topic {

	DeletionSubjectTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE65);
		text(PredefinedSentences.SENTENCE251);
	}

}
