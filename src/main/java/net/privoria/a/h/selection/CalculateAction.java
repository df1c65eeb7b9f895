/*
 * Recomputes an on-demand calculated value for the entities of a bulk selection and stores the
 * results. getNodes chooses which entities are visited, and executeNode evaluates and stores each
 * one. Under the ON_DEMAND_IF_EMPTY policy, only entities without a value take part.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.a.j.AbstractField;
import net.privoria.option.CalculationTiming;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalculateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class CalculateAction extends ParentSelection {

  final AbstractPrimitive calculated;
  final ValueAdjustField owner;

  CalculateAction(ValueAdjustField owner, Action action, net.privoria.model.Entity model, AbstractField query, AbstractPrimitive calculated) {
    super(action, model, query);
    this.owner = owner;
    this.calculated = calculated;
  }

  @Override
  protected ITranslation getTitle() {
    return CalculateTranslation.INSTANCE;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.CALCULATE;
  }

  @Override
  protected Iterable getNodes(ISession session) {
    // With ON_DEMAND_IF_EMPTY, entities already filled are left out of the list; for example, five
    // selected with two filled gives three nodes. Any other policy visits all of them.
    if(calculated.getComputationPolicy() == CalculationTiming.ON_DEMAND_IF_EMPTY) {
      ItemList nodes = new ItemList();
      for(Entity object : (Iterable<Entity>)owner.owner.getEntitiesFor(session, owner.field)) {
        if(calculated.isFilled(object)) {
          continue;
        }
        nodes.add(object);
      }
      return nodes;
    }
    else {
      return owner.owner.getEntitiesFor(session, owner.field);
    }
  }

  @Override
  protected void executeNode(ISession session, Entity object) {
    // The filled check is repeated for each node, so an entity that got a value after the list was
    // built is not overwritten.
    if(calculated.getComputationPolicy() == CalculationTiming.ON_DEMAND_IF_EMPTY
      && calculated.isFilled(object)) {
      return;
    }
    Object value = object.evaluateValue(session, calculated, null);
    // A null result stores nothing, so whatever value was there is kept.
    if(value == null) {
      return;
    }
    calculated.storeValue(session, object, value);
  }

}
