/*
 * Action menu for a BulkAction. It offers two exports of the bulk's form and entity type, one with
 * the flag false and one with it true, followed by the choices for the form, type, link and owner.
 * A separated settings entry for the entity type follows only under three conditions: the module
 * context is not ready, configuration is not hidden in the environment binder's state, and the
 * binder is not blocked for the session.
 */
package net.privoria.a.h.selection;

import net.privoria.entity.type.ElementKind;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class SelectionMenu extends MenuAction
{
  final BulkAction parent;

  SelectionMenu(BulkAction parent, Action action, EditedObject editedObject)
  {
    super(action, editedObject);
    this.parent = parent;
  }

  @Override
  protected void fillActions(Action action, ISession session)
  {
    this.add(new ExportRecordAction(action, this.parent.getForm(), false, this.parent.getEntityType()));
    this.add(new ExportRecordAction(action, this.parent.getForm(), true, this.parent.getEntityType()));
    ItemAction.addChoices(session, this, this.parent.getForm(), this.parent.getEntityType(), this.parent.getLink(), this.parent.getOwnerEntity());

    // Settings are offered only while the module context reports not ready, configuration is not
    // hidden, and the binder is not blocked.
    if(!this.parent.getModuleContext().isReady() && !this.parent.getModuleContext().getEnvironmentBinder().getState().isConfigurationHidden() && !this.parent.getBinder().isBlocked(session))
    {
      this.addSectionSeparated();

      this.add(new SettingsAction(this, action, this.parent.getEntityType(), ElementKind.PART, false));
    }
  }
}
