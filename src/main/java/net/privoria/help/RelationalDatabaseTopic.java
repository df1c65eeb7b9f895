/*
 * Builds the relational database page from four predefined sentences and ends with a link to the
 * link field topic, which the field tour page also links to.
 */
package net.privoria.help;

import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class RelationalDatabaseTopic extends Topic {

	RelationalDatabaseTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE71);
		text(PredefinedSentences.SENTENCE72);
		text(PredefinedSentences.SENTENCE73);
		text(PredefinedSentences.SENTENCE74);
		link(LinkField.TOPIC);
	}

}
