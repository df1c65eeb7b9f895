/*
 * Builds the page on related elements: one sentence, then links to the field tour, sorting, the
 * editor, the variety and part element kinds, and rules, each taken from its owner's static field
 * or getter.
 */
package net.privoria.help;

import net.privoria.entity.type.ElementKind;
import net.privoria.rule.Rule;
import net.privoria.sort.action.SortAction;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class RelatedTopic extends Topic {

	RelatedTopic(ITranslation translation) {
		super(translation);
	}

	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE88);
		link(MainTopics.fieldsTopic);
		link(SortAction.SORT_TOPIC);
		link(MainTopics.editorTopic);
		link(ElementKind.VARIETY.getTopic());
		link(ElementKind.PART.getTopic());
		link(Rule.TOPIC);
	}

}
