/*
 * Validates one entity per check call. Each call clears and refills two maps: field (or null for
 * the entity as a whole) to Message, and master LinkField to the worst MessageType among its
 * linked entities. The getters and has* queries read these maps until the next check. Fields are
 * tested for values and for their own messages, filled variety fields get duplicate warnings, and
 * the first matching rule adds an entity-wide message. Master links are then scanned through the
 * linked entities' getMessageType, with each link pushed on the ClassStack during the scan.
 */
package net.privoria.chart;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.privoria.binder.AbstractBinder;
import net.privoria.conditional.EvaluationContext;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.rule.Rule;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.AlreadyUsedTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;

public final class EntityMessageCollector {

  private Map messages;
  private Map typeByLink;

  public EntityMessageCollector()
  {
    super();
    this.messages = new HashMap();
    this.typeByLink = new HashMap();
  }

  /**
   * Returns ERROR as soon as one entity reports it, otherwise WARNING if any entity did, otherwise
   * null. For example, [WARNING, null, ERROR] yields ERROR and stops scanning.
   */
  protected static MessageType findWorstType(final ISession session, final Iterable nodes, final ClassStack stack)
  {
    MessageType result = null;
    Iterator ii = nodes.iterator();
    while(ii.hasNext()) {
      Entity itemNode = (Entity)ii.next();
      MessageType type = itemNode.getMessageType(session, stack);
      if (type == MessageType.ERROR) {
        result = type;
        break;
      }
      if (type == MessageType.WARNING && result == null) {
        result = type;
      }
    }
    return result;
  }

  /**
   * Starts from a fresh ClassStack and also emits the matching console symbol; a null result
   * prints nothing.
   */
  public static MessageType checkMessageType(final ISession session, final Iterable nodes)
  {
    MessageType messageType = EntityMessageCollector.findWorstType(session, nodes, ClassStack.create());

    if (messageType == MessageType.ERROR) {
      session.getConsole().symbolError();
    }
    else if (messageType == MessageType.WARNING) {
      session.getConsole().symbolWarning();
    }

    return messageType;
  }

  public void check(final ISession session, final Entity node, final ClassStack stack)
  {
    this.messages.clear();
    this.typeByLink.clear();

    // Both maps are already cleared, so a deleted node reports nothing.
    if (node.isDeleted()) {
      return;
    }

    boolean nodeHidden = node.isHidden();
    net.privoria.model.Entity nodeModel = AbstractForm.getModelOf(node);
    AbstractBinder binder = nodeModel.getContext().getEnvironment();

    // Check fields
    Iterator i = nodeModel.getFieldSet().iterator();
    while(i.hasNext()) {
      AbstractField field = (AbstractField)i.next();
      if (!node.getEntityType().containsField(field)) continue;
      if (this.isSkipped(field, nodeHidden)) continue;
      // Ignored or filled fields run their own check. An empty field that is not ignored gets a
      // required message instead.
      if (field.isIgnored() || field.hasValue(session, node)) {
        Message message = field.check(session, node, stack);
        if (message != null) {
          this.messages.put(field, message);
        }
      }
      else {
        this.addRequired(field);
      }
    }

    if (nodeModel.hasSearchableField()) {
      // The records' varieties are computed again before they are read.
      binder.applySort(session, nodeModel);
      byte variety = node.getVariety();
      // Filled fields in the group at index variety-1 get an already-used warning. addMessage does
      // not let it replace an existing ERROR.
      if (variety != 0) {
        Iterator i2 = nodeModel.getVarietiesAt(variety-1).iterator();
        while(i2.hasNext()) {
          AbstractField varietyField = (AbstractField)i2.next();
          if (!varietyField.hasValue(session, node)) continue;
          this.addMessage(varietyField, AlreadyUsedTranslation.INSTANCE, MessageType.WARNING);
        }
      }
    }

    // Check rules
    Iterator ruleI = nodeModel.getActiveRules().iterator();
    while(ruleI.hasNext()) {
      Rule rule = (Rule)ruleI.next();
      // Rules that canBeAppliedNow are skipped here; only the others are evaluated.
      if (rule.canBeAppliedNow()) continue;
      // The pooled context is released in finally, so an exception thrown by evaluate does not
      // keep it.
      EvaluationContext context = EvaluationContext.obtain();
      try {
        rule.getCondition().evaluate(session, context.pushNode(node));
      } finally {
        EvaluationContext.release(context);
      }
      if (!rule.getCondition().getValueOrFalse()) continue;
      Translation consequence = rule.getConsequence();
      // An empty consequence still produces an entity-wide message, using the invalid translation.
      if (consequence.isEmpty()) {
        this.addMessage(null, InvalidTranslation.INSTANCE, rule.getMessageType());
      }
      else {
        this.addMessage(null, consequence, rule.getMessageType());
      }
      // Only the first matching rule reports; later rules are not evaluated.
      break;
    }

    // Depth guard: beyond 100 pushed links the link scan is abandoned, the test hook is notified,
    // and field and rule messages are kept.
    if (stack.size() > 100) {
      ForTester.onFail();
      return;
    }

    i = nodeModel.getFieldSet().iterator();
    while(i.hasNext()) {
      AbstractField field = (AbstractField)i.next();
      if (!node.getEntityType().containsField(field)) continue;
      if (this.isSkipped(field, nodeHidden)) continue;
      LinkField link = field.getLinkField();
      if (link == null) continue;
      // Only master links are scanned. The pop after the scan keeps the stack at the depth the
      // caller passed in.
      if (!link.isMaster()) continue;
      stack.pushClass(link);
      MessageType worst = findWorstType(session, link.getOrderedValues(node), stack);
      // A link with no warning or error among its entities gets no entry, so getLinkType returns
      // null for it.
      if (worst != null) {
        this.typeByLink.put(link, worst);
      }
      stack.popClass();
    }

  }

