/*
 * An operator that DateType registers for addition and subtraction; it keeps the Operation it was
 * built with and passes it to a new DateArithmeticBinder for each computation context.
 */
package net.privoria.date;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.a.j.ComputationContext;
import net.privoria.date.binding.DateArithmeticBinder;
import net.privoria.gauge.Operation;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class DateArithmeticFunction extends AbstractOperator {

  final DateType owner;

  final Operation operation;

  DateArithmeticFunction(DateType owner, ITranslation title, Serial serial, Category category, ITranslation[] alternateList, Operation operation) {
    super(title, serial, category, alternateList);
    this.owner = owner;
    this.operation = operation;
  }

  /**
   * Builds a new binder on every call, so different contexts share no binder state.
   */
  @Override
  public AbstractField createField(ComputationContext context) {
    return new DateArithmeticBinder(context, this.operation);
  }
}
