/*
 * Adds a chain's first term, which takes no operator, and hands control to the calculation editor
 * for that term.
 */
package net.privoria.arithmetic;

import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.a.l.calcaction.CalculationAction;

class AddTermAction extends MiddleAction
{
  final Action action;

  final NodeContext terms;
  
  final OperationChain owner;

  AddTermAction(OperationChain owner, Action before, Action action, NodeContext terms)
  {
    super(before);
    
    this.owner = owner;

    this.action = action;
    this.terms = terms;
  }
  
  @Override
  protected ITranslation getTitle()
  {
    return AddTranslation.INSTANCE;
  }
  
  @Override
  protected IIcon getIcon()
  {
    return Icon.ADD;
  }

  @Override
  protected Action executeInternal(ISession session)
  {
    // addEmptyTerm appends a term without an operator. The chain offers this action only while it
    // has no terms, which keeps the operator list one shorter than the term list.
    Term term = this.owner.addEmptyTerm();

    return new CalculationAction(
      this.action,
      term,
      null,
      null,
      this.terms,
      null,
      this.owner
    );
  }
}
