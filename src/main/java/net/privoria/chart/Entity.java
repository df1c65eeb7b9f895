/*
 * Contract for a stored record: identity and binder, a changeable entity type, creation and
 * session stamps, lazily computed field values, printing and view-building hooks, a sort index and
 * a variety byte. It also carries a lifecycle state with separate hidden, deleted and archived
 * queries. Other classes here depend on it: RemovalHandler.applyState reads and writes the state,
 * CascadeUpdater evaluates and matches ids, and EntityMessageCollector asks for message types
 * under a ClassStack.
 */
package net.privoria.chart;

import java.util.Stack;

import net.privoria.binder.IBinder;
import net.privoria.conditional.EvaluationContext;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.Stamp;
import net.privoria.a.restore.State;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.ui.action.Action;

public interface Entity
{

  /**
   * CascadeUpdater's visited set compares these ids, and ObjectActionItem reports this id as its
   * edited object.
   */
  long getId();
  IBinder getBinder();

  EntityType getEntityType();
  void setEntityType(ISession session, EntityType value);

  Stamp getCreationStamp();
  Stamp getStamp(ISession session);

  LazyValue getLazyValue(AbstractField field);
  LazyValue getLazyValue(ISession session, AbstractField field);

  INotion getNotion(LinkField field);

  boolean printValues(ISession session, TextPrinter printer, ClassStack stack, int depth, Iterable fields, Separator separator, StatisticsTable statistics, boolean constraint, boolean softValue, AbstractField exception);
  boolean printTable(ISession session, TablePrinter printer, Stack classStack, boolean hasParent, LinkField field, Iterable splitters);

  boolean buildView(ISession session, Action actions, Entity selected, LinkField field, EntityHolder holder, ValueHolder currentValue, boolean includeValue);
  boolean addLinkedField(ISession session, Action actions, AbstractField messageField, Entity forEntity, LinkField forField, Message message, int level, EntityHolder holder, boolean hasPrevious);

  void invalidate(ISession session);

  /**
   * Hidden from the lists: deleted or archived.
   */
  boolean isHidden();
  boolean isArchived();

  void propagateStatus(long currentTime, LinkField exception);

  State getState();
  void setState(ISession session, State state);
  /**
   * Separate from getState: applyState checks both, and a deleted entity keeps its state.
   * EntityMessageCollector collects no messages for a deleted entity.
   */
  boolean isDeleted();
  /**
   * A temporary entity was cleaned away: it is neither listed nor saved.
   */
  boolean isTemporary();
  boolean isLocked(ISession session);

  /**
   * CascadeUpdater passes a null context when it recomputes a primitive before storing it.
   */
  Object evaluateValue(ISession session, AbstractPrimitive primitive, EvaluationContext context);
  /**
   * EntityMessageCollector.findWorstType compares the result against ERROR and WARNING and counts
   * any other value as neither.
   */
  MessageType getMessageType(ISession session, ClassStack stack);

  int getIndex();
  void setIndex(int value);

  /**
   * EntityMessageCollector skips variety 0; any other value v selects the field group at index
   * v-1.
   */
  byte getVariety();
  void setVariety(byte variety);

}
