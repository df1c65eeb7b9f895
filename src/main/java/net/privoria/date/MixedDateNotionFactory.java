/*
 * Operator that returns a new MixedDateNotion field in the given computation context on every
 * createField call; the title, serial, category and alternate names go to the AbstractOperator
 * base.
 */
package net.privoria.date;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.a.j.ComputationContext;
import net.privoria.date.binding.MixedDateNotion;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class MixedDateNotionFactory extends AbstractOperator {

  final DateType owner;

  MixedDateNotionFactory(DateType owner, ITranslation title, Serial serial, Category category, ITranslation... alternateList) {
    super(title, serial, category, alternateList);
    this.owner = owner;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    return new MixedDateNotion(context);
  }
}
