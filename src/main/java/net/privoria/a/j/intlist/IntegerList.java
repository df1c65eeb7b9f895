/*
 * Defines a numeric field type whose raw values are lists of longs, ordered by compareLists and
 * edited through an IntegerListEditor. ensureItems builds a new editor on each call, and both
 * getDefinition and getValueType go through it.
 */
package net.privoria.a.j.intlist;

import java.util.Iterator;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.Notion;

/**
 * Field type for lists of integers.
 *
 */
public final class IntegerList extends AbstractNumericField {

  public final static Notion integerListNotion = new Notion("integer list", "integer lists", "liste d'entiers", "listes d'entiers", Notion.FRGender.FEMININE);

  public IntegerList(Model context) {
    super(context, new Serial("integerlist"), integerListNotion, false, null);
  }

  public IntegerListEditor ensureItems() {
    return new IntegerListEditor(this);
  }

  /**
   * Compares element by element and returns at the first difference with Long.compare(value2,
   * value1), so larger values order first: [1, 5] comes before [1, 3]. When one list runs out
   * first, the longer one orders first: [1] against [1, 2] gives 1.
   */
  public int compareLists(ISession context, List list1, List list2) {
    Iterator<Long> iterator1 = list1.iterator();
    Iterator<Long> iterator2 = list2.iterator();
    long value1, value2;
    while (true) {
      if (iterator1.hasNext() == false) {
        if (iterator2.hasNext() == false) {
          return 0;
        }
        else {
          return 1;
        }
      }
      else if (iterator2.hasNext() == false) {
        return -1;
      }
      value1 = iterator1.next();
      value2 = iterator2.next();
      if (value1 != value2) {
        return Long.compare(value2, value1);
      }
    }
  }

  @Override
  public AbstractPrimitive getDefinition() {
    return this.ensureItems();
  }

  @Override
  public int compareRawValues(ISession context, Object value1, Object value2) {
    return this.compareLists(context, (List) value1, (List) value2);
  }

  @Override
  public AbstractField getValueType() {
    return this.ensureItems();
  }

}
