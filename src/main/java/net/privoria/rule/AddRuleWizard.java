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
    // The entity becomes the current record before the rule that AddRuleAction later reads as
    // the last view.
    this.setCurrentRecord(this.addAction.getModel());
    this.createRule();
  }
}
