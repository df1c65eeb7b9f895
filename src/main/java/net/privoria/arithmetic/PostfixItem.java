/*
 * One postfix entry: exactly one of operator or term is set, and evaluation checks term to tell
 * them apart.
 */
package net.privoria.arithmetic;

import net.privoria.conditional.Term;
import net.privoria.gauge.Operation;

class PostfixItem
{
  public Operation operator;
  
  public Term term;
  
  public PostfixItem(Operation operator)
  {
    this.operator = operator;
  }
  
  public PostfixItem(Term term)
  {
    this.term = term;
  }
}
