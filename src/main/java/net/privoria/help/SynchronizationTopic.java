/*
 * Builds the synchronization page in two blocks of four sentences. It then links to the deletion
 * page, the cloud install steps and the sync steps topic, all taken from MainTopics.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class SynchronizationTopic extends Topic {

	SynchronizationTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE62);
		text(PredefinedSentences.SENTENCE63);
		text(PredefinedSentences.SENTENCE64);
		text(PredefinedSentences.SENTENCE222);

		textSeparated(PredefinedSentences.SENTENCE66);
		text(PredefinedSentences.SENTENCE67);
		text(PredefinedSentences.SENTENCE68);
		text(PredefinedSentences.SENTENCE69);
		link(MainTopics.deletionObjectTopic);
		link(MainTopics.sentence61Topic);
		link(MainTopics.sentence60Topic);
	}
	
}
