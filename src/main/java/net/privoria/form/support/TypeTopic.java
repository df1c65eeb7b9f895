/*
 * Builds the type help topic from seven predefined sentences added in the order shown; TextNotion
 * creates it once, titled with the plural of the type notion.
 */
package net.privoria.form.support;

import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

final class TypeTopic extends Topic
{
 TypeTopic(ITranslation phrase)
 {
  super(phrase);
 }
 
 @Override
 protected void build()
 {
  text(PredefinedSentences.SENTENCE113);
  text(PredefinedSentences.SENTENCE247);
  text(PredefinedSentences.SENTENCE248);
  text(PredefinedSentences.SENTENCE98);
  text(PredefinedSentences.SENTENCE114);
  text(PredefinedSentences.SENTENCE115);
  text(PredefinedSentences.SENTENCE239);
 }
}
