/*
 * Help topic on parts, titled by the caller: build adds a predefined explanatory sentence, then
 * appends the form-parts tour template to this topic.
 */
package net.privoria.entity.type;

import net.privoria.notion.builder.BinderTemplate;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

class PartsTopic extends Topic {

	final PartsSection owner;

	PartsTopic(PartsSection owner, ITranslation title) {

		super(title);

		this.owner = owner;
	}

	@Override
	protected void build() {

		this.text(PredefinedSentences.SENTENCE41);

		BinderTemplate.TOUR_FORM_PARTS.addTo(this);
	}

}
