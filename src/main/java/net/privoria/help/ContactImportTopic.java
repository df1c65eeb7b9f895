/*
 * Help topic whose body is two predefined sentences, added as text in the order SENTENCE255 then
 * SENTENCE256 each time build runs.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class ContactImportTopic extends Topic
{
	ContactImportTopic(ITranslation name)
	{
		super(name);
	}

	@Override
	protected void build()
	{
		text(PredefinedSentences.SENTENCE255);
		text(PredefinedSentences.SENTENCE256);
	}
}
