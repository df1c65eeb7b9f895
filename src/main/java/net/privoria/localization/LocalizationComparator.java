/*
 * Value comparator for the A-to-Z sort option that orders localizations by declaration order,
 * delegating to LocalizationType.compareLocalizations; the session is passed along but not used.
 */
package net.privoria.localization;

import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;

class LocalizationComparator implements ValueComparator {

  final AToZLocalizationSortOption outer;
  
  LocalizationComparator(AToZLocalizationSortOption outer) {
    this.outer = outer;
  }
  
  public int compareLocalizations(ISession session, Localization localization1, Localization localization2) {
    return LocalizationType.compareLocalizations(localization1, localization2);
  }
  
  @Override
  public int compareRawValues(ISession session, Object value1, Object value2) {
    // Both raw values are cast to Localization, so any other type throws ClassCastException, and a
    // null value fails when its ordinal is read.
    return compareLocalizations(session, (Localization) value1, (Localization) value2);
  }

}
