/*
 * Orders Translation values ascending by their text in the session's current localization,
 * compared by the session's string manager under the session's locale tag.
 */
package net.privoria.translation.editor;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.Translation;

class AscendingTranslationComparator implements ValueComparator
{
  final TranslationSorter owner;

  AscendingTranslationComparator(TranslationSorter owner)
  {
    this.owner = owner;
  }

  public int compareTranslations(ISession session, Translation name1, Translation name2)
  {
    String t1 = name1.translate(session.getLocalization());
    String t2 = name2.translate(session.getLocalization());
    
    return session.getStringManager().compare(session.getLocaleTag(), t1, t2);
  }

  @Override
  public int compareRawValues(ISession session, Object value1, Object value2)
  {
    // Raw values are cast straight to Translation, so any other type throws ClassCastException.
    return compareTranslations(session, (Translation) value1, (Translation) value2);
  }

}
