/*
 * Help topic whose body is three predefined sentences, added in order when the topic is built.
 */
package net.privoria.definition;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;

final class LinkTopic extends Topic {

  @Override
  protected void build() {
    text(PredefinedSentences.SENTENCE15);
    text(PredefinedSentences.SENTENCE16);
    text(PredefinedSentences.SENTENCE17);
  }
  
}
