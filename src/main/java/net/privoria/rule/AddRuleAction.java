/*
 * Adds a rule to an entity. It is allowed only to sessions holding the entity's EDIT_TYPE right.
 * It runs AddRuleWizard over the entity's model, then hands the last rule the wizard built to an
 * EditRuleAction, so the user lands on that rule's form.
 */
package net.privoria.rule;

import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.a.restore.Model;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

public class AddRuleAction extends MiddleAction
{
  /**
   * The entity the rule is added to; its model is also the one the wizard builds in.
   */
  private final Entity model;
  
  public AddRuleAction(Action action, Entity model)
  {
    super(action);
    this.model = model;
  }

  protected Model getContext()
  {
    return this.getModel().getContext();
  }

  protected Entity getModel()
  {
    return this.model;
  }

  @Override
  public boolean canExecute(ISession session)
  {
    if(!this.getModel().hasAccess(session, EntityAccessRight.EDIT_TYPE, null))
      return false;
    return true;
  }

  @Override
  protected ITranslation getTitle()
  {
    return AddTranslation.INSTANCE;
  }
  
  protected Icon addIcon()
  {
    return Icon.ADD;
  }

  @Override
  protected Action executeInternal(ISession session)
  {
    // The wizard makes this entity the current record before creating the rule, so the builder's
    // last rule is the new one; reusing this action's back action lets the edit form return to
    // where adding started.
    AbstractBuilder builder = new AddRuleWizard(this, session, this.getContext());
    builder.build();
    return new EditRuleAction(this.getBackAction(), builder.getLastRule());
  }

  @Override
  protected IIcon getIcon()
  {
    // Goes through addIcon, so a subclass that overrides addIcon changes the icon shown.
    return this.addIcon();
  }
}
