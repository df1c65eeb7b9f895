/*
 * Opens a rule's edit form, guarded by the same EDIT_TYPE check as deleting, and reports the rule
 * as the edited object. Rule.buildEditForm builds the form itself, including its delete button.
 */
package net.privoria.rule;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class EditRuleAction extends BackableAction
{
  private final Rule rule;
  
  public EditRuleAction(Action action, Rule rule)
  {
    super(action);
    this.rule = rule;
  }
  
  protected Rule getRule()
  {
    return this.rule;
  }

  @Override
  public ITranslation getTitle()
  {
    return Rule.RULE_NOTION.singular();
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.FILE_VALID;
  }

  @Override
  public boolean canExecute(ISession session)
  {
    return this.getRule().checkAccess(session, RuleAccessRight.EDIT_TYPE, null);
  }

  @Override
  public Object getEditedObject()
  {
    return this.getRule();
  }

  @Override
  protected void executeInternal(ISession session)
  {
    // Passing this action lets the form's delete action reuse this action's back action.
    this.getRule().buildEditForm(session, this);
  }
}
