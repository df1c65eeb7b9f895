package net.privoria.entity.type;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;

/**
 * Help section of the choice kind: holds the topic that ElementKind hands out for it.
 */
final class ChoicesSection {

	final Topic topic;

	ChoicesSection(ITranslation title) {

		this.topic = new PlaceholderTopic(this, title);
	}

}
