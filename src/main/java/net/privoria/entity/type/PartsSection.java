package net.privoria.entity.type;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;

/**
 * Help section of the part kind: holds the topic that ElementKind hands out for it.
 */
final class PartsSection {

	final Topic topic;

	PartsSection(ITranslation title) {

		this.topic = new PartsTopic(this, title);
	}

}
