/*
 * A term inside an operation chain. It keeps a link to its chain and, while preparing, prints the
 * sum label when it already has an answer.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.Term;
import net.privoria.genuine.ISession;

class OperandTerm extends Term
{
  final OperationChain owner;

  OperandTerm(OperationChain owner, ComputationContext settings)
  {
    super(settings);

    this.owner = owner;
  }

  @Override
  protected void prepare(ISession session)
  {
    if(this.hasAnswer())
    {
      session.getConsole().informationNoCapital(OperationChain.sumTranslation);
    }
  }
}
