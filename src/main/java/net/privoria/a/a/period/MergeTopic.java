/*
 * Help topic for MergeAction, made of two predefined sentences.
 */
package net.privoria.a.a.period;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;

class MergeTopic extends Topic {

	MergeTopic(MergeAction owner) {
		super();
		this.owner = owner;
	}

	final MergeAction owner;

	@Override
	protected void build() {
		this.text(PredefinedSentences.SENTENCE13);
		this.text(PredefinedSentences.SENTENCE14);
	}

}
