/*
 * Removes every empty term from a chain, together with one neighbouring operator per removed term,
 * so the remaining operators still sit between the remaining terms. The action is offered only
 * while at least one term is empty.
 */
package net.privoria.arithmetic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.privoria.conditional.Term;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearTermsAction extends ShortAction
{
  final OperationChain owner;

  ClearTermsAction(OperationChain owner, Action action)
  {
    super(action);

    this.owner = owner;
  }

  @Override
  public boolean canExecute(ISession session)
  {
    for(Iterator i = this.owner.terms.iterator(); i.hasNext(); )
    {
      Term term = (Term)i.next();
      if(term.isEmpty()) return true;
    }

    return false;
  }

  @Override
  protected ITranslation getTitle()
  {
    return OperationChain.emptyTitle;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.ERASER;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    // Indexes refer to positions in the original term list, because index keeps counting after
    // i.remove(). Operator index - 1 sits before term index, so removing it joins the left
    // neighbour to the right one.
    Iterator i = this.owner.terms.iterator();
    List<Integer> indexes = new ArrayList<>();
    
    int index = 0;
    while(i.hasNext())
    {
      Term term = (Term)i.next();
      if(term.isEmpty())
      {
        // The first term has no operator before it, so the operator after it, at index 0, is the
        // one removed.
        if(index == 0)
        {
          indexes.add(index);
        }
        else
        {
          // When the operator before is already marked, take the operator after instead.
          if(!indexes.contains(index - 1))
          {
            indexes.add(index - 1);
          }
          else
          {
            indexes.add(index);
          }
        }
        i.remove();
      }
      ++index;
    }
    
    // remove the highest indexes first so the lower ones stay valid
    Collections.reverse(indexes);
    
    // Example: terms [x, empty, empty, y] mark operators 0 and 1, which leaves the original
    // operator 2 between x and y.
    for(Iterator<Integer> j = indexes.iterator(); j.hasNext(); )
    {
      Integer idx = j.next();
      // Covers a lone empty term, whose index 0 has no operator to remove.
      if(idx.intValue() < this.owner.operators.size())
      {
        this.owner.operators.remove(idx.intValue());
      }
    }
  }
}
