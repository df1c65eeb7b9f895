package net.privoria.export;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;

/**
 * Shared help text for the CSV export settings.
 */
final class ExportSettingsTopic extends Topic {

	@Override
	protected void build() {
		this.text(PredefinedSentences.SENTENCE38);
		this.text(PredefinedSentences.SENTENCE39);
    }

}
