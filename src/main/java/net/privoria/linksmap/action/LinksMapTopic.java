/*
 * Help topic for the links map: it passes the given title to Topic and, when built, adds two
 * predefined sentences as text, in that order.
 */
package net.privoria.linksmap.action;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class LinksMapTopic extends Topic {

    LinksMapTopic(ITranslation title) {
        super(title);
    }

    @Override
    protected void build() {
        text(PredefinedSentences.SENTENCE230);

        text(PredefinedSentences.SENTENCE232);
    }

}
