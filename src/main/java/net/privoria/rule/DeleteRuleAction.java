/*
 * Deletes one rule after confirmation, if the session holds the rule's EDIT_TYPE right. The
 * confirmation message counts a single rule. Once confirmed, the rule's content state is set to
 * DELETED and the rule object is kept, under the restore items topic.
 */
package net.privoria.rule;

import net.privoria.a.restore.action.RestoreItemsAction;
import net.privoria.a.restore.State;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class DeleteRuleAction extends ConfirmableShortAction
{
  private final Rule rule;

  public DeleteRuleAction(Action action, Action backAction, Rule rule)
  {
    super(action, backAction);
    this.rule = rule;
  }
  
  protected Rule getRule()
  {
    return this.rule;
  }

  @Override
  protected ITranslation getTitle()
  {
    return DeleteTranslation.INSTANCE;
  }

  @Override
  protected IIcon getIcon()
  {
    return Icon.DELETE;
  }

  @Override
  public boolean canExecute(ISession session)
  {
    return this.getRule().checkAccess(session, RuleAccessRight.EDIT_TYPE, null);
  }

  // An empty rule is deleted without asking for confirmation
  @Override
  protected boolean isConfirmed(ISession session)
  {
    // A throwaway node from the rule's model receives a full save of the rule; if that save wrote
    // no child into it, isConfirmed returns true and no question is asked.
    Node node = this.getRule().getContext().createNode();
    this.getRule().save(node, true);
    if(!node.hasChildren())
      return true;
    return false;
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector collector)
  {
    // The count 1L makes the message speak of one rule.
    collector.add(DeleteTranslation.INSTANCE, 1L, Rule.RULE_NOTION);
  }

  @Override
  protected Topic getTopic()
  {
    return RestoreItemsAction.topic;
  }

  @Override
  protected void executeConfirmed(ISession session)
  {
    this.getRule().getContent().setValue(session, State.DELETED);
  }
}
