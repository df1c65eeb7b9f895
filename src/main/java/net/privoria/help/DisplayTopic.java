/*
 * Builds the display help page from seven predefined sentences in fixed order. The blank lines
 * only group the calls in the source; on the page, every entry is plain text, with no separators.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class DisplayTopic extends Topic {

	DisplayTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE18);
		
		text(PredefinedSentences.SENTENCE19);
		text(PredefinedSentences.SENTENCE226);
		
		text(PredefinedSentences.SENTENCE40);
		text(PredefinedSentences.SENTENCE41);
		text(PredefinedSentences.SENTENCE42);
		text(PredefinedSentences.SENTENCE43);
	}

}
