/*
 * Hands title, serial and category to AbstractOperator, keeps its DateType, and maps each
 * computation context to its own NowNotion.
 */
package net.privoria.date;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.a.j.ComputationContext;
import net.privoria.date.binding.NowNotion;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Operator that builds a new NowNotion expression for each computation context it is given.
 */
class NowNotionFactory extends AbstractOperator {

  final DateType owner;

  NowNotionFactory(DateType owner, ITranslation title, Serial serial, Category category) {
    super(title, serial, category);
    this.owner = owner;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    // No time is captured here; the new field reads the current date only when it is evaluated.
    return new NowNotion(context);
  }
}
