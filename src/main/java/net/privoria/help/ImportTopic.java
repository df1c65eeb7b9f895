/*
 * Builds the import help page: an intro sentence, then sections that ImportAction writes directly
 * into this topic, then an example sentence. ImportAction's content therefore always sits between
 * those two.
 */
package net.privoria.help;

import net.privoria.a.e.action.ImportAction;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class ImportTopic extends Topic {

	ImportTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE53);
		ImportAction.fill(this);
		ImportAction.fillReimport(this);
		textExample(PredefinedSentences.SENTENCE54);
	}

}
