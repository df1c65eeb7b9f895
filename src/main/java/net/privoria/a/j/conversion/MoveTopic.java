/*
 * Help topic for the move action, showing the given title and a single predefined sentence.
 */
package net.privoria.a.j.conversion;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class MoveTopic extends Topic {

  MoveTopic(ITranslation title) {
    super(title);
  }

  @Override
  protected void build() {
    text(PredefinedSentences.SENTENCE101);
  }

}
