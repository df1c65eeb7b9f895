/*
 * Holds a constant selection as a list of item keys and turns it into choice items for a view.
 * Keys are resolved against the choice field found for the view, or wrapped in new ChoiceItems
 * when no field is found. The resulting selection goes to the model's calculation. The detail
 * editor writes keys back through ValueAccessor, and save and load keep the keys in node
 * attributes.
 */
package net.privoria.a.j.f.itemvalue;

import java.util.ArrayList;
import java.util.List;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.LiteralField;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.ItemList;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.action.Action;

public class LongValues extends AbstractField {

  /**
   * Package-visible so that ValueAccessor can clear and refill it when the editor sets a
   * selection.
   */
  final List<Long> values = new ArrayList<Long>();

  /**
   * The single list returned by both emptySelection and selectionOf; each call clears it, so an
   * earlier result must not be kept across calls.
   */
  private final ItemList selection = new ItemList();

  public LongValues(ComputationContext context) {
    // Passes LiteralField's serial rather than one of its own.
    super(LiteralField.serial, context);
  }

  @Override
  public boolean hasValue() {
    if (this.hasNoValues()) {
      return false;
    }
    return true;
  }

  @Override
  public ITranslation getTermTitle() {
    return LiteralField.constantValueNotion;
  }

  public boolean isInline() {
    return false;
  }

  /**
   * Always false for a constant, as for LiteralField.
   */
  @Override
  public boolean isComplete() {
    return false;
  }

  @Override
  protected void buildTopic(Topic topic) {
    topic.text(PredefinedSentences.SENTENCE127);
  }

  protected AbstractNumericField getPresenter() {
    // Assumes the model's calculation is an AbstractNumericField; the cast fails otherwise.
    return (AbstractNumericField) this.getModel().getCalculation();
  }

  @Override
  protected void displayDetail(ISession context, Action detailAction, NodeContext nodeContext) {
    ChoiceFormField field = this.getStorage().getEnumerationModule().findOrdering(nodeContext.getView());
    if (field == null) {
      return;
    }
    // The accessor receives the shared selection list, and edits are written back to values
    // through it.
    ItemList items = this.selectionOf(field);
    field.buildEditor(context, detailAction, new ValueAccessor(this, items), true, true, null, null);
  }

  public void setSingleValue(Long key) {
    this.values.clear();
    this.values.add(key);
  }

  protected boolean hasNoValues() {
    return this.values.isEmpty();
  }

  @Override
  public void evaluate(ISession session, EvaluationContext evaluation, ValueNode context) {
    if (this.hasNoValues()) {
      return;
    }
    ChoiceFormField field = this.getStorage().getEnumerationModule().findOrdering(evaluation.getViewOfNode());
    ItemList selection;
    if (field != null) {
      selection = this.selectionOf(field);
    }
    else {
      selection = this.emptySelection();
      // Without a field, each key becomes a new ChoiceItem on this storage instead of being looked
      // up.
      for (Long value : this.values) {
        selection.addItem(new ChoiceItem(this.getStorage(), value));
      }
    }
    this.getPresenter().updateView(session, context, selection);
  }

  @Override
  public void save(INodeSaver context, boolean extraChild) {
    super.save(context, extraChild);
    // A single key is stored directly as a key attribute. Any other count writes one values child
    // per key, so an empty list writes nothing and loads back empty.
    if (this.values.size() == 1) {
      context.setLong("key", this.values.get(0));
    }
    else {
      for (Long value : this.values) {
        INodeSaver parent = context.addNode("values");
        parent.setLong("key", value);
      }
    }
  }

  @Override
  public void load(INodeLoader context) {
    // Both layouts are read and appended to whatever values already holds, so loading does not
    // clear earlier keys.
    super.load(context);
    // Simple
    {
      Long key = context.getLong("key");
      if (key != null) {
        this.values.add(key);
      }
    }
    // Complex.
    {
      for (INodeLoader child : (Iterable<INodeLoader>) context.getNodes("values")) {
        Long key = child.getLong("key");
        if (key == null) {
          continue;
        }
        this.values.add(key);
      }
    }
  }

  @Override
  public void displayValue(ISession context, Term source, int level, NodeContext nodeContext, boolean context0) {
    if (this.hasNoValues()) {
      context.getConsole().error(RequiredTranslation.INSTANCE);
      return;
    }
    ChoiceFormField field = this.getStorage().getEnumerationModule().findOrdering(nodeContext.getView());
    if (field == null) {
      return;
    }
    ItemList items = this.selectionOf(field);
    // Reached when no stored key matches an item of the field. For example, keys 3 and 9 against a
    // field holding only item 3 show one name, while key 9 alone shows the required error.
    if (ForIterable.isEmpty(items)) {
      context.getConsole().error(RequiredTranslation.INSTANCE);
      return;
    }
    context.getConsole().valueNoCapital(field.toNames(context, items));
  }

  @Override
  protected TermNode createTermNode(ISession context, NodeContext nodeContext) {
    return new TermNode(PredefinedNotions.VALUE);
  }

  /**
   * Keys without a matching item are skipped silently, so the result can be shorter than values or
   * empty.
   */
  protected ItemList selectionOf(ChoiceFormField field) {
    ItemList selection = this.emptySelection();
    for (Long value : this.values) {
      ChoiceItem item = field.findItem(value);
      if (item == null) {
        continue;
      }
      selection.addItem(item);
    }
    return selection;
  }

  protected ItemList emptySelection() {
    this.selection.clear();
    return this.selection;
  }

}
