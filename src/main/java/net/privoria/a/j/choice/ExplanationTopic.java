/*
 * Help topic with a name supplied by the caller, whose body is three predefined sentences added in
 * a fixed order by build.
 */
package net.privoria.a.j.choice;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class ExplanationTopic extends Topic {

  ExplanationTopic(ITranslation name) {
    super(name);
  }

  @Override
  protected void build() {
    text(PredefinedSentences.SENTENCE75);
    text(PredefinedSentences.SENTENCE76);
    text(PredefinedSentences.SENTENCE77);
  }

}
