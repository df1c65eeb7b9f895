/*
 * Gathers exportable contacts from the entities of the binder's query model. addFields puts one
 * boolean field per viewable entity that has a contact field on an action's console. buildContacts
 * then walks those entities, skips any whose isKind() is true, and turns each visible item into a
 * Contact built from its birthday, contact text fields, name and notes. getContacts returns the
 * list that buildContacts fills, and hasVisible reports whether there is anything to export at
 * all.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.a.j.AbstractField;
import net.privoria.date.DateField;
import net.privoria.option.ContactType;
import net.privoria.form.support.TextFormField;
import net.privoria.model.Entity;
import net.privoria.a.restore.CompositeFilter;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.contact.Contact;
import net.privoria.genuine.ui.action.Action;

public class ContactExporter
{
  private final AbstractBinder model;

  /**
   * One list for the exporter's lifetime; buildContacts clears and refills it, so a reference from
   * getContacts sees each rebuild.
   */
  private final List<Contact> contacts;

  public ContactExporter(AbstractBinder model)
  {
    this.model = model;
    this.contacts = new ArrayList<Contact>();
  }

  protected AbstractBinder getModel()
  {
    return model;
  }

  public void addFields(ISession session, Action action)
  {
    for(Entity entity : (Iterable<Entity>) Model.listViewable(getModel().getQuery(), session))
    {
      if(!entity.hasContactField(session))
      {
        continue;
      }

      // Each entity gets a flag labelled with its plural name, backed by an ExportFlagField bound
      // to that entity.
      session.getConsole().field(action, entity.getNotionOfSelf().plural(), new ExportFlagField(this, entity));
    }    
  }

  public void buildContacts(ISession session)
  {
    this.contacts.clear();

    Model mainModel = getModel().getQuery();

    // Built from the phone, SMS, email and mailing address types; it is passed to name derivation
    // and combined into the note filter.
    CompositeFilter filter = new CompositeFilter(ContactType.PHONE.createFilter(mainModel), ContactType.SMS.createFilter(mainModel), ContactType.EMAIL.createFilter(mainModel), ContactType.MAILING_ADDRESS.createFilter(mainModel));
    for(Entity entity : (Iterable<Entity>) Model.listViewable(getModel().getQuery(), session))
    {
      if(!entity.hasContactField(session))
      {
        continue;
      }

      // Entities whose isKind() is true are skipped, which is what an unchecked ExportFlagField
      // reports.
      if(entity.isKind())
      {
        continue;
      }
      
      // Only the fields the entity offers for selection can reach the notes, through
      // ContainsFilter.
      ArrayList<AbstractField> allowed = new ArrayList<AbstractField>();
      ForList.add(allowed, entity.getFieldsForSelection(session));
      
      CompositeFilter noteFilter = new CompositeFilter(filter, new ContainsFilter(this, allowed));

      for(Item item : (Iterable<Item>) getModel().getVisibleEntities(entity))
      {
        Contact contact = new Contact();

        // Set only by a non-null birthday or a non-empty contact text field; an item with neither
        // is not exported.
        boolean hasData = false;

        // only the first birthday with a value is kept
        for(DateField dateField : (Iterable<DateField>) mainModel.getDateModule().getFilter().intersectWith(new BirthdayFieldFilter(this)).filter(session, entity))
        {
          Date date = (Date) dateField.getValue(session, item);
          if(date == null)
          {
            continue;
          }
          hasData = true;
          contact.setBirthday(date);
          break;
        }

        for(TextFormField textField : (Iterable<TextFormField>) mainModel.getTextModule().getFilter().filter(session, entity))
        {
          String text = (String) textField.getValue(session, item);
          if(ForString.isNullOrEmpty(text))
          {
            continue;
          }

          // Only PHONE, SMS, EMAIL, MAILING_ADDRESS and FULL_NAME count. A PHONE field "555" adds
          // a phone, a label and hasData, while a field in any other mode is ignored entirely.
          boolean contactDescriptionField = false;
          switch(textField.getEditMode())
          {
            case PHONE :
            case SMS :
              contact.addPhone(text);
              contactDescriptionField = true;
              break;
            case EMAIL :
              contact.addEmail(text);
              contactDescriptionField = true;
              break;
            case MAILING_ADDRESS :
              contact.addAddress(text);
              contactDescriptionField = true;
              break;
            case FULL_NAME :
              // The first non-empty FULL_NAME field wins; later ones still get a label but do not
              // replace the name.
              if(contact.getName() == null)
              {
                contact.setName(text);
              }
              contactDescriptionField = true;
              break;
            default :
              break;
          }
          if(!contactDescriptionField)
          {
            continue;
          }

          hasData = true;
          // Labels are keyed by the value itself, with the field's translated name capitalized as
          // the label.
          contact.setLabel(text, ForString.capitalizeFirst(textField.translate(session.getLocalization())));
        }

        if(!hasData)
        {
          continue;
        }

        // With no FULL_NAME field, the name comes from the item's text under the contact filter,
        // and the item is dropped if that is empty.
        if(contact.getName() == null)
        {
          String name = AbstractForm.toText(item, session, true, filter);

          if(ForString.isNullOrEmpty(name))
          {
            continue;
          }

          contact.setName(name);
        }

        StringBuilder notes = new StringBuilder();
        // Lines are joined with '\n' and no trailing break, so "a" and "b" give "a\nb"; an empty
        // result leaves the note unset.
        for(String note : (Iterable<String>) AbstractForm.getTextLines(item, session, noteFilter))
        {
          if(notes.length() > 0)
          {
            notes.append('\n');
          }
          notes.append(note);
        }
        String noteText = notes.toString();
        if(!ForString.isNullOrEmpty(noteText))
        {
          contact.setNote(noteText);
        }

        contacts.add(contact);
      }
    }
  }
  
  public List<Contact> getContacts()
  {
    return contacts;
  }

  public boolean hasVisible(ISession session)
  {
    // Uses the same hasContactField test as addFields, so it is true exactly when addFields would
    // add at least one flag.
    for(Entity entity : (Iterable<Entity>) Model.listViewable(getModel().getQuery(), session))
    {
      if(entity.hasContactField(session))
      {
        return true;
      }
    }
    return false;
  }

}
