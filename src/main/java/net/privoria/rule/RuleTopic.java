/*
 * Help topic for rules; Rule titles it with the plural rule notion, and its body is one predefined
 * sentence.
 */
package net.privoria.rule;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class RuleTopic extends Topic
{
  RuleTopic(ITranslation title)
  {
    super(title);
  }

  @Override
  protected void build()
  {
    this.text(PredefinedSentences.SENTENCE82);
  }
}
