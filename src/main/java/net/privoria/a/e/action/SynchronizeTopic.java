/*
 * Help topic for the synchronize screen: two predefined sentences, the second as a hint, then a
 * link to the main synchronization topic.
 */
package net.privoria.a.e.action;

import net.privoria.help.MainTopics;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;

final class SynchronizeTopic extends Topic
{

	@Override
	protected void build()
	{
		text(PredefinedSentences.SENTENCE34);
		textHint(PredefinedSentences.SENTENCE35);
		link(MainTopics.synchronizationTopic);
	}

}
