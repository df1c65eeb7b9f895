/*
 * Screen for extending a non-empty chain. It lists the four operators, each as a choice that adds
 * a term joined by that operator and followed by the operator's name and symbol, and then a
 * parentheses switch. The switch is stored in withParentheses through ParenthesesField and read by
 * the chosen AddOperatorTermAction, so it has to be set before an operator is picked.
 */
package net.privoria.arithmetic;

import net.privoria.conditional.NodeContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class OperatorChoiceAction extends BackableAction
{
  final Action action;

  final NodeContext terms;

  final OperationChain owner;

  /**
   * When true, the next term added from this screen starts as a nested chain.
   */
  protected boolean withParentheses;

  OperatorChoiceAction(OperationChain owner, Action before, Action action, NodeContext terms)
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
  protected void executeInternal(ISession session)
  {
    for(int i = 0; i < OperationChain.allOperators.length; ++i)
    {
      session.getConsole().actionChoose(new AddOperatorTermAction(this, this.action, OperationChain.allOperators[i]));
      this.owner.describeOperator(session, OperationChain.allOperators[i]);
    }
    
    session.getConsole().field(
      this,
      PredefinedTranslations.PARENTHESES,
      new ParenthesesField(this)
    );
  }
}
