/*
 * Field definition for localization values, serialized under the key "localization" with the
 * LANGUAGE notion. Its value type is a LocalizationValueType that is built anew on each call.
 * Comparisons order localizations by their declaration order.
 */
package net.privoria.localization;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;

public final class LocalizationType extends AbstractNumericField {

  public final static Notion notionType = PredefinedNotions.LANGUAGE;
  
  public LocalizationType(Model context) {
    super(context, new Serial("localization"), notionType, false, null);
  }

  /**
   * Subtracting ordinals gives the order directly; for example, ordinals 3 and 1 give 2, so the
   * first localization sorts after the second, and equal values give 0.
   */
  public static int compareLocalizations(Localization localization1, Localization localization2) {
    return localization1.ordinal() - localization2.ordinal();
  }
  
  @Override
  public AbstractPrimitive getDefinition() {
    // A new LocalizationValueType is created on every call, so getValueType returns a distinct
    // instance each time, each with its own Enumeration holder.
    return new LocalizationValueType(this);
  }

  public int compare(ISession session, Localization localization1, Localization localization2) {
    return compareLocalizations(localization1, localization2);
  }
  
  @Override
  public int compareRawValues(ISession session, Object value1, Object value2) {
    return compare(session, (Localization) value1, (Localization) value2);
  }
  
  @Override
  public AbstractField getValueType() {
    return getDefinition();
  }

}
