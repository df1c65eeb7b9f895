/*
 * Builds the export help page: three predefined sentences, then links to the export report topic
 * and the calendar export topic, each taken from its own feature class.
 */
package net.privoria.help;

import net.privoria.date.edit.support.CalendarExportAction;
import net.privoria.entity.view.ExportReport;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class ExportTopic extends Topic {

	ExportTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE55);
		text(PredefinedSentences.SENTENCE56);
		text(PredefinedSentences.SENTENCE58);
		link(ExportReport.TOPIC);
		link(CalendarExportAction.topic);
	}

}
