/*
 * Switches the owning list menu's notion type to show its index, then refreshes all views of that
 * type so the change appears.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SliderBarTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class IndexAction extends ShortAction
{

  final ListMenuAction parent;

  IndexAction(final ListMenuAction parent, final Action backAction)
  {
    super(backAction);
    this.parent = parent;
  }

  @Override
  protected ITranslation getTitle()
  {
    return SliderBarTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.INDEX;
  }

  @Override
  protected void executeInternal(final ISession session)
  {
    // The flag is only ever set to true here, and the refresh comes after it so that the refresh
    // sees the new setting.
    this.parent.list.getNotionType().setShowIndex(true);
    this.parent.list.getNotionType().refreshAll(session);
  }

}
