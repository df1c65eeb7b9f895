/*
 * Lets a user with type-editing rights choose which aggregate functions each field of an entity
 * shows. collectStatistics gathers the editable primitive fields that accept at least one
 * aggregate function, leaving out the field at the given link's other end. canExecute requires
 * that list to be non-empty, among other checks. executeInternal prints one check box for each
 * applicable function of each field.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.StatisticsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.grouping.AggregateType;
import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.a.restore.ModuleContext;

public final class StatisticsAction extends BackableAction
{

  private final Entity source;

  private final LinkField link;

  public StatisticsAction(final Action backAction,
                          final Entity source,
                          final LinkField link)
  {
    super(backAction);
    this.source = source;
    this.link = link;
  }

  public StatisticsAction(final Action backAction,
                          final Entity source)
  {
    // Without a link, no field is excluded from the statistics.
    this(backAction, source, null);
  }

  protected Iterable collectStatistics(final ISession session)
  {
    final List list = new ArrayList();

    for(final AbstractField field : this.source.getEditableFields(session))
    {
      // Skips the field at the link's other end.
      if(this.link != null && this.link.getOtherField() == field)
      {
        continue;
      }

      final AbstractPrimitive primitive = field.asPrimitive();
      if(primitive == null)
      {
        continue;
      }

      // A field is added once, at the first applicable function, so a field accepting two
      // functions appears one time.
      for(final AggregateType function : AggregateType.values())
      {
        if(primitive.isFunctionApplicable(function))
        {
          list.add(primitive);
          break;
        }
      }
    }

    return list;
  }

  protected Entity getSource()
  {
    return this.source;
  }

  protected ModuleContext getModuleContext()
  {
    return this.source.getContext();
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
    // The field list is built here and again in executeInternal, so each call sees the fields as
    // they are at that moment.
    if(ForIterable.isEmpty(this.collectStatistics(session)))
    {
      return false;
    }
    return true;
  }

  @Override
  protected ITranslation getTitle()
  {
    return StatisticsTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.STATISTICS;
  }

  @Override
  protected void executeInternal(final ISession session)
  {
    for(final AbstractPrimitive primitive : (Iterable<AbstractPrimitive>)this.collectStatistics(session))
    {
      session.getConsole().subSection(primitive);
      
      // Each applicable function gets its own check box under the field's subsection, labelled
      // with the function's translation.
      for(final AggregateType function : AggregateType.values())
      {
        if(primitive.isFunctionApplicable(function))
        {
          session.getConsole().field(this, function.getTranslation(), new StatisticField(this, primitive, function));
        }
      }
    }
  }

}
