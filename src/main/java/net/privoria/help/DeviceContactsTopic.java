/*
 * Help topic that shows three predefined sentences in the order they are added, then a link to the
 * import topic.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class DeviceContactsTopic extends Topic
{
	DeviceContactsTopic(ITranslation name)
	{
		super(name);
	}

	@Override
	protected void build()
	{
		text(PredefinedSentences.SENTENCE252);
		text(PredefinedSentences.SENTENCE253);
		text(PredefinedSentences.SENTENCE254);
		// Added last, after the three sentences.
		link(MainTopics.importLinkTopic);
	}
}
