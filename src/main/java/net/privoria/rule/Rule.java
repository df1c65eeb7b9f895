/*
 * A validation rule owned by an entity: a condition, a message type and an optional message text
 * shown when the rule applies. Rules are described on the console, edited through a form built
 * here, saved and loaded as a node, and checked for access through the model's access resolver,
 * with EDIT_RIGHT as their access rule. Whether the rule can be applied is cached in canBeApplied,
 * which both resetCache and building the edit form clear.
 */
package net.privoria.rule;

import net.privoria.model.Entity;
import net.privoria.access.AccessRule;
import net.privoria.access.RightsHolder;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.conditional.NodeContext;
import net.privoria.a.restore.Initializable;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.StateEnumeration;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationQuoted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class Rule implements RightsHolder, Initializable, IWithNodePersistence, ICreatedOrNot
{
  /**
   * RULE_NOTION must stay declared before TOPIC, which reads its plural while the static fields
   * are set in order.
   */
  public final static INotion RULE_NOTION = Translations.subjectObjectSingular(PredefinedNotions.VALIDATION, PredefinedNotions.RULE);
  public final static AccessRule EDIT_RIGHT = new EditRuleRight();
  public final static Topic TOPIC = new RuleTopic(RULE_NOTION.plural());
  
  private final Entity application;
  
  private final StateEnumeration content;
  
  private final BooleanValue condition;

  private final Translation consequence;
  
  private final Enumeration messageType;
  
  /**
   * One set, reused by every call to getAccessRights.
   */
  private final AccessRights accessRights = new AccessRights(RuleAccessRight.class);
  
  /**
   * Null means not computed yet; canBeAppliedNow fills it, and resetCache and buildEditForm set it
   * back to null.
   */
  private Boolean canBeApplied;

  public Rule(Entity application)
  {
    // Assigned first because the condition below is built from getContext, which reads the
    // application.
    this.application = application;
    this.content = new StateEnumeration();
    this.condition = new BooleanValue(this.getContext());
    this.consequence = new Translation();
    // Stored under the serial "message_type" and holding WARNING until another value is loaded or
    // chosen.
    this.messageType = new Enumeration(MessageType.class, new Serial("message_type"), MessageType.WARNING);
  }
  
  @Override
  public StateEnumeration getContent()
  {
    return this.content;
  }

  @Override
  public boolean isNotCreated()
  {
    if(this.getContent().isRemoved())
      return true;
    return false;
  }

  public BooleanValue getCondition()
  {
    return this.condition;
  }
  
  public Translation getConsequence()
  {
    return this.consequence;
  }

  public MessageType getMessageType()
  {
    // The cast holds because the enumeration is built over MessageType.
    return (MessageType)this.messageType.getValue();
  }

  @Override
  public void initialize(ISession session)
  {
    this.describeRule(session);
  }
  
  protected Entity getApplication()
  {
    return this.application;
  }

  public Model getContext()
  {
    return this.application.getContext();
  }

  public NodeContext newRuleContext()
  {
    return new NodeContext(this.getCondition(), this.getApplication());
  }

  public void describeRule(ISession session)
  {
    // Output reads: if, the condition, then, the message type, the quoted text. With an empty
    // condition only "if" and the empty condition appear. An empty consequence drops just the
    // quoted text.
    session.getConsole().information(PredefinedTranslations.IF);
    this.getCondition().showEmpty(session, this.newRuleContext());
    if(!this.getCondition().isEmpty())
    {
      session.getConsole().informationNoCapital(PredefinedTranslations.THEN);
      session.getConsole().valueNoCapital(this.getMessageType());
      if(!this.getConsequence().isEmpty())
      {
        session.getConsole().value(new TranslationQuoted(this.getConsequence()));
      }
    }
  }

  public void buildEditForm(ISession session, Action action)
  {
    // Cleared before the access check, so even a denied session makes the next canBeAppliedNow
    // recompute.
    this.canBeApplied = null;
    if(!this.checkAccess(session, RuleAccessRight.EDIT_TYPE, null))
      session.getConsole().textError(Translations.getAccessEditDeny(RULE_NOTION));
    else
    {
      this.getContent().addDeletedNotice(session, action, this.getApplication());
      NodeContext nodeContext = this.newRuleContext();
      this.getCondition().showAsField(session, action, nodeContext, RULE_NOTION.singular());
      session.getConsole().subSection(PredefinedNotions.MESSAGE);
      // The consequence editor is told whether the environment is in translating state.
      this.getConsequence().buildForEdition(session, action, this.getContext().getEnvironment().getState().isTranslating(), false);
      session.getConsole().subSection(Translations.xSingularsY(PredefinedNotions.MESSAGE, PredefinedNotions.TYPE).singular());
      this.messageType.buildForEdition(session, action, null, null, null, null);
      // The delete action gets this form's action and its back action, so after deleting the user
      // goes back where the edit form would.
      session.getConsole().actionBar(new DeleteRuleAction(action, action.getBackAction(), this));
    }
  }

  @Override
  public void save(INodeSaver saver, boolean full)
  {
    // The self pointer comes first, then the members in this order. Load reads them back in the
    // same order, so save and load must change together.
    saver.setSelfPointer(this);
    this.content.save(saver);
    this.condition.save(saver, full);
    this.consequence.save(saver, full);
    this.messageType.save(saver);
  }

  @Override
  public void load(INodeLoader loader)
  {
    loader.getSelfPointer(this);
    this.content.load(loader);
    this.condition.load(loader);
    this.consequence.load(loader);
    this.messageType.load(loader);
  }

  @Override
  public AccessRights getAccessRights()
  {
    // Each call empties the shared set before returning it. A caller gets no rights left from an
    // earlier call and must not keep the set across calls.
    this.accessRights.removeAll();
    return this.accessRights;
  }

  @Override
  public AccessRule getAccessRule()
  {
    return EDIT_RIGHT;
  }
  
  public boolean checkAccess(ISession session, RuleAccessRight accessRight, net.privoria.chart.Entity instance)
  {
    // The rule passes itself as the rights holder; the actions in this package pass null as the
    // instance.
    return this.getContext().getAccessResolver().hasAccess(session, this, accessRight, instance);
  }

  public void collectMessages(ISession session, MessageCollector collector)
  {
    // Only the condition contributes messages; the consequence and message type add none.
    this.condition.collectMessages(session, collector);
  }

  // The result is cached until the rule is edited or the cache is reset
  public boolean canBeAppliedNow()
  {
    // While the binder is optional (a record being set up), the rule counts as applicable without
    // consulting or filling the cache.
    if(this.getContext().getEnvironmentBinder().isOptional())
      return true;
    else
    {
      if(this.canBeApplied == null)
      {
        // An empty or incomplete condition has nothing to check yet, so the rule is left out.
        this.canBeApplied = this.getCondition().isEmpty() || !this.getCondition().isComplete();
      }
      return this.canBeApplied;
    }
  }
  
  public void resetCache()
  {
    // The next canBeAppliedNow recomputes from the current condition.
    this.canBeApplied = null;
  }
}
