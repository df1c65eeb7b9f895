/*
 * buildForView takes an item as a plain Object, casts it to Term and delegates to buildTerm.
 * Because buildTerm is protected, a subclass can change how a single term is shown without
 * touching the cast.
 */
package net.privoria.arithmetic;

import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

/**
 * Ordered view of the chain's terms. Each item is shown through Term.showEmpty with the chain's
 * node context.
 */
class ChainTermOrdered extends Ordered
{
  final OperationChain owner;

  final NodeContext terms;

  ChainTermOrdered(OperationChain owner, IOrdered ordered, INotion notion, NodeContext terms)
  {
    super(ordered, notion);

    this.owner = owner;

    this.terms = terms;
  }

  protected void buildTerm(ISession session, Term term)
  {
    term.showEmpty(
      session,
      this.terms
    );
  }

  @Override
  protected void buildForView(ISession session, Object object)
  {
    // Every item in the list must be a Term, or this cast throws ClassCastException.
    this.buildTerm(
      session,
      (Term)object
    );
  }
}
