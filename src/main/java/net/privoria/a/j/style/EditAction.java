/*
 * Backable action whose title is the owning primitive itself. Running it gets a value accessor for
 * the node from the owner, builds an editor on it, and then writes the owner's extra actions for
 * that node to the console.
 */
package net.privoria.a.j.style;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class EditAction extends BackableAction {
  
  final Entity node;
  final Action extraAction;
  final AbstractPrimitive owner;
  
  EditAction(AbstractPrimitive owner, Action parent, Entity node, Action extraAction) {
    super(parent);
    this.owner = owner;
    this.node = node;
    this.extraAction = extraAction;
  }

  @Override
  protected ITranslation getTitle() {
    // The owner is returned as the title, which works because AbstractPrimitive is an
    // ITranslation.
    return this.owner;
  }

  @Override
  protected void executeInternal(ISession session) {
    IValueAccessor valueAccessor = this.owner.createAccessor(session, this.node);
    // The editor gets this action as its parent, plus the accessor, the node's binder and the node
    // itself.
    this.owner.buildEditor(session, this, valueAccessor, false, true, this.node.getBinder(), this.node);
    {
      // Runs after the editor is built, so every extra action is written to the console after the
      // editor. The extraAction given at construction is passed along to the owner.
      Iterable<Action> extraActions = this.owner.getExtraActions(session, this.extraAction, this.node, true);
      for(Action action : extraActions) {
        session.getConsole().action(action);
      }
    }
  }
  
}
