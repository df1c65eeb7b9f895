/*
 * Builds the help topic for the binder list from the main introduction texts, plus links to the
 * binder topic and the synchronization topic.
 */
package net.privoria.a.e.action;

import net.privoria.help.MainTopics;
import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.topic.Topic;

final class BinderListTopic extends Topic {

	@Override
	protected void build() {
		MainTopics.addIntroductionTexts(this);
		link(AbstractBinder.pluralTopic);
		link(MainTopics.synchronizationTopic);
	}	

}
