/*
 * Help topic tied to a ChoicesSection; it carries only the title given to it and builds no body
 * content.
 */
package net.privoria.entity.type;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;

class PlaceholderTopic extends Topic {

	final ChoicesSection owner;

	PlaceholderTopic(ChoicesSection owner, ITranslation title) {

		super(title);

		this.owner = owner;

	}

	@Override
	protected void build() {

	}

}
