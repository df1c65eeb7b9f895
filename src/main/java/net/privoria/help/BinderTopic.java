/*
 * Builds the top binder page from three parts in order: the shared introduction, the shared link
 * list from MainTopics, and a final link to synchronization.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;

final class BinderTopic extends Topic {

	BinderTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		MainTopics.addIntroductionTexts(this);

		MainTopics.addLinks(this);
		
		link(MainTopics.synchronizationTopic);
	}

}
