/*
 * Numeric field type for enumerations whose values are ItemLists of ChoiceItems. It registers a
 * long-values factory early and an item-literal factory late, and it hands out a fresh
 * ChoiceFormField as definition and value type. Fields are filtered through findOrdering by an
 * EnumerationFilter built in the constructor. Values compare by their created items in order, and
 * updateView writes the ItemList to the target node.
 */
package net.privoria.choice;

import java.util.ArrayList;
import java.util.Iterator;

import net.privoria.conditional.LiteralField;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.f.itemvalue.ItemLiteral;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;
import net.privoria.definition.FieldRole;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public final
@SuppressWarnings("java:S110")
class EnumerationNotion extends AbstractNumericField {

  /**
   * Fixed to the predefined POSSIBILITY notion and passed to the superclass constructor.
   */
  public static final Notion NOTION = PredefinedNotions.POSSIBILITY;

  /**
   * Built once per instance with this notion as owner, so it admits only fields whose primitive
   * has this type.
   */
  private final AccessFilter filter;

  public EnumerationNotion(Model model) {
    super(model, new Serial("enumeration"), NOTION, true, null);
    filter = new EnumerationFilter(this, model);
  }

  @Override
  public IIcon getIcon() {
    return Icon.FIELD_ENUM;
  }

  @Override
  protected void buildTopic(Topic topic) {
    topic.text(PredefinedSentences.SENTENCE133);
    topic.text(PredefinedSentences.SENTENCE219);
  }

  @Override
  protected void initEarlyItems() {
    // Constant values use the conditional literal field's notion and serial, registered in the
    // PRIMARY category.
    addItem(new LongValuesFactory(this, LiteralField.constantValueNotion,
        LiteralField.serial, net.privoria.conditional.Category.PRIMARY));
  }

  @Override
  protected void initLateItems() {
    // ItemLiteral entries go in the SECONDARY_CONVERSION category.
    addItem(new ItemLiteralFactory(this, ItemLiteral.translation,
        ItemLiteral.serial, net.privoria.conditional.Category.SECONDARY_CONVERSION));
  }

  /**
   * Returns a new ChoiceFormField on every call, so getDefinition and getValueType never share an
   * instance.
   */
  public ChoiceFormField ensureItems() {
    return new ChoiceFormField(this);
  }

  /**
   * Returns null for a null field, a field without a primitive, or a primitive owned by another
   * notion. The cast relies on this notion owning only ChoiceFormField primitives.
   */
  public ChoiceFormField findOrdering(AbstractField field) {
    if(field == null) {
      return null;
    }
    final AbstractPrimitive primitive = field.getPrimitive();
    if(primitive == null) {
      return null;
    }
    if(primitive.getType() != this) {
      return null;
    }
    return (ChoiceFormField)primitive;
  }

  /**
   * Walks the created items of both lists in step and returns the first non-zero compareById
   * result. [1,2] against [1,3] is decided by 2 against 3, and [1,2] against [1,2,4] returns -1.
   */
  public int compareLists(ISession session, ItemList list1, ItemList list2) {
    final Iterator<ChoiceItem> i1 = list1.createdIterable().iterator();
    final Iterator<ChoiceItem> i2 = list2.createdIterable().iterator();

    while(i1.hasNext()) {
      // list1 still has items while list2 is exhausted, so list1 is longer and sorts after.
      if(!i2.hasNext()) {
        return 1;
      }

      final int compare = ChoiceItem.compareById(i1.next(), i2.next());
      if(compare != 0) {
        return compare;
      }
    }

    if(!i2.hasNext()) { // same size and same content: so same lists!
      return 0;
    }

    return -1; // list1 is shorter, so it comes first
  }

  @Override
  public void updateView(ISession session, ValueNode target, Object value) {
    // The value must be an ItemList, or the cast fails.
    target.setFormValue((ItemList)value);
  }

  @Override
  public FieldRole getSummary() {
    return FieldRole.ENUMERATION;
  }

  @Override
  public Iterable<?> getKinds() {
    // A new list of all EnumerationKind constants is built on each call.
    final ArrayList<Object> items = new ArrayList<Object>();
    ForList.add(items, EnumerationKind.values());
    return items;
  }

  @Override
  public AccessFilter getFilter() {
    return filter;
  }

  @Override
  public AbstractPrimitive getDefinition() {
    return ensureItems();
  }

  @Override
  public int compareRawValues(ISession session, Object value1, Object value2) {
    return this.compareLists(session, (ItemList)value1, (ItemList)value2);
  }

  @Override
  public AbstractField getValueType() {
    return ensureItems();
  }
}
