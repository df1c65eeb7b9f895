/*
 * A help topic whose body is three predefined sentences, the middle one shown as an example,
 * followed by the report tour template.
 */
package net.privoria.entity.view;

import net.privoria.notion.builder.BinderTemplate;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class ReportTopic extends Topic {

  ReportTopic(ITranslation title) {
    super(title);
  }

  @Override
  protected void build() {
    text(PredefinedSentences.SENTENCE57);
    textExample(PredefinedSentences.SENTENCE59);
    text(PredefinedSentences.SENTENCE265);
    BinderTemplate.TOUR_REPORT.addTo(this);
  }

}
