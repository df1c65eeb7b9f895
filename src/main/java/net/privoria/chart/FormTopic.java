/*
 * Builds a Topic from fixed predefined text; the translation given to the constructor goes
 * unchanged to the Topic superclass, while build adds only predefined sentences.
 */
package net.privoria.chart;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

/**
 * Shows two predefined sentences, in this order.
 */
final class FormTopic extends Topic
{
    FormTopic(ITranslation messages)
    {
        super(messages);
    }

    @Override
    protected void build()
    {
        this.text(PredefinedSentences.SENTENCE94);
        this.text(PredefinedSentences.SENTENCE95);
    }
}
