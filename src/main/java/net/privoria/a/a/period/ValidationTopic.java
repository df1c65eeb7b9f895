/*
 * Help topic whose content is a single predefined sentence, added in build.
 */
package net.privoria.a.a.period;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;

final class ValidationTopic extends Topic {

	@Override
	protected void build() {

		text(PredefinedSentences.SENTENCE228);

	}

}
