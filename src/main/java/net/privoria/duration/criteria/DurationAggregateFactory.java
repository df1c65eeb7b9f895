/*
 * An operator that builds DurationAggregateField chains on behalf of a DurationType owner.
 * createField gives each new field this factory and the parent computation context, and isValidFor
 * limits where the operator may be offered.
 */
package net.privoria.duration.criteria;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.gauge.NumberType;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class DurationAggregateFactory extends AbstractOperator {

  final DurationType owner;
  
  DurationAggregateFactory(final DurationType owner, ITranslation label, Serial imageSerial, Category category, ITranslation...dependencies) {
    super(label, imageSerial, category, dependencies);
    
    this.owner = owner;
  }

  @Override
  public AbstractField createField(ComputationContext parentContext) {
    return new DurationAggregateField(this, parentContext);
  }

  @Override
  public boolean isValidFor(ITranslation dependency, Term parent, NodeContext context) {
    // Both conditions must hold: the dependency must be the NumberType parentheses translation and
    // the parent term must be the root of the node context. Any other combination returns false.
    if(dependency == NumberType.parenthesesTranslation && parent == context.getRoot()){
      return true;
    }
    return false;
  }

}
