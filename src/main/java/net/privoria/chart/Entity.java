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

/**
 * A record of the chart. ReachabilityFinder matches entities by identity, while CascadeUpdater and
 * ObjectActionItem work with getId.
 */
public interface Entity
{

  long getId();
  IBinder getBinder();

  EntityType getEntityType();
  void setEntityType(ISession session, EntityType value);

  Stamp getCreationStamp();
  Stamp getModificationStamp(ISession session);

  LazyValue getLazyValue(AbstractField field);
  LazyValue getLazyValue(ISession session, AbstractField field);

  INotion getNotionFor(LinkField field);

  boolean printValues(ISession session, TextPrinter printer, ClassStack stack, int level, Iterable printerFactories, Separator separator, StatisticsTable statisticsTable, boolean hasChildren, boolean canAdd, AbstractField printerFactory);
  boolean printTableRow(ISession session, TablePrinter printer, Stack classStack, boolean hasParent, LinkField field, Iterable splitters);

  boolean buildEntityOption(ISession session, Action actions, Entity selected, LinkField field, EntityHolder holder, ValueHolder currentValue, boolean includeValue);
  boolean buildMessageOption(ISession session, Action actions, AbstractField messageField, Entity forEntity, LinkField forField, Message message, int level, EntityHolder holder, boolean hasPrevious);

  void remove(ISession session);

  boolean isHidden();
  /**
   * MessageCollector2 collects no messages for an unavailable entity.
   */
  boolean isUnavailable();

  void addLink(long linkId, LinkField link);

  State getState();
  void setState(ISession session, State state);
  /**
   * Separate from getState: applyState checks both, and a deleted entity keeps its state.
   */
  boolean isDeleted(ISession session);

  Object evaluateValue(ISession session, AbstractPrimitive primitive, EvaluationContext context);
  /**
   * Returns the worst message type; ERROR and WARNING drive the callers, and any other value is
   * treated as no issue. The stack carries the links already followed.
   */
  MessageType checkMessages(ISession session, ClassStack stack);

  int getDepth();
  void setDepth(int depth);

  /**
   * 0 means no variety. Otherwise the value minus one indexes the model's varieties.
   */
  byte getVariety();
  void setVariety(byte variety);

}
