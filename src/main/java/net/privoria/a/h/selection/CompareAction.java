/*
 * Lets the user pick another record to compare with a given one, then prints the comparison field
 * by field. The constructor fixes the candidate list, and canExecute decides whether the action is
 * offered. compareNotions writes to the session console: scalar fields as two values split by a
 * bar, and multi-valued links as three openable lists of records found only in the first, in both,
 * or only in the second.
 */
package net.privoria.a.h.selection;

import java.util.Iterator;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.ItemPrinter;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.CompareTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

public class CompareAction extends RecordListAction {

  /**
   * The record the comparison starts from; it is never among the candidates.
   */
  private final Entity notion;
  private final ItemList candidates;

  public CompareAction(Action parent, Entity notion, ItemList list) {
    super(parent, notion.getBinder(), notion.getEntityType().getProject(), ActionMode.CHOOSE_WITH_FILTER);
    this.notion = notion;
    // A null list means no candidates, which keeps canExecute false; otherwise the list is copied
    // without the notion itself, matched by identity.
    if(list == null) {
      this.candidates = null;
    }
    else {
      ItemList candidates = new ItemList();
      for(Entity record : list) {
        if(record == notion) {
          continue;
        }
        candidates.add(record);
      }
      this.candidates = candidates;
    }
  }

  @Override
  public boolean canExecute(ISession session) {
    if(candidates == null) {
      return false;
    }
    if(candidates.isEmpty()) {
      return false;
    }
    if(candidates.hasMixedType()) {
      return false;
    }
    if(this.isSameTitleExecuted()) {
      return false;
    }
    if(!AbstractForm.isBlank(session, this.getNotion())) {
      return true;
    }
    return false;
  }

  @Override
  protected ITranslation getTitle() {
    return CompareTranslation.INSTANCE;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.COMPARE;
  }

  @Override
  public Object getEditedObject() {
    return this.getNotion();
  }

  @Override
  protected ITranslation getHeaderCurrentTitle(ISession session) {
    return CompareTranslation.INSTANCE;
  }

  @Override
  protected Iterable listItems(ISession session) {
    return candidates;
  }

  @Override
  protected ItemPrinter createChoiceView(net.privoria.model.Entity defaultRecord) {
    return new CompareCandidatePrinter(this, this.getNotionType(), true);
  }

  protected static void compareNotions(ISession session, Action action, Entity firstNotion, Entity secondNotion) {
    // When the types differ, both variety names are printed first, separated by a bar.
    if (firstNotion.getEntityType() != secondNotion.getEntityType()) {
      session.getConsole().textNormal();
      session.getConsole().decoration(firstNotion.getEntityType().getVarietyNotion().singular());
      printSeparator(session);
      session.getConsole().decoration(secondNotion.getEntityType().getVarietyNotion().singular());
    }
    for (AbstractField field : firstNotion.getEntityType().getVisibleFields(session)) {
      // Fields come from the first notion's visible fields; any field the second type lacks is
      // skipped.
      if (!secondNotion.getEntityType().containsField(field)) {
        continue;
      }
      boolean firstEmpty = !field.hasValue(session, firstNotion);
      boolean secondEmpty = !field.hasValue(session, secondNotion);
      // Fields empty on both sides print nothing, not even a subsection.
      if(firstEmpty && secondEmpty) {
        continue;
      }
      session.getConsole().subSection(field);
      session.getConsole().textNormal();
      LinkField multiple = field.asLinkField();
      // Multi-valued links that are neither master nor singular are compared as sets of records
      // instead of printed as values.
      if(multiple != null && !multiple.isMaster() && !multiple.isSingular()) {
        // common first gathers the union without duplicates, then the loop below keeps only
        // records found in both lists. For example, first {A,B} and second {B,C} give common
        // {A,B,C}, trimmed to {B}; after removeAll, firstOnly is {A} and secondOnly is {C}.
        ItemList common = new ItemList();
        ItemList firstOnly = new ItemList();
        for(Entity object : (Iterable<Entity>)multiple.getCalculatedValues(session, firstNotion)) {
          firstOnly.add(object);
          if(!common.contains(object)) {
            common.add(object);
          }
        }
        ItemList secondOnly = new ItemList();
        for(Entity object : (Iterable<Entity>)multiple.getCalculatedValues(session, secondNotion)) {
          secondOnly.add(object);
          if(!common.contains(object)) {
            common.add(object);
          }
        }
        for (Iterator<Entity> i = common.iterator(); i.hasNext();) {
          Entity element = i.next();
          if (firstOnly.contains(element) && secondOnly.contains(element)) {
            continue;
          }
          i.remove();
        }
        firstOnly.removeAll(common);
        secondOnly.removeAll(common);

        net.privoria.model.Entity model = multiple.getAbstractDefinition();
        INotion notion = net.privoria.model.Entity.notionOf(model);
        AbstractBinder queryBinder = field.getQuery().getEnvironment();

        // Each non-empty group becomes an openable list marked +, = or - with its count; empty
        // groups print nothing.
        if (!firstOnly.isEmpty()) {
          session.getConsole().actionOpenable(new CompareAddedAction(action, queryBinder, model, ActionMode.CHOOSE_WITH_FILTER, firstOnly, multiple))
              .iconDecoration("+")
              .value(Translations.quantityX(firstOnly, notion));
        }
        if (!common.isEmpty()) {
          session.getConsole().actionOpenable(new CompareCommonAction(action, queryBinder, model, ActionMode.CHOOSE_WITH_FILTER, common, multiple))
              .iconDecoration("=")
              .value(Translations.quantityX(common, notion));
        }
        if (!secondOnly.isEmpty()) {
          session.getConsole().actionOpenable(new CompareRemovedAction(action, queryBinder, model, ActionMode.CHOOSE_WITH_FILTER, secondOnly, multiple))
              .iconDecoration("-")
              .value(Translations.quantityX(secondOnly, notion));
        }
        // The link has been fully shown, so the scalar printing below is skipped.
        continue;
      }
      // Scalar fields print the first value, a bar, then the second value, with an empty marker
      // for a missing side.
      if (firstEmpty) {
        printEmptyDetail(session);
      }
      else {
        printValue(session, field, firstNotion);
      }
      printSeparator(session);
      if (secondEmpty) {
        printEmptyDetail(session);
      }
      else {
        printValue(session, field, secondNotion);
      }
    }
  }

  public static void printSeparator(ISession session) {
    session.getConsole().decoration(new LiteralTranslation("|"));
  }

  public static void printEmptyDetail(ISession session) {
    session.getConsole().decorationDetail(EmptyTranslation.INSTANCE);
  }

  /**
   * Prints all of the field's values for one record, separated by spaces.
   */
  protected static void printValue(ISession session, AbstractField field, Entity firstNotion) {
    field.printValues(session, session.getConsole(), firstNotion, null, 0, Separator.SPACE, null, false, false, Visibility.NONE);
  }

  protected Entity getNotion() {
    return notion;
  }

}