  protected boolean isSkipped(final AbstractField field, final boolean nodeHidden)
  {
    // Deleting fields are checked only on hidden nodes, and fields of excluded links are never
    // checked.
    if (field.isDeleting() && !nodeHidden) return true;
    if (field.getLinkField() != null && field.getLinkField().isExcluded()) return true;
    return false;
  }

  protected void addRequired(final AbstractField field)
  {
    MessageType messageType;
    // A missing value in a deleting field is an error; any other missing value is a warning.
    if (field.isDeleting()) {
      messageType = MessageType.ERROR;
    }
    else {
      messageType = MessageType.WARNING;
    }
    this.addMessage(field, RequiredTranslation.INSTANCE, messageType);
  }

  /**
   * An existing ERROR for the key is kept; anything else, including an earlier WARNING, is
   * replaced. The null key holds the entity-wide message.
   */
  protected void addMessage(final AbstractField key, final ITranslation translation, final MessageType messageType)
  {
    Message message = (Message)this.messages.get(key);
    if (message != null) {
      if (message.getMessageType() == MessageType.ERROR) {
        return;
      }
    }
    this.messages.put(key, Message.newMessage(translation, messageType));
  }

  public Message getGlobalMessage()
  {
    return (Message)this.messages.get(null);
  }

  public Message getMessage(final AbstractField field)
  {
    return (Message)this.messages.get(field);
  }

  public MessageType getLinkType(final LinkField link)
  {
    return (MessageType)this.typeByLink.get(link);
  }

  public boolean hasErrors()
  {
    Iterator i = this.messages.values().iterator();
    while(i.hasNext()) {
      Message message = (Message)i.next();
      if (message.getMessageType() == MessageType.ERROR) {
        return true;
      }
    }

    i = this.typeByLink.values().iterator();
    while(i.hasNext()) {
      MessageType messageType = (MessageType)i.next();
      if (messageType == MessageType.ERROR) {
        return true;
      }
    }

    return false;
  }

  public boolean hasWarnings()
  {
    Iterator i = this.messages.values().iterator();
    while(i.hasNext()) {
      Message message = (Message)i.next();
      if (message.getMessageType() == MessageType.WARNING) {
        return true;
      }
    }

    i = this.typeByLink.values().iterator();
    while(i.hasNext()) {
      MessageType messageType = (MessageType)i.next();
      if (messageType == MessageType.WARNING) {
        return true;
      }
    }

    return false;
  }

  /**
   * True when at least two field messages exist or any link has an entry; the entity-wide message
   * is not counted. For example, one field message plus a global message gives false, while one
   * field message plus a link entry gives true.
   */
  public boolean hasIssues()
  {
    if (this.messages.isEmpty() && this.typeByLink.isEmpty()) {
      return false;
    }

    int count = 0;
    for(Iterator i = this.messages.entrySet().iterator(); i.hasNext();) {
      Map.Entry entry = (Map.Entry)i.next();
      if (entry.getKey() == null) {
        continue;
      }
      count++;
    }
    if (count >= 2) {
      return true;
    }
    if (!this.typeByLink.isEmpty()) {
      return true;
    }
    return false;
  }

}
