/*
 * Bulk editor for one field across the entities of a BulkModifyAction. updateState builds the
 * console form: a replacement-value editor, a signed amount for number and date fields, and
 * calculate, replace, link and erase actions. Which of these appear depends on whether value or
 * amount is set. The accessors and the sign field write value, amount and negative directly, and
 * getNodes with executeNode apply them later: AdjustableItems picks the entities to change, and
 * executeNode stores either value or the old value shifted by amount.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.date.DateField;
import net.privoria.gauge.GaugeNumber;
import net.privoria.gauge.Operation;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.NewTranslation;
import net.privoria.genuine.ui.action.Action;

class ValueAdjustField extends ParentSelection {

  /**
   * Replacement value, stored as is into each entity; null while unset.
   */
  protected Object value;
  /**
   * Offset for number or date fields, in seconds for dates; when set, it overrides value in
   * executeNode for those field kinds.
   */
  protected Double amount;
  /**
   * True subtracts the amount; false adds it.
   */
  boolean negative;
  final AbstractField field;
  final BulkModifyAction owner;

  ValueAdjustField(BulkModifyAction owner, Action action, net.privoria.model.Entity model, AbstractField query, AbstractField field) {
    super(action, model, query);
    this.owner = owner;
    this.field = field;
  }

  @Override
  protected ITranslation getTitle() {
    return field;
  }

  @Override
  protected void updateState(ISession session, boolean enabled) {
    AbstractPrimitive primitive = field.getPrimitive();
    LinkField multiple = field.asLinkField();

    // The value editor is shown only while no amount is set, so choosing an offset hides it.
    if(primitive != null && this.amount == null) {
      session.getConsole()
        .sectionField(NewTranslation.INSTANCE)
          .units(field.getUnits());
      if(this.value != null && this.amount != null) {
        session.getConsole().symbolError();
      }
      primitive.buildEditor(session, this, new ValueAdjustAccessor(this), false, false, owner.getSelection().getFirstOwner(), null);
    }
    session.getConsole().section();
    // Calculate, replace, amount and link-calculation actions appear only while no replacement
    // value is set, which keeps the two kinds of edit apart.
    if(primitive != null && primitive.isOnDemand() && this.value == null) {
      session.getConsole().actionNotOpenable(new CalculateAction(this, owner, getSource(), this.field, primitive));
    }
    // Replace is offered for text values that are enabled, or for multilingual text fields.
    if(primitive != null && this.value == null && ((owner.getContext().getTextModule().asTextValue(primitive) != null && owner.getContext().getTextModule().asTextValue(primitive).isEnabled()) || owner.getContext().getMultilingualTextModule().castField(primitive) != null)) {
      session.getConsole().action(new BulkReplaceAction(this, owner, getSource(), primitive));
    }
    if(primitive != null && primitive.getType() == owner.getContext().getNumberModule() && this.value == null) {
      GaugeNumber gauge = owner.getContext().getNumberModule().asNumberValue(primitive);
      addSignToggle(session);
      gauge.buildEditor(session, this, new NumberAmountAccessor(this), false, false, owner.getSelection().getFirstOwner(), null);
    }
    if(primitive != null && primitive.getType() == owner.getContext().getDateModule() && this.value == null) {
      DateField dateField = owner.getContext().getDateModule().getDateField(primitive);
      addSignToggle(session);
      OffsetAccessor offsetAccessor = new OffsetAccessor(this);
      session.getConsole().actionAsField(new DateAdjustAction(this, this, owner.getContext(), offsetAccessor, dateField, dateField.getMaximumPrecision(), dateField));
      // Once an offset is chosen, it is echoed as a readable duration at the field's maximum
      // precision.
      if(amount != null) {
        session.getConsole().value(
            session.getDateManager().getDurationAbsoluteTranslation(session.getLocaleTag(), session.getNumberManager(),
                amount, dateField.getMaximumPrecision(), null, false));
      }
    }
    if(multiple != null) {
      ItemList nodes = new ItemList();
      ForList.add(nodes, owner.getEntitiesFor(session, field));
      Action addElement = new NodeAddAction(owner, nodes, this.getSource(), multiple);
      // Adding to existing nodes is offered first. If that cannot run and the other side of a
      // master link is singular, a bulk add of new entities is offered instead. AddAllAction is
      // always listed.
      if(addElement.canExecute(session)) {
        session.getConsole().actionNotOpenable(addElement);
      }
      else if(multiple.getOtherField().isSingular()) {
        if(multiple.isMaster()) {
          session.getConsole().actionNotOpenable(new BulkAddEntityAction(this, owner, nodes, multiple, multiple));
        }
      }
      AddAllAction addElements = new AddAllAction(owner, nodes, multiple);
      session.getConsole().actionNotOpenable(addElements);
    }
    if(multiple != null && multiple.isCalculatedOnDemand() && this.value == null) {
      session.getConsole().actionNotOpenable(new CalculateSelectionLinksAction(this, owner, getSource(), this.field, multiple));
    }
    // Erase appears only when neither value nor amount is set.
    if(this.value == null && amount == null) {
      session.getConsole()
        .section()
        .actionNotOpenable(new EraseAction(this, owner, getSource(), this.field));
    }
    session.getConsole()
      .section();
  }

  protected void addSignToggle(ISession session) {
    session.getConsole().field(
      this, 
      new LiteralTranslation(Operation.SUBTRACTION.getSymbol().charValue()),
      new LiteralTranslation(Operation.ADDITION.getSymbol().charValue()),
      new ValueAdjustSignField(this));
  }

  @Override
  protected Iterable getNodes(ISession session) {
    // Only entities that AdjustableItems accepts are visited, that is, those whose value would
    // change.
    return new AdjustableItems(this, owner.getEntitiesFor(session, this.getParent()), session);
  }

  @Override
  protected void executeNode(ISession session, Entity entity) {
    AbstractPrimitive primitive = this.getParent().getPrimitive();
    if(primitive == null) {
      return;
    }
    Object oldValue = primitive.getValue2(session, entity);
    Object newValue = this.value;
    if(amount != null) {
      GaugeNumber gauge = owner.getContext().getNumberModule().asNumberValue(primitive);
      // For number fields, new = old ± amount; for example, old 10 and amount 2.5 with negative
      // set give 7.5. An entity without an old number is skipped.
      if(gauge != null) {
        Double oldAmount = (Double)gauge.getValue2(session, entity);
        if(oldAmount == null) {
          return;
        }
        if(!negative) {
          newValue = oldAmount + amount;
        }
        else {
          newValue = oldAmount - amount;
        }
      }
      DateField dateField = owner.getContext().getDateModule().getDateField(primitive);
      // For date fields, the date's time is shifted by amount seconds and its precision is kept;
      // for example, amount 90.0 gives 90000 ms, a minute and a half. An entity without a date is
      // skipped.
      if(dateField != null) {
        PreciseDate oldDate = (PreciseDate)dateField.getValue2(session, entity);
        if(oldDate == null) {
          return;
        }
        // the amount is in seconds, dates are in milliseconds
        long offset = (long)(amount * 1000.0);
        long newOffset;
        if(!negative) {
          newOffset = oldDate.getTime() + offset;
        }
        else {
          newOffset = oldDate.getTime() - offset;
        }
        newValue = new PreciseDate(newOffset, oldDate.getPrecision());
      }
    }
    // Equal old and new values are not stored again, so unchanged entities are left untouched.
    if(oldValue != null && newValue != null && newValue.equals(oldValue)) {
      return;
    }
    primitive.storeValue(session, entity, newValue);
  }

}
