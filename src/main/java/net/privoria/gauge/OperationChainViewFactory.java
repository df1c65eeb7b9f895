/*
 * Provides the operation-chain operator for a NumberType and narrows where it applies: isValidFor
 * overrides AbstractOperator so the operator is accepted only for the parentheses translation
 * applied at the root term of the node context.
 */
package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.arithmetic.OperationChain;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

class OperationChainViewFactory extends AbstractOperator {

  /**
   * The NumberType this operator was created for.
   */
  final NumberType owner;

  OperationChainViewFactory(NumberType owner, ITranslation serialTranslation, Serial serial, Category nodeViewCategory, ITranslation... additionalTranslations) {
    super(serialTranslation, serial, nodeViewCategory, additionalTranslations);

    this.owner = owner;
  }

  @Override
  public AbstractField createField(ComputationContext c) {
    return new OperationChain(c);
  }

  /**
   * Both checks compare references, not equality: the translation must be the very
   * NumberType.parenthesesTranslation instance and the target term the same object
   * nodeContext.getRoot() returns; any other translation, or a non-root term, yields false.
   */
  @Override
  public boolean isValidFor(ITranslation translation, Term targetTerm, NodeContext nodeContext) {
    if( 
        translation == NumberType.parenthesesTranslation &&
        targetTerm == nodeContext.getRoot() 
    ) {
      return true;
    }

    return false;
  }

}
