/*
 * Offers sending one e-mail to every record in the owning list menu. canExecute finds the first
 * visible field of the list's notion type whose edit mode is e-mail and reads that field from each
 * item into addresses. executeInternal hands that list to the session's e-mail manager, so
 * canExecute must run first.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SendTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.option.ContactType;

class EmailAction extends ShortAction
{

  final ListMenuAction parent;

  /**
   * Filled by canExecute and read by executeInternal; it stays null until canExecute gets past the
   * field search.
   */
  private List addresses;

  EmailAction(final ListMenuAction parent, final Action backAction)
  {
    super(backAction);
    this.parent = parent;
  }

  @Override
  public ITranslation getTitle()
  {
    return new ConcatenateTranslation(SendTranslation.INSTANCE, PredefinedNotions.EMAIL);
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.ENVELOPE;
  }

  @Override
  public boolean canExecute(final ISession session)
  {
    if(session.getEMailManager() == null)
    {
      return false;
    }

    // first field holding e-mail addresses
    AbstractPrimitive primitive = null;
    for(final AbstractField field : this.parent.list.getNotionType().getVisibleFields(session))
    {
      primitive = field.asPrimitive();
      if(primitive != null && primitive.getEditMode() == ContactType.EMAIL)
      {
        break;
      }
      // Reset so that, when no field matches, primitive ends up null after the loop instead of
      // holding the last non-e-mail field.
      primitive = null;
    }
    if(primitive == null)
    {
      return false;
    }

    this.addresses = new ArrayList<>();
    for(final Entity object : (Iterable<Entity>)this.parent.list.items)
    {
      final String address = (String)primitive.getValue2(session, object);
      // Items with no address are skipped, but duplicates are kept, so two records sharing an
      // address give two entries.
      if(address == null)
      {
        continue;
      }
      this.addresses.add(address);
    }
    // Also false when the list has items but none has an address, for example three items whose
    // values are all null.
    if(this.addresses.isEmpty())
    {
      return false;
    }

    return true;
  }

  @Override
  protected void executeInternal(final ISession session)
  {
    session.getEMailManager().compose(this.addresses, null, null, null, null);
  }

}
