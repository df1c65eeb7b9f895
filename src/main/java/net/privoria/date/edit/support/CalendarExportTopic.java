/*
 * Help topic for calendar export. When built, it adds two predefined sentences and then a link to
 * the period action's topic, in that order.
 */
package net.privoria.date.edit.support;

import net.privoria.a.a.period.PeriodAction;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class CalendarExportTopic extends Topic {

    CalendarExportTopic(ITranslation translation) {
        super(translation);
    }

    @Override
    protected void build() {
        text(PredefinedSentences.SENTENCE104);
        text(PredefinedSentences.SENTENCE105);
        link(PeriodAction.topic);
    }
}
