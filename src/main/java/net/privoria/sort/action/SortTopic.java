/*
 * Help topic for the sort screen, titled by the translation passed in; its body is five predefined
 * sentences added in a fixed order when built.
 */
package net.privoria.sort.action;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class SortTopic extends Topic {

	SortTopic(ITranslation title) {
		super(title);
	}

	@Override
	protected void build() {
		this.text(PredefinedSentences.SENTENCE117);
		this.text(PredefinedSentences.SENTENCE118);
		this.text(PredefinedSentences.SENTENCE51);
		this.text(PredefinedSentences.SENTENCE220);
		this.text(PredefinedSentences.SENTENCE259);
	}

}
