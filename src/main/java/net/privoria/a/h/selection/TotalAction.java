/*
 * Lets a user with type-editing rights switch the total on or off for each editable field of an
 * entity that supports totals. It is offered only while none of those fields has any other
 * aggregate function selected. executeInternal shows one TotalField per such field, and going back
 * refreshes the entity so the changed totals are shown.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.grouping.AggregateType;
import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.a.restore.ModuleContext;

public final class TotalAction extends BackableAction
{

  /**
   * One marker shared by every TotalAction and returned by getEditedObject.
   */
  private static final EditedObject EDITED_OBJECT = Action.defineEditedObject();

  private final Entity source;

  private final LinkField link;

  public TotalAction(final Action backAction,
                     final Entity source,
                     final LinkField link)
  {
    super(backAction);
    this.source = source;
    this.link = link;
  }

  protected Entity getSource()
  {
    return this.source;
  }

  protected ModuleContext getModuleContext()
  {
    return this.source.getContext();
  }

  protected Iterable collectTotals(final ISession session)
  {
    final List list = new ArrayList();
    for(final AbstractField field : this.source.getEditableFields(session))
    {
      // The field at the link's other end is never offered.
      if(this.link != null && this.link.getOtherField() == field)
      {
        continue;
      }
      final AbstractPrimitive primitive = field.asPrimitive();
      if(primitive == null)
      {
        continue;
      }
      if(!primitive.isFunctionApplicable(AggregateType.TOTAL))
      {
        continue;
      }
      list.add(primitive);
    }
    return list;
  }

  @Override
  public boolean canExecute(final ISession session)
  {
    if(this.getModuleContext().isReady())
    {
      return false;
    }
    if(!this.getSource().hasAccess(session, EntityAccessRight.EDIT_TYPE, null))
    {
      return false;
    }
    if(this.getSource().isFrozen())
    {
      return false;
    }
    // only offered while no function other than the total is selected
    boolean any = false;
    // Example: two fields support totals and one of them has some other function selected, so the
    // method returns false; if only the total or nothing is selected, it goes on.
    for(final AbstractPrimitive primitive : (Iterable<AbstractPrimitive>)this.collectTotals(session))
    {
      any = true;
      for(final AggregateType function : AggregateType.values())
      {
        if(function != AggregateType.TOTAL)
        {
          if(primitive.isFunctionSelected(function))
          {
            return false;
          }
        }
      }
    }
    // No field supports totals, so there is nothing to edit.
    if(!any)
    {
      return false;
    }
    return true;
  }

  @Override
  protected ITranslation getTitle()
  {
    return AggregateType.TOTAL.getTranslation();
  }

  @Override
  protected ITranslation getHeaderCurrentTitle(final ISession session)
  {
    // The source entity itself serves as the header title.
    return this.getSource();
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.SIGMA;
  }

  @Override
  public Object getEditedObject()
  {
    return TotalAction.EDITED_OBJECT;
  }

  @Override
  protected void onBack(final ISession session)
  {
    // Refreshes on leaving so that views of the entity pick up the totals changed through the
    // check boxes.
    this.getSource().refreshAll(session);
  }

  @Override
  protected void executeInternal(final ISession session)
  {
    for(final AbstractPrimitive primitive : (Iterable<AbstractPrimitive>)this.collectTotals(session))
    {
      // Each check box is labelled by the field itself.
      session.getConsole().field(this, primitive, new TotalField(this, primitive));
    }
  }

}
