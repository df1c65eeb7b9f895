/*
 * Settings entry for an entity type, opened from SelectionMenu. When the user comes back from it,
 * the model behind the owning BulkAction's form is refreshed so that changed settings show at
 * once.
 */
package net.privoria.a.h.selection;

import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.a.i.actions.EntityAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SettingsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class SettingsAction extends EntityAction
{
  final SelectionMenu parent;

  SettingsAction(SelectionMenu parent, Action backAction, EntityType entityType, ElementKind elementKind, boolean isSubmit)
  {
    super(backAction, entityType, elementKind, isSubmit);
    this.parent = parent;
  }

  @Override
  protected ITranslation getTitle()
  {
    return SettingsTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.SETTINGS;
  }

  @Override
  public void onBack(ISession session)
  {
    // Reaches the model through SelectionMenu and then BulkAction, and refreshes it for the
    // session.
    this.parent.parent.getNotion().refreshAll(session);
  }
}
