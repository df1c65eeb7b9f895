/*
 * Menu toggle shown while the list's notion type is exported. Executing it clears that exported
 * flag and refreshes the notion type for the session. Later builds then skip value grouping in
 * groupItemsByValue, and the menu offers the index toggle instead.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SliderBarTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SliderAction extends ShortAction {

  final ListMenuAction menu;

  SliderAction(ListMenuAction menu, Action action) {
    super(action);
    this.menu = menu;
  }

  @Override
  protected ITranslation getTitle() {
    return SliderBarTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon() {
    return Icon.INDEX;
  }

  @Override
  protected void executeInternal(ISession session) {
    this.menu.list.getNotionType().setExported(false);
    this.menu.list.getNotionType().refreshAll(session);
  }
}
