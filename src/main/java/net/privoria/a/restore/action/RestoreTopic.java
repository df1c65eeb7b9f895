/*
 * Help topic for restoring; building it adds one predefined sentence as its text.
 */
package net.privoria.a.restore.action;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;

final class RestoreTopic
extends Topic {

	@Override
	protected void build() {
		this.text(PredefinedSentences.SENTENCE37);
	}

}
