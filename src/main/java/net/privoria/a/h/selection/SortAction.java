/*
 * Opens the choice of sort order for an entity and is offered only when the entity has at least
 * one sort that is not hidden. The chosen order is reported to the given listener.
 */
package net.privoria.a.h.selection;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SortOrderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.model.Entity;
import net.privoria.ranking.IndexNotion;

public class SortAction extends BackableAction
{

  private final Entity source;

  private final FilterChangeListener sortOrder;

  public SortAction(final Action backAction,
                    final Entity source,
                    final FilterChangeListener sortOrder)
  {
    super(backAction);
    this.source = source;
    this.sortOrder = sortOrder;
  }

  protected Entity getSource()
  {
    return this.source;
  }

  @Override
  public boolean canExecute(final ISession session)
  {
    // Returns at the first visible sort; no sorts at all, or only hidden ones, give false.
    for(final IndexNotion index : (Iterable<IndexNotion>)this.getSource().getAvailableSorts(session))
    {
      if(!index.isHidden())
      {
        return true;
      }
    }
    return false;
  }

  @Override
  protected ITranslation getTitle()
  {
    return SortOrderTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.SORT;
  }

  @Override
  protected void executeInternal(final ISession session)
  {
    // The source builds the choice itself, returning to this action's back action and notifying
    // sortOrder of the result.
    this.getSource().buildSortChoice(session, this.getBackAction(), false, this.sortOrder);
  }

}
