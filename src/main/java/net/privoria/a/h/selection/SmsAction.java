/*
 * Offers sending one SMS to every record in the owning list menu. canExecute picks the first
 * visible field with SMS edit mode and gathers its values from each item into phones.
 * executeInternal passes them to the session's SMS manager.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.SendSMSAction;
import net.privoria.option.ContactType;

class SmsAction extends SendSMSAction
{

  final ListMenuAction parent;

  /**
   * Set only by canExecute, which therefore must run before executeInternal.
   */
  private List phones;

  SmsAction(final ListMenuAction parent, final Action backAction)
  {
    super(backAction);
    this.parent = parent;
  }

  @Override
  public boolean canExecute(final ISession session)
  {
    if(session.getSMSManager() == null)
    {
      return false;
    }

    // first field holding phone numbers
    AbstractPrimitive primitive = null;
    for(final AbstractField field : this.parent.list.getNotionType().getVisibleFields(session))
    {
      primitive = field.asPrimitive();
      if(primitive != null && primitive.getEditMode() == ContactType.SMS)
      {
        break;
      }
      // Cleared so that a loop finding no SMS field leaves primitive null.
      primitive = null;
    }
    if(primitive == null)
    {
      return false;
    }

    this.phones = new ArrayList<>();
    for(final Entity object : (Iterable<Entity>)this.parent.list.items)
    {
      final String phone = (String)primitive.getValue2(session, object);
      // Records without a number are skipped, while repeated numbers are kept.
      if(phone == null)
      {
        continue;
      }
      this.phones.add(phone);
    }
    if(this.phones.isEmpty())
    {
      return false;
    }

    return true;
  }

  @Override
  protected void executeInternal(final ISession session)
  {
    session.getSMSManager().compose(this.phones);
  }

}
