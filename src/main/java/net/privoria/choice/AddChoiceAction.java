/*
 * Provides the add command for a choice field. It shows the add title and icon, and when run it
 * creates a new item on the owning field and moves straight to editing that item.
 */
package net.privoria.choice;

import net.privoria.choice.action.ItemEditAction;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class AddChoiceAction extends MiddleAction {

  final ChoiceFormField owner;
  final Entity context;
  
  AddChoiceAction(ChoiceFormField owner, Action backAction, Entity context) {
    super(backAction);
    this.owner = owner;
    this.context = context;
  }

  @Override
  protected ITranslation getTitle() {
    return AddTranslation.INSTANCE;
  }
  
  /**
   * getIcon delegates here, so overriding this method changes the icon that is shown.
   */
  protected Icon addIcon() {
    return Icon.ADD;
  }
  
  @Override
  protected Action executeInternal(ISession session) {
    // The item is created when the action runs, not when it is constructed. The returned edit
    // action keeps the same back action.
    ChoiceItem item = this.owner.addNewItem();
    return new ItemEditAction(getBackAction(), this.owner, item, context, true, true);
  }

  @Override
  protected IIcon getIcon() {
    return addIcon();
  }

}
