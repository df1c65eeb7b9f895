package net.privoria.entity.type;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;

/**
 * Help section of the variety kind: holds the topic that ElementKind hands out for it.
 */
final class VarietiesSection {

	final Topic topic;

	VarietiesSection(ITranslation title) {

		this.topic = new VarietiesTopic(this, title);
	}

}
