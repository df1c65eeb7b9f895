/*
 * Persisted list of favourite values for a primitive field, each one a formula holder evaluated
 * per entity. Holders are loaded from "favorite_value" nodes, saved back as such nodes, and
 * checked for messages. computeValues evaluates them and keeps the non-null results in list order.
 * Only created holders take part in messages and evaluation, while save skips not-created holders
 * only when excludeNode is set. Viewing and message collection are turned off while isEditable is
 * false, that is, when the owner has a formula with AT_FILLED timing.
 */
package net.privoria.a.j;

import java.util.ArrayList;
import java.util.List;

import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.ValueHolder;
import net.privoria.option.CalculationTiming;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.OrderedList;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public final class FavoriteValues implements IWithNodePersistence {

  public static final INotion favoriteValueNotion = Translations.favoriteX(PredefinedNotions.VALUE);

  private final AbstractPrimitive owner;
  final List values;
  final OrderedList orderedValues;

  public FavoriteValues(AbstractPrimitive owner) {
    this.owner = owner;

    values = new ArrayList();
    orderedValues = new OrderedList(values);
  }

  protected AbstractPrimitive getOwner() {
    return owner;
  }

  /**
   * Builds a new list holding the created holders in their original order.
   */
  protected Iterable getCreatedValues() {

    List list = new ArrayList();

    for (ValueHolder value : (List<ValueHolder>) values) {
      if (value.isNotCreated()) {
        continue;
      }

      list.add(value);
    }

    return list;

  }

  protected boolean isEditable() {

    if (getOwner().getOwnValue().isEmpty()) {
      return true;
    }

    // a calculated owner that is only computed once filled offers no favourite values
    if (getOwner().getComputationPolicy() == CalculationTiming.AT_FILLED) {
      return false;
    }

    return true;

  }

  @Override
  public void save(INodeSaver saver, boolean excludeNode) {

    // With excludeNode set, an owner that is not created writes no nodes at all.
    if (excludeNode && getOwner().isNotCreated()) {
      return;
    }

    for (ValueHolder value : (List<ValueHolder>) values) {
      if (excludeNode && value.isNotCreated()) {
        continue;
      }

      value.save(saver.addNode("favorite_value"), excludeNode);
    }

  }

  @Override
  public void load(INodeLoader loader) {

    // Cleared first so that loading twice does not duplicate entries.
    values.clear();

    for (INodeLoader itemLoader : (Iterable<INodeLoader>) loader.getNodes("favorite_value")) {

      ValueHolder value = new ValueHolder(getOwner());
      value.load(itemLoader);
      values.add(value);

    }

  }

  public void collectMessages(ISession session, MessageCollector collector) {

    if (!isEditable()) {
      return;
    }

    for (ValueHolder value : (Iterable<ValueHolder>) getCreatedValues()) {
      value.collectMessages(session, collector);
    }

  }

  public Iterable computeValues(ISession session, Action action, Entity entity) {

    List result = new ArrayList();

    for (ValueHolder holder : (Iterable<ValueHolder>) getCreatedValues()) {

      // each value is evaluated in its own pooled context
      EvaluationContext context = EvaluationContext.obtain();
      context.attach(null, getOwner());

      try {

        holder.evaluate(session, context.pushNode(entity));

      } finally {
        // Released in finally so the pooled context is returned even when evaluation throws; the
        // holder's value is read only after release.
        EvaluationContext.release(context);
      }

      Object value = holder.getValue();
      // Null results are dropped, so three created holders giving 5, null and 7 yield [5, 7].
      if (value == null) {
        continue;
      }

      result.add(value);

    }

    return result;

  }

  public void buildView(ISession session, Action action, net.privoria.model.Entity scope) {

    if (!isEditable()) {
      return;
    }

    session.getConsole().actionOpenableIconDecoration(new FavoriteValuesAction(this, action, scope));

    MessageCollector collector = MessageCollector.newInstance();
    collectMessages(session, collector);
    // Messages are only collected when isEditable passed above, and they are shown as symbols
    // after the openable decoration.
    collector.buildForViewSymbol(session);
  }

  protected void buildValueView(ISession session, Action action, ValueHolder holder, net.privoria.model.Entity scope) {
    holder.showOpenableWithTitle(session, action, createComputation(scope), favoriteValueNotion.singular());
  }

  /**
   * Same context as the owner's formula, but always sealed whatever the parent's flag is.
   */
  protected NodeContext createComputation(net.privoria.model.Entity scope) {
    NodeContext context = getOwner().createComputationFilter(scope);
    context.setSealed(true);
    return context;
  }

}
