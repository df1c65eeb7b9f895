/*
 * Help topic titled by its constructor argument, with a single predefined sentence as its body;
 * ImportCsvAction titles it with the CSV file type.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class CsvTopic extends Topic {

	CsvTopic(ITranslation title) {
		super(title);
	}

	@Override
	protected void build() {
		this.text(PredefinedSentences.SENTENCE96);
	}
}
