/*
 * Builds a page holding only two links, which group the Android Intent and command line topics
 * from MainTopics.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;

final class ExternalAccessTopic extends Topic {

	ExternalAccessTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		link(MainTopics.androidIntentTopic);
		link(MainTopics.commandLineTopic);
	}

}
