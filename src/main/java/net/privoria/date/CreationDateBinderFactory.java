/*
 * Registers DateType's creation-date operator, with its title, serial and category, and makes
 * CreationDateBinder the field type it hands out.
 */
package net.privoria.date;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.a.j.ComputationContext;
import net.privoria.date.binding.CreationDateBinder;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Operator that builds a new CreationDateBinder expression for each computation context it is
 * given.
 */
class CreationDateBinderFactory extends AbstractOperator {

  final DateType owner;

  /**
   * Title, serial and category are passed to AbstractOperator; only the owning DateType is kept
   * here.
   */
  CreationDateBinderFactory(DateType owner, ITranslation title, Serial serial, Category category) {
    super(title, serial, category);
    this.owner = owner;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    // The context goes straight to the binder; neither the owner nor any earlier binder is used.
    return new CreationDateBinder(context);
  }
}
