/*
 * Confirmable action that moves a field from a table reached through a link into the owning
 * entity, then copies its values into every owner row. selectTables and selectFields decide what
 * is offered, and buildExplanation walks the user through choosing a link and then a field, with
 * ChooseTableAction and ChooseFieldAction writing each choice back into this action. Once both
 * choices are set the action can be confirmed. executeConfirmed then runs MoveFieldProcess to
 * create the new field and drop the old one, fills the new field row by row, and opens an
 * EditAction on it.
 */
package net.privoria.a.j.conversion;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.chart.ItemList;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;

public class MoveFieldAction extends ConfirmableMiddleAction {
  /**
   * Title of the help topic, built from the link notion.
   */
  public static final ITranslation tableTranslation = Translations.fromAX(LinkField.NOTION);

  public static final Topic topic = new MoveTopic(tableTranslation);

  // Fields of the linked table that may be moved; a non-singular link only offers link fields
  protected static Iterable selectFields(ISession session, LinkField link) {
    List list = new ArrayList();
    for (AbstractField field : link.getAbstractDefinition().getVisibleFields(session)) {
      if (!link.isSingular() && field.asPrimitive() != null) {
        continue;
      }
      // The reverse side of the link and the link itself are never offered.
      if (field == link.getOtherField()) {
        continue;
      }
      if (field != link) {
        list.add(field);
      }
    }
    return list;
  }

  private final Entity owner;

  /**
   * User choices: table and field must both be set before the action is confirmable, while
   * targetField is set by MoveFieldProcess.
   */
  private LinkField table;
  private AbstractField field;
  private AbstractField targetField;
  /**
   * Number of owner rows, counted once in buildExplanation and reported in the confirmation
   * messages.
   */
  private Integer count;

  public MoveFieldAction(Action parent, Entity owner) {
    super(parent);
    this.owner = owner;
  }

  protected Entity getOwner() {
    return owner;
  }

  protected AbstractBinder getRowSource() {
    return getProject().getEnvironment();
  }

  protected Model getProject() {
    return owner.getContext();
  }

  protected LinkField getTable() {
    return table;
  }

  protected void setTable(LinkField table) {
    this.table = table;
  }

  protected AbstractField getField() {
    return field;
  }

  protected void setField(AbstractField field) {
    this.field = field;
  }

  protected AbstractField getTargetField() {
    return targetField;
  }

  protected void setTargetField(AbstractField targetField) {
    this.targetField = targetField;
  }

  /**
   * Available only when at least one link qualifies under selectTables.
   */
  @Override
  public boolean canExecute(ISession session) {
    if (ForIterable.isEmpty(selectTables(session))) {
      return false;
    }
    return true;
  }

  @Override
  public IIcon getIcon() {
    return Icon.ADD;
  }

  @Override
  protected ITranslation getTitle() {
    return PredefinedTranslations.MOVE;
  }

  @Override
  protected Topic getTopic() {
    return topic;
  }

  @Override
  protected ITranslation getHeaderParentTitle(ISession session) {
    return AbstractField.FIELD_NOTION.plural();
  }

  /**
   * Builds the choice view in steps. While no table is chosen, a single candidate is taken through
   * getUniqueItem; otherwise each candidate link gets a ChooseTableAction. Once a table is set,
   * its fields go through the same steps, and a chosen field is shown before the section is
   * closed.
   */
  @Override
  protected void buildExplanation(ISession session) {
    // Counted only the first time, so later rebuilds keep the earlier row count.
    if (count == null) {
      count = ForIterable.getSize(getRowSource().getAllEntities(getOwner()));
    }
    if (getTable() == null) {
      setTable((LinkField) ForIterable.getUniqueItem(selectTables(session)));
    }
    // Still unset here when getUniqueItem gave no item, so every candidate link is listed for
    // choosing.
    if (getTable() == null) {
      session.getConsole().subSection(LinkField.NOTION.singular());
      for (LinkField table : ((Iterable<LinkField>) selectTables(session))) {
        session.getConsole().actionChoose(new ChooseTableAction(this, this, table), table);
      }
    } else {
      session.getConsole().sectionField(LinkField.NOTION.singular());
      session.getConsole().textNormal().value(getTable());
      if (getField() == null) {
        setField((AbstractField) ForIterable.getUniqueItem(selectFields(session, getTable())));
      }
      session.getConsole().subSection(AbstractField.FIELD_NOTION);
      if (getField() == null) {
        for (AbstractField field : ((Iterable<AbstractField>) selectFields(session, getTable()))) {
          session.getConsole().actionChoose(new ChooseFieldAction(this, this, field), field);
        }
      } else {
        session.getConsole().textNormal().value(getField());
        session.getConsole().section();
      }
    }
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector messages) {
    // Reports one field removed, one field added and count forms modified; count must already be
    // set by buildExplanation, or unboxing it fails.
    messages.add(DeleteTranslation.INSTANCE, 1L, AbstractField.FIELD_NOTION);
    messages.add(AddTranslation.INSTANCE, 1L, AbstractField.FIELD_NOTION);
    messages.add(ModifyTranslation.INSTANCE, count.intValue(), AbstractForm.notion);
  }

  @Override
  protected boolean isConfirmable(ISession session) {
    if (getTable() == null) {
      return false;
    }
    if (getField() == null) {
      return false;
    }
    return true;
  }

  @Override
  protected Action executeConfirmed(ISession session) {
    // The source field's primitive and link views are read before MoveFieldProcess runs, and that
    // process removes the field from the linked table's definition.
    AbstractPrimitive sourcePrimitive = getField().asPrimitive();
    LinkField sourceLink = getField().asLinkField();
    new MoveFieldProcess(this, session, getProject()).build();
    AbstractPrimitive targetPrimitive = getTargetField().asPrimitive();
    LinkField targetLink = getTargetField().asLinkField();
    // Copy the values reached through the link into the moved field of each owner row
    for (Item entity : (Iterable<Item>) getRowSource().getAllEntities(getOwner())) {
      ItemList orderedValues = new ItemList();
      ForList.add(orderedValues, getTable().getOrderedValues(entity));
      for (net.privoria.chart.Entity value : orderedValues) {
        // A primitive target receives the first non-null value among the linked rows, in the
        // link's order; a link target receives every value of the source link across all linked
        // rows. Example: linked rows with values null, 5 and 7 store 5.
        if (targetPrimitive != null) {
          Object storedValue = sourcePrimitive.getValue(session, value);
          if (storedValue != null) {
            targetPrimitive.storeValue(session, entity, storedValue);
            // Stops at the first non-null value, so a later linked row cannot overwrite it.
            break;
          }
        } else if (targetLink != null) {
          ItemList orderedValues2 = new ItemList();
          ForList.add(orderedValues2, sourceLink.getOrderedValues(value));
          for (net.privoria.chart.Entity value2 : orderedValues2) {
            targetLink.addValue(session, entity, value2);
          }
        }
      }
    }
    // Continues with an EditAction on the owner and the new target field.
    return new EditAction(getBackAction(), getOwner(), true, true, getTargetField());
  }

  /**
   * Candidate links: visible link fields of the owner that point to another entity and whose
   * linked table has at least one field that selectFields would offer.
   */
  protected Iterable selectTables(ISession session) {
    List list = new ArrayList();
    for (AbstractField field : getOwner().getVisibleFields(session)) {
      LinkField link = field.asLinkField();
      if (link == null) {
        continue;
      }
      if (link.getAbstractDefinition() == getOwner()) {
        continue;
      }
      if (ForIterable.isEmpty(selectFields(session, link))) {
        continue;
      }
      list.add(link);
    }
    return list;
  }

}
