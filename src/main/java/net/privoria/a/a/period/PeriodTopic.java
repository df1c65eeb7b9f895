/*
 * Help topic for periods, titled with the given translation and holding one predefined sentence as
 * its text.
 */
package net.privoria.a.a.period;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class PeriodTopic extends Topic
{
	PeriodTopic(ITranslation translation)
	{
		super(translation);
	}

	@Override
	protected void build()
	{
		text(PredefinedSentences.SENTENCE122);
	}
}
