/*
 * Runs when the user picks an operator on the operator choice screen. It appends a new term to the
 * owning chain, joined by that operator, and opens the calculation editor on it. When the parent's
 * parentheses flag is set, the new term first receives an empty nested chain, so it is edited as a
 * bracketed sub-expression.
 */
package net.privoria.arithmetic;

import net.privoria.conditional.Term;
import net.privoria.gauge.Operation;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.a.l.calcaction.CalculationAction;

class AddOperatorTermAction extends MiddleAction
{
  final Operation operator;
  
  final OperatorChoiceAction parent;

  AddOperatorTermAction(OperatorChoiceAction parent, Action action, Operation operator)
  {
    super(action);

    this.parent = parent;
    this.operator = operator;
  }

  @Override
  protected Action executeInternal(ISession session)
  {
    Term term = this.parent.owner.addTerm(this.operator);
    
    if(this.parent.withParentheses)
    {
      term.setContent(new OperationChain(term.getContext()));
    }

    return new CalculationAction(
      this.parent.action,
      term,
      null,
      null,
      this.parent.terms,
      null,
      this.parent.owner
    );
  }
}
