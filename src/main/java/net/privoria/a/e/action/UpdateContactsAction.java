package net.privoria.a.e.action;

import java.util.Iterator;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.form.support.TextFormField;
import net.privoria.model.Entity;
import net.privoria.option.ContactType;
import net.privoria.a.restore.Model;
import net.privoria.help.MainTopics;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.contact.Contact;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ContactsTranslation;
import net.privoria.genuine.translation.world.DeviceTranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.translation.world.UpdateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

/**
 * Refreshes names, and with them phones, emails and mailing addresses, in forms whose
 * device-contact field refers to a device contact. countChanges does both jobs. In dry-run mode it
 * only counts the forms that would change, for the confirmation message; otherwise it also writes
 * the new values. Its result depends on contactsReadable, which only isConfirmable sets from the
 * contact manager's read permission. While that is false, every form with a device value is
 * counted and no contact is read.
 */
public class UpdateContactsAction extends ConfirmableShortAction {

  private final AbstractBinder source;
  
  /**
   * False until isConfirmable has run.
   */
  private boolean contactsReadable;
  
  public UpdateContactsAction(Action backAction, AbstractBinder source) {
    super(backAction);
    this.source = source;
  }

  protected AbstractBinder getSource() {
    return source;
  }
  
  protected Model getModel() {
    return source.getQuery();
  }
  
  @Override
  public boolean canExecute(ISession session) {
    if (session.getContactManager() == null) {
      return false;
    }
    
    if (getSource() == null) {
      return false;
    }
    if (getSource().isLockedFor(session)) {
      return false;
    }
    
    // The action is offered only when the DEVICE_CONTACT and FULL_NAME filters built on the model
    // satisfy anyMatchBoth for this session.
    if (!ContactType.DEVICE_CONTACT.createFilter(getModel()).anyMatchBoth(session, ContactType.FULL_NAME.createFilter(getModel()))) {
      return false;
    }
    
    return true;
  }
  
  @Override
  protected ITranslation getTitle() {
    return Translations.getHowWhat(DeviceTranslation.INSTANCE, ContactsTranslation.INSTANCE);
  }
  
  @Override
  public IIcon getIcon() {
    return Icon.USER;
  }

  @Override
  protected boolean isConfirmable(ISession session) {
    contactsReadable = session.getContactManager().checkReadPermission();
    if (!contactsReadable) {
      return false;
    }
    return true;
  }

  @Override
  protected void buildExplanation(ISession session) {
    session.getConsole().textChosen(UpdateTranslation.INSTANCE);
  }
  
  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
    int token = countChanges(session, true);
    // With permission and nothing to change, a doXCountY message is used; in every other case,
    // including missing permission, the count goes in as a plain modify message.
    if (token == 0 && contactsReadable) {
      messageCollector.add(Translations.doXCountY(ModifyTranslation.INSTANCE, token, AbstractForm.notion));
    }
    else {
      messageCollector.add(ModifyTranslation.INSTANCE, token, AbstractForm.notion);
    }
  }
  
  @Override
  protected void executeConfirmed(ISession session) {
    countChanges(session, false);
  }
  
  protected int countChanges(ISession session, boolean dryRun) {
    int amount = 0;

    Iterable list = Model.listViewable(getSource().getQuery(), session);
    for (Iterator i = list.iterator(); i.hasNext();) {
      Entity member = (Entity) i.next();
      
      // Only the first device-contact field and the first full-name field of each model are used;
      // models lacking either are skipped.
      TextFormField deviceField = (TextFormField) ForIterable.getFirst(ContactType.DEVICE_CONTACT.createFilter(getModel()).filter(session, member));
      if (deviceField == null) {
        continue;
      }
      TextFormField nameField = (TextFormField) ForIterable.getFirst(ContactType.FULL_NAME.createFilter(getModel()).filter(session, member));
      if (nameField == null) {
        continue;
      }
      
      for (Iterator j = getSource().getVisibleEntities(member).iterator(); j.hasNext();) {
        net.privoria.chart.Entity form = (net.privoria.chart.Entity) j.next();
        // Forms whose name field is locked are never counted or changed.
        if (nameField.isLockedFor(session, form)) {
          continue;
        }
        String deviceValue = (String) deviceField.getValue(session, form);
        if (ForString.isNullOrEmpty(deviceValue)) {
          continue;
        }
        
        // Without read permission, each form with a device value counts as a change because the
        // contact cannot be compared.
        if (!contactsReadable) {
          amount++;
          continue;
        }
        
        Contact contact = session.getContactManager().getContact(deviceValue);
        // Missing contacts and contacts without a name leave the form untouched.
        if (contact == null || ForString.isNullOrEmpty(contact.getName())) {
          continue;
        }
        
        String name = (String) nameField.getValue(session, form);
        // Only an exact name difference triggers an update; when the names match, phones, emails
        // and addresses are not copied either.
        if (!ForString.equalsExact(name, contact.getName())) {
          amount++;
          if (dryRun) {
            continue;
          }
          nameField.storeValue(session, form, contact.getName());
          copyValues(session, form, contact.getPhones(), ContactType.PHONE);
          copyValues(session, form, contact.getEmails(), ContactType.EMAIL);
          copyValues(session, form, contact.getAddresses(), ContactType.MAILING_ADDRESS);
        }
      }
    }
    
    return amount;
  }
  
  /**
   * Pairs the list's values in order with the fields of the given type on the form's model. The
   * n-th value goes to the n-th field, and only when that field is unlocked and empty; values
   * beyond the last field are skipped. Example: with three phones and two phone fields, the first
   * filled and the second empty, only the second phone is stored.
   */
  protected void copyValues(ISession session, net.privoria.chart.Entity formBase, Iterable list, ContactType type) {
    Entity member = AbstractForm.getModelOf(formBase);
    Iterator i = type.createFilter(getModel()).filter(session, member).iterator();
    for (Iterator j = list.iterator(); j.hasNext();) {
      String val = (String) j.next();
      if (!i.hasNext()) {
        continue;
      }
      TextFormField field = (TextFormField) i.next();
      if (!field.isLockedFor(session, formBase) && !field.isFilled(session, formBase)) {
        field.storeValue(session, formBase, val);
      }
    }
  }
  
  @Override
  public Topic getTopic() {
    return MainTopics.importLinkTopic;
  }
  
}
