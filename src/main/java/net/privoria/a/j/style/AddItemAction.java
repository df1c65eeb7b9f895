/*
 * Short action with the add title and icon. When it runs, it asks the owner of its owning
 * StyleAction to add a style, and it holds no state apart from that owner link.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class AddItemAction extends ShortAction {
  
  final StyleAction owner;
  
  AddItemAction(StyleAction owner, Action parent) {
    super(parent);
    this.owner = owner;
  }

  @Override
  protected ITranslation getTitle() {
    return AddTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon() {
    return Icon.ADD;
  }
  
  @Override
  protected void executeInternal(ISession session) {
    // Two hops: this.owner is the StyleAction, and that action's own owner field provides
    // addStyle.
    this.owner.owner.addStyle();
  }
  
}
