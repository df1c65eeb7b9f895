/*
 * Help topic for a field: the field's result text, when present, is added under the result key
 * before the field adds its own content through buildTopic.
 */
package net.privoria.conditional;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ResultTranslation;

class FieldTopic extends Topic {

	final AbstractField field;

	FieldTopic(final AbstractField field, final ITranslation notion) {
		super(notion);
		this.field = field;
	}
	
	@Override
	protected void build() {
		final ITranslation result = field.getResultText();
		if(result != null) {
			textKey(result, ResultTranslation.INSTANCE);
		}
		field.buildTopic(this);
	}

}
