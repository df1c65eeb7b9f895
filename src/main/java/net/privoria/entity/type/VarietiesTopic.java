/*
 * Help topic on varieties, titled by the caller: build writes a predefined explanation, then an
 * example sentence, then appends the varieties tour template.
 */
package net.privoria.entity.type;

import net.privoria.notion.builder.BinderTemplate;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

class VarietiesTopic extends Topic {

	final VarietiesSection owner;

	VarietiesTopic(VarietiesSection owner, ITranslation title) {

		super(title);

		this.owner = owner;
	}

	@Override
	protected void build() {

		this.text(PredefinedSentences.SENTENCE89);

		this.textExample(PredefinedSentences.SENTENCE90);

		BinderTemplate.TOUR_VARIETIES.addTo(this);
	}

}
