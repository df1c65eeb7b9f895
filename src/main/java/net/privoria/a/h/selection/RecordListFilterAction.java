/*
 * Choice filter over a record list that reads and writes the owning list's current option through
 * its parent. It is offered only when the parent has more than one selected record. After it runs,
 * it prints the parent's recently selected nodes as item actions.
 */
package net.privoria.a.h.selection;

import java.util.Set;

import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.FilterSet;
import net.privoria.filter.choice.ChoiceFilterAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.world.RecentTranslation;
import net.privoria.ranking.ColumnComparator;

class RecordListFilterAction extends ChoiceFilterAction
{

  final RecordListAction parent;

  RecordListFilterAction(final RecordListAction parent,
                      final RecordListAction backAction,
                      final net.privoria.model.Entity notionType,
                      final LinkField linkField,
                      final FilterChangeListener previousFilter,
                      final ColumnComparator filter)
  {
    super(backAction, notionType, linkField, previousFilter, filter);
    this.parent = parent;
  }

  @Override
  protected FilterSet getFilter()
  {
    return this.parent.currentOption;
  }

  @Override
  protected void setChoice(final ISession session,
                           final FilterSet choice)
  {
    this.parent.setChoice(session, choice);
  }

  @Override
  public boolean canExecute(final ISession session)
  {
    if(!super.canExecute(session))
    {
      return false;
    }

    // For example, a selectedCount of 0 or 1 gives false, while 2 leaves the decision to the
    // inherited check above.
    if(this.parent.selectedCount <= 1)
    {
      return false;
    }

    return true;
  }

  @Override
  protected void afterExecute(final ISession session)
  {
    // A null or empty selectedNodes prints nothing, not even the recent heading.
    if(this.parent.selectedNodes != null && !this.parent.selectedNodes.isEmpty())
    {
      session.getConsole().subSectionSeparated(RecentTranslation.INSTANCE);
      for(final Entity item : (Set<Entity>)this.parent.selectedNodes)
      {
        // Each item action returns to the parent and uses the parent's initial node and parent
        // link.
        session.getConsole().actionItem(new ItemAction(this.parent, item, this.parent.getInitialNode(), this.parent.getParentLink()));
        AbstractForm.printLines(session, item, this.getNodeFilter());
      }
    }
  }

}
