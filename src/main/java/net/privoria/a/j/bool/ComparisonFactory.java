/*
 * Operator that makes numeric comparison conditions. It keeps a criterion, given as serial and
 * translation, a numeric field and a comparison operator, and gives each call a new Comparison
 * built on the given context with those same settings. Display and indexing settings pass
 * unchanged to AbstractOperator.
 */
package net.privoria.a.j.bool;

import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.AbstractField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class ComparisonFactory extends AbstractOperator {

  /**
   * The criterion's serial and translation always travel together into each Comparison.
   */
  final Serial criterionSerial;
  final ITranslation criterionTranslation;
  final AbstractNumericField notion;
  final ComparisonOperator relation;

  final BooleanType parent;

  ComparisonFactory(
      BooleanType parent,
      ITranslation title,
      Serial serial,
      boolean breakable,
      Category category,
      boolean indexationRequired,
      ITranslation[] applicableOperators,
      Serial criterionSerial,
      ITranslation criterionTranslation,
      AbstractNumericField notion,
      ComparisonOperator relation) {
    super(
        title,
        serial,
        breakable,
        category,
        indexationRequired,
        applicableOperators);
    this.parent = parent;
    this.criterionSerial = criterionSerial;
    this.criterionTranslation = criterionTranslation;
    this.notion = notion;
    this.relation = relation;
  }

  @Override
  public AbstractField createField(ComputationContext context) {
    // Every Comparison made here shares the same notion and relation objects; only the context
    // differs from one call to the next.
    return new net.privoria.attribute.kind.variant.Comparison(
        context,
        criterionSerial,
        criterionTranslation,
        notion,
        relation);
  }

}
