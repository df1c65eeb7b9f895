/*
 * Lets the user walk a hierarchy of related records and pick one. At the top level (current null)
 * it lists the hierarchy's result records of the queried type. NavigateIntoAction pushes the old
 * current onto history and moves down, after which the records reached through the current
 * record's link fields are listed; NavigateBackAction pops back. getSubTitle prints the back link,
 * the current record with a choose action when the hierarchy includes it, and the children that
 * can be opened. listItems passes only included records to the inherited list.
 */
package net.privoria.a.h.selection;

import java.util.Stack;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.RelatedNodes;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.BackTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.ranking.ColumnComparator;

public class RecordHierarchyChooser extends RecordListAction
{

  private final RelatedNodes hierarchy;

  private final net.privoria.model.Entity query;

  /**
   * Stack of earlier current records, with the parent of the present level on top; a null entry
   * stands for the top level.
   */
  final Stack history;

  /**
   * Reused buffer for one link field's records inside collectRecords, cleared before each field is
   * read.
   */
  private final ItemList scratch;

  /**
   * Null means the top level of the hierarchy.
   */
  private Entity current;

  public RecordHierarchyChooser(final Action backAction,
                                final Entity source,
                                final LinkField parentField,
                                final Entity initialNode,
                                final RelatedNodes relatedNodes,
                                final net.privoria.model.Entity query)
  {
    super(backAction, source, parentField, initialNode, ActionMode.MODIFY);
    this.hierarchy = relatedNodes;
    this.query = query;
    this.history = new Stack();
    this.scratch = new ItemList();
  }

  protected RelatedNodes getHierarchy()
  {
    return this.hierarchy;
  }

  protected net.privoria.model.Entity getQuery()
  {
    return this.query;
  }

  protected Entity getCurrent()
  {
    return this.current;
  }

  protected void setCurrent(final Entity current)
  {
    this.current = current;
  }

  @Override
  protected void showHeader(final ISession session)
  {
    session.getConsole().section().textChapterCaption();
    session.getConsole().pictureSmall(this.getNotionType().getPicture(session));
    session.getConsole().chapterTitle(this.getParentLink());
  }

  @Override
  protected ITranslation getSubTitle(final ISession session)
  {
    Entity previous = null;
    // With no history there is no level above, so neither a back action nor a separator is
    // printed.
    if(!this.history.isEmpty())
    {
      session.getConsole().actionNotOpenable(new NavigateBackAction(this, this));
      previous = (Entity)this.history.peek();
      // A null previous means the level above is the top, which has no record to print, so a
      // generic back label is shown.
      if(previous != null)
      {
        AbstractForm.print(session, previous);
      }
      else
      {
        session.getConsole().decoration(BackTranslation.INSTANCE);
      }
      session.getConsole().sectionSeparated();
    }
    if(this.getCurrent() != null)
    {
      session.getConsole().subSection(this.getHierarchy().describe(AbstractForm.getModelOf(this.getCurrent())).singular());
      // Only records the hierarchy includes get a choose action; the others get normal text style
      // and can only be passed through.
      if(this.getHierarchy().isIncluded(this.getCurrent()))
      {
        session.getConsole().actionChoose(this.newRecordAction(session, this, this.getCurrent()));
      }
      else
      {
        session.getConsole().textNormal();
      }
      RelatedNodes.printLinks(session, this.getCurrent(), previous);
    }
    if(this.getCurrent() == null)
    {
      session.getConsole().subSection(this.getHierarchy().describe(this.getQuery()).plural());
    }
    else
    {
      session.getConsole().section();
    }
    // Passing false lists linked records rather than included ones, so records that cannot be
    // chosen still appear as steps to open.
    for(final Entity item : (Iterable<Entity>)this.collectRecords(session, false))
    {
      // Skips records already on the path back so the user cannot descend into an ancestor. For
      // example, after opening A and then B, history holds null and A, so A is not offered again
      // below B.
      if(this.history.contains(item))
      {
        continue;
      }
      session.getConsole().actionOpenable(new NavigateIntoAction(this, this, item));
      RelatedNodes.printLinks(session, item, this.getCurrent());
    }
    return this.getParentLink().plural();
  }

  protected ItemList collectRecords(final ISession session,
                                    final boolean included)
  {
    final ItemList records = new ItemList();

    if(this.getCurrent() == null)
    {
      // top level: the hierarchy's records of the queried type
      for(final Entity item : (Iterable<Entity>)this.getHierarchy().getResult())
      {
        if(AbstractForm.getModelOf(item) != this.getQuery())
        {
          continue;
        }
        // With included true, a record is kept only if the hierarchy includes it; with false, only
        // if it is linked.
        if(included ? !this.getHierarchy().isIncluded(item) : !this.getHierarchy().isLinked(item))
        {
          continue;
        }
        records.addItem(item);
      }
      records.applyFormatting(session, this.getQuery());
    }
    else
    {
      // below a record: the records reached through each of its link fields
      for(final AbstractField field : this.getCurrent().getEntityType().getVisibleFields(session))
      {
        final LinkField parent = field.asLinkField();
        if(parent != null)
        {
          if(!parent.isSameDefinition() || parent.isMaster())
          {
            this.scratch.clear();
            for(final Entity item : (Iterable<Entity>)parent.getCalculatedValues(session, this.getCurrent()))
            {
              if(included ? !this.getHierarchy().isIncluded(item) : !this.getHierarchy().isLinked(item))
              {
                continue;
              }
              this.scratch.addItem(item);
            }
            if(this.scratch.isEmpty())
            {
              continue;
            }
            // Formatting is applied per link field before scratch is passed with records to
            // ForList.add; the next field clears scratch afterwards.
            this.scratch.applyFormattingFor(session, parent);
            ForList.add(records, this.scratch);
          }
        }
      }
    }

    return records;
  }

  @Override
  protected Iterable listItems(final ISession session)
  {
    // The inherited list receives only included records, unlike the wider linked set printed by
    // getSubTitle.
    return this.collectRecords(session, true);
  }

  @Override
  protected ColumnComparator getFilter()
  {
    return null;
  }

  protected Action newRecordAction(final ISession session,
                                   final Action backAction,
                                   final Entity item)
  {
    return new ItemAction(backAction, item, this.getInitialNode(), this.getParentLink());
  }

  @Override
  protected Action createChooseAction()
  {
    return new AddLinkedEntityAction(this, this.getBackAction(), this.getParent(), this.getParentLink());
  }

}
