package net.privoria.rule;

import net.privoria.a.restore.Model;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.genuine.ISession;

class AddRuleWizard extends AbstractBuilder
{
  final AddRuleAction addAction;
  
  AddRuleWizard(AddRuleAction addAction, ISession session, Model binder)
  { 
    super(session, binder);
    this.addAction = addAction;
  }

  @Override
  protected void populate()
  {
    // The item is created from the entity's definition before the view that AddRuleAction later
    // reads as the last view.
    this.createItemFromDefinition(this.addAction.getModel());
    this.createView();
  }
}
