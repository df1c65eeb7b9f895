/*
 * Topic whose whole body is the single predefined sentence SENTENCE245.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;

final class SentenceTopic extends Topic {

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE245);
		
	}

}
