/*
 * Builds the performance help page from two predefined sentences shown in call order, with no
 * links.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class PerformanceTopic extends Topic {

	PerformanceTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE51);
		text(PredefinedSentences.SENTENCE52);
	}

}
