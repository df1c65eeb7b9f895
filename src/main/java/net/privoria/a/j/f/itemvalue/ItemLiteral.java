/*
 * Turns a numeric term into a choice selection. evaluate runs the selector and finds the choice
 * field bound to the node's view through the storage's enumeration module. It then picks items
 * whose constant values fit the number and hands that selection to the field's calculation to
 * update the view. The same translation serves as term title, console heading and term-node label,
 * and the selector is the single sub-term shown beneath it.
 */
package net.privoria.a.j.f.itemvalue;

import java.util.List;

import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.ItemList;
import net.privoria.gauge.DoubleValue;
import net.privoria.gauge.NumberType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;

public class ItemLiteral extends TermedField {

  public static final ITranslation translation = new ConcatenateTranslation(ChoiceItem.caseNotion.singular(), Translations.fromAX(NumberType.numberNotion));

  public static final Serial serial = new Serial("item_literal");

  private final DoubleValue selector;

  /**
   * Reused on every evaluation: resetSelection clears it, so the list handed to updateView is
   * emptied and refilled by the next call.
   */
  private final ItemList selection = new ItemList();

  public ItemLiteral(ComputationContext coordinates) {
    super(serial, coordinates);
    // Created after the super call so that getStorage can supply the storage the selector reads
    // from.
    this.selector = new DoubleValue(getStorage());
  }

  public DoubleValue getSelector() {
    return this.selector;
  }

  @Override
  public ITranslation getTermTitle() {
    return translation;
  }

  public boolean isInline() {
    return false;
  }

  @Override
  public boolean isComplete() {
    return false;
  }

  @Override
  protected ITranslation getResultText() {
    return PredefinedSentences.SENTENCE155;
  }

  @Override
  protected void buildTopic(Topic topic) {
    topic.text(PredefinedSentences.SENTENCE124);
  }

  protected ItemList resetSelection() {
    this.selection.clear();
    return this.selection;
  }

  @Override
  public void evaluate(ISession session, EvaluationContext evaluation, ValueNode context) {
    if (evaluation.getViewOfNode() == null) {
      return;
    }
    this.selector.evaluate(session, evaluation);
    Double evalResult = selector.getValue();
    // Returning here, before the reset, leaves the previous selection contents in place when the
    // selector yields no number.
    if (evalResult == null) {
      return;
    }
    ItemList selection = this.resetSelection();
    // The selection is already cleared at this point, so a view with no matching field leaves it
    // empty and skips the view update.
    ChoiceFormField field = getStorage().getEnumerationModule().findOrdering(evaluation.getViewOfNode());
    if (field == null) {
      return;
    }
    this.fillSelection(field, selection, evalResult, field.isMultiple(session));
    field.getCalculation().updateView(session, context, selection);
  }

  /**
   * Walks the items in getSortedItems order. A value of zero picks only the first item valued 0.
   * Otherwise each item not above the remaining value is taken and subtracted from it. With items
   * 4, 2, 1 and value 5, multiple selection takes 4 (1 left), skips 2, takes 1 and stops at 0,
   * while single selection returns right after taking 4.
   */
  protected void fillSelection(ChoiceFormField field, ItemList selection, double value, boolean multiple) {
    if (value == 0d) {
      for (ChoiceItem item : (List<ChoiceItem>) field.getSortedItems()) {
        if (item.getConstantValue().doubleValue() == 0d) {
          selection.addItem(item);
          return;
        }
      }
    }
    else {
      for (ChoiceItem item : (List<ChoiceItem>) field.getSortedItems()) {
        double itemValue = item.getConstantValue();
        if (itemValue <= value) {
          selection.addItem(item);
          if (!multiple) {
            return;
          }
          value -= itemValue;
        }
        if (value <= 0d) {
          break;
        }
      }
    }
  }

  @Override
  public void displayValue(ISession context, Term term, int level, NodeContext nodeContext, boolean context0) {
    context.getConsole().information(translation);
    this.selector.describe(context, term, level + 1, nodeContext, context0);
  }

  @Override
  protected TermNode createTermNode(ISession context, NodeContext nodeContext) {
    TermNode result = new TermNode(translation);
    this.selector.addNode(context, result, nodeContext);
    return result;
  }

  @Override
  public Term getTerm() {
    return this.getSelector();
  }

}
