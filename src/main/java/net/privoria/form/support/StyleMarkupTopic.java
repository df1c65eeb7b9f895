/*
 * Builds the style markup help topic: the bar-delimited markup format, three worked examples, then
 * a list of each style, font and tint code as plain words.
 */
package net.privoria.form.support;

import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.world.ExampleTranslation;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

final class StyleMarkupTopic extends Topic
{
 StyleMarkupTopic(ITranslation phrase)
 {
  super(phrase);
 }
 
 @Override
 protected void build()
 {
  // The format line fills $1 and $2 with the markup and text notions and is keyed by the format
  // notion.
  textKey(new TranslationFormatted("...|$1|$2|...","...|$1|$2|...",PredefinedNotions.MARKUP,PredefinedNotions.TEXT),PredefinedNotions.FORMAT);
  textKey(new LiteralTranslation("|on yellow|text|"),ExampleTranslation.INSTANCE);
  textKey(new LiteralTranslation("|italic white on black|text|"),ExampleTranslation.INSTANCE);
  textKey(new LiteralTranslation("|underline|text|"),ExampleTranslation.INSTANCE);
  textKey(PredefinedNotions.WORD.plural());
  
  // Enum values without a code return null and are skipped, so the list holds only values that
  // have a code.
  for(TextStyle style:TextStyle.values())
  {
   String code=TextStyle.getCode(style);
   if (code!=null)
   {
    textNoDot(new LiteralTranslation(code));
   }
  }
  
  for(TextFont textFont:TextFont.values())
  {
   String code=TextFont.getTextFontCode(textFont);
   if (code!=null)
   {
    textNoDot(new LiteralTranslation(code));
   }
  }

  // The literal on sits between the style and font codes and the tint codes, matching the
  // background form of the on yellow example.
  textNoDot(new LiteralTranslation("on"));
  
  for(Tint tint:Tint.values())
  {
   String code=Tint.getAllTintCode(tint);
   if (code!=null)
   {
    textNoDot(new LiteralTranslation(code));
   }
  }
 }
}
