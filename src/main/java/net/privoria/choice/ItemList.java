/*
 * List of ChoiceItems that is also its own comparator, ordering by identifier. addItem keeps the
 * list sorted, while created iterables and the first-created key ignore items reporting
 * isNotCreated. Equality and hashing look only at that first created key.
 */
package net.privoria.choice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class ItemList extends ArrayList<ChoiceItem> implements Comparator<ChoiceItem> {

  public static final ItemList EMPTY = new ItemList();

  public ItemList() {
    super(1);
  }

  /**
   * A list with no created item sorts first: null against key 4 gives -1, and keys 4 and 9 also
   * give -1.
   */
  public static int compareNullable(ItemList list1, ItemList list2) {
    final Long id1 = list1.getFirstCreatedKey();
    final Long id2 = list2.getFirstCreatedKey();

    if(id1 == null) {
      if(id2 == null) {
        return 0;
      }
      return -1;
    }
    if(id2 == null) {
      return 1;
    }

    return compareLongs(id1.longValue(), id2.longValue());
  }

  public static int compareLongs(long value1, long value2) {
    if(value1 < value2) {
      return -1;
    }
    if(value1 > value2) {
      return 1;
    }
    return 0;
  }

  public Iterable<ChoiceItem> asIterable() {
    return this;
  }

  public Iterable<ChoiceItem> createdIterable() {
    return new CreatedIterable(this, this);
  }

  public ChoiceItem findFirstCreated() {
    for(ChoiceItem item : this) {
      if(!item.isNotCreated()) {
        return item;
      }
    }
    return null;
  }

  public Long getFirstCreatedKey() {
    final ChoiceItem item = findFirstCreated();
    if(item == null) {
      return null;
    }
    return item.getIdentifier();
  }

  /**
   * Unlike getFirstCreatedKey, this takes the first item whether it is created or not.
   */
  public Long getFirstKey() {
    if(isEmpty()) {
      return null;
    }
    return get(0).getIdentifier();
  }

  public void addItem(ChoiceItem item) {
    super.add(item);
    // Each add re-sorts by identifier, so adding 7 to [3, 9] yields [3, 7, 9].
    Collections.sort(this, this);
  }

  public void removeItem(ChoiceItem item) {
    super.remove(item);
  }

  public boolean containsItem(ChoiceItem item) {
    return this.contains(item);
  }

  public int compareItems(ChoiceItem item1, ChoiceItem item2) {
    return compareLongs(item1.getIdentifier(), item2.getIdentifier());
  }

  /**
   * Only created items are checked, so a not-created item with this key gives false.
   */
  public boolean containsKey(long key) {
    for(ChoiceItem item : createdIterable()) {
      if(item.getIdentifier() == key) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces in place without re-sorting.
   */
  public void setAt(int index, ChoiceItem item) {
    set(index, item);
  }

  @Override
  public boolean equals(Object data) {
    if(!(data instanceof ItemList)) {
      return false;
    }

    // Two lists are equal when their first created items share an identifier or both lists have
    // none; hashCode below uses the same key.
    return compareNullable(this, (ItemList)data) == 0;
  }

  @Override
  public int hashCode() {
    final Long key = getFirstCreatedKey();
    return key == null ? 0 : key.hashCode();
  }

  @Override
  public int compare(ChoiceItem item1, ChoiceItem item2) {
    return compareItems(item1, item2);
  }
}
