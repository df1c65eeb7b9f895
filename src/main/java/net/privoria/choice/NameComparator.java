/*
 * Orders choice items by their names as translated for the session's localization. It compares the
 * two strings through the session's string manager using the session locale tag, and both
 * arguments must be ChoiceItem instances or the cast fails.
 */
package net.privoria.choice;

import java.util.Comparator;

import net.privoria.genuine.ISession;

class NameComparator implements Comparator {

  final ChoiceFormField owner;
  final ISession session;
  
  NameComparator(ChoiceFormField owner, ISession session) {
    this.owner = owner;
    this.session = session;
  }
  
  public int compareNames(ChoiceItem item1, ChoiceItem item2) {
    return this.session.getStringManager().compare(
      this.session.getLocaleTag(), 
      item1.getTranslation().translate(this.session.getLocalization()), 
      item2.getTranslation().translate(this.session.getLocalization()));
  }
  
  @Override
  public int compare(Object item1, Object item2) {
    return compareNames((ChoiceItem)item1, (ChoiceItem)item2);
  }
  
}
