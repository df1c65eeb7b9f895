/*
 * Availability and content come from two separate checks of the same record. canExecute asks the
 * record for its overall message type. executeInternal builds a new EntityMessageCollector each
 * time it runs. It then walks the form's fields in their listed order and prints only the ones the
 * collector holds a message for.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.AbstractField;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityMessageCollector;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ErrorsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

/**
 * Lists the errors and warnings of one record: the rule message first, then each field with its
 * message. Offered only when the record has an error or a warning.
 */
public class ShowErrorsAction extends BackableAction
{
  private final Entity entity;

  public ShowErrorsAction(Action backAction, Entity entity)
  {
    super(backAction);
    this.entity = entity;
  }

  protected Entity getEntity()
  {
    return this.entity;
  }

  @Override
  public boolean canExecute(ISession session)
  {
    // A new ClassStack is passed on each call. Any other type, including null, makes the action
    // unavailable.
    MessageType messageType = this.getEntity().getMessageType(session, ClassStack.create());
    return messageType == MessageType.ERROR || messageType == MessageType.WARNING;
  }

  @Override
  protected ITranslation getTitle()
  {
    return ErrorsTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.ERROR;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    EntityMessageCollector messages = new EntityMessageCollector();
    // The messages are collected again here, so the list shows the record's state at run time, not
    // at the earlier check.
    messages.check(session, this.getEntity(), ClassStack.create());

    Message global = messages.getGlobalMessage();
    // A record with no record-level message starts straight with its fields.
    if(global != null)
      global.buildTextMessage(session);

    for(AbstractField field : (Iterable<AbstractField>)AbstractForm.getFields(this.getEntity(), session))
    {
      Message message = messages.getMessage(field);
      // Fields without a message get no section header.
      if(message == null)
        continue;

      session.getConsole().sectionField(field);
      message.buildTextMessage(session);
    }
  }
}
