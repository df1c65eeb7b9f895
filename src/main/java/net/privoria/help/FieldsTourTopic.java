/*
 * Builds the field tour page: three intro sentences, one link per sample field kind, fixed links
 * to related field actions, and finally entries added by BinderTemplate. The sample fields come
 * from a Model created once per topic instance, and each field's topic is obtained by passing that
 * same model back to the field.
 */
package net.privoria.help;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractComputation;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.conversion.ConvertAction;
import net.privoria.a.j.conversion.MoveFieldAction;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.restore.Model;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.notion.builder.BinderTemplate;

final class FieldsTourTopic extends Topic {

	FieldsTourTopic(ITranslation translation) {
		super(translation);
	}

	/**
	 * Created with a null argument and kept for the topic's lifetime, so that build() can ask it
	 * for sample modules.
	 */
	private final Model model = new Model(null);
	
	@Override
	protected void build() {
		text(PredefinedSentences.SENTENCE91);
		text(PredefinedSentences.SENTENCE92);
		text(PredefinedSentences.SENTENCE93);
		
		// sample fields of the tour, in display order
		List<AbstractNumericField> fields = new ArrayList<>();
		fields.add(model.getTextModule());
		fields.add(model.getNumberModule());
		fields.add(model.getDateModule());
		fields.add(model.getDurationModule());
		fields.add(model.getPictureModule());
		fields.add(model.getGpsPositionModule());
		fields.add(model.getEnumerationModule());
		fields.add(model.getMultilingualTextModule());
		
		// Links appear in list order, so adding a field kind to the tour means adding it to the
		// list above.
		for(AbstractNumericField field : fields) {
			link(field.getSingularTopic(model));	
		}
		
		link(LinkField.TOPIC);
		link(AbstractComputation.policyTopic);
		link(ConvertAction.convertTopic);
		link(MoveFieldAction.topic);
		// BinderTemplate adds its own entries after the fixed links.
		BinderTemplate.TOUR_FIELDS.addTo(this);
	}

}
