/*
 * Builds the dependency help page from three predefined sentences. The first two also appear on
 * the organization page.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class DependencyTopic extends Topic {

	DependencyTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE46);
		text(PredefinedSentences.SENTENCE47);
		text(PredefinedSentences.SENTENCE83);
	}

}
