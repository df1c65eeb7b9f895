/*
 * Help topic for the recycle bin, made of one predefined sentence of text.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;

final class RecycleBinTopic extends Topic
{
  @Override
  protected void build()
  {
    this.text(PredefinedSentences.SENTENCE231);
  }
}
