package net.privoria.a.j.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.ranking.Column;
import net.privoria.ranking.SortLevel;
import net.privoria.ranking.SortOption;
import net.privoria.ranking.ValueComparator;

/**
 * Orders a link column offers: the normal order, by the first linked record (following the tree
 * that links of a form to itself make), and by the number of linked records.
 */
enum SortMode implements SortOption {

  NORMAL(new Serial("normal"), null),

  FIRST(new Serial("first"), new Translation("by first linked item", "par premier élément lié")),

  HIGH_COUNT(new Serial("high_count"), new Translation("most linked first", "plus liés d'abord")),

  LOW_COUNT(new Serial("low_count"), new Translation("fewest linked first", "moins liés d'abord"));

  private final Serial serial;

  private final ITranslation translation;

  SortMode(Serial serial, ITranslation translation) {
    this.serial = serial;
    this.translation = translation;
  }

  @Override
  public Serial getSerial() {
    return serial;
  }

  /**
   * Null for NORMAL, which the sort editor then shows as normal.
   */
  @Override
  public ITranslation getTranslation(ISession session, Column column) {
    return translation;
  }

  @Override
  public boolean isVisible(Column column) {
    return true;
  }

  @Override
  public boolean isDefault(Column column) {
    return this == NORMAL;
  }

  @Override
  public ValueComparator createComparator(Column column, ISession session, SortLevel context) {
    switch (this) {
    case FIRST:
      return new HierarchyComparator(this, column.getField().asLinkField(), context);
    case HIGH_COUNT:
      return new ReverseCountComparator(this);
    case LOW_COUNT:
      return new CountComparator(this);
    default:
      return context;
    }
  }

}
