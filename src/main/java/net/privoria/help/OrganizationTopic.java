/*
 * Builds the organization page: a sentence with an example, then a separated block of four
 * sentences whose first two are shared with the dependency page.
 */
package net.privoria.help;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class OrganizationTopic extends Topic {

	OrganizationTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE44);
		textExample(PredefinedSentences.SENTENCE45);
		
		textSeparated(PredefinedSentences.SENTENCE46);
		text(PredefinedSentences.SENTENCE47);
		text(PredefinedSentences.SENTENCE48);
		text(PredefinedSentences.SENTENCE49);
	}

}
