/*
 * Operator that creates arithmetic operation fields for one fixed statistic, registered with a
 * translation, serial, category and shortcut titles.
 */
package net.privoria.a.j.style;

import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.a.j.ComputationContext;
import net.privoria.gauge.Operation;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class StatisticOperationFactory extends AbstractOperator {

  final Operation statistic;
  final AbstractNumericField owner;
  
  StatisticOperationFactory(AbstractNumericField owner, ITranslation translation, Serial serial, Category category, ITranslation[] shortcuts, Operation statistic) {
    super(translation, serial, category, shortcuts);
    this.owner = owner;
    this.statistic = statistic;
  }
  
  @Override
  public AbstractField createField(ComputationContext context) {
    // Fully qualified because the imported Operation is the gauge statistic type; each call wraps
    // that statistic in a new arithmetic Operation for the context.
    return new net.privoria.arithmetic.Operation(context, this.statistic);
  }
  
}
