/*
 * Short action that writes one ChoiceItem as the value behind an accessor, titled by the item
 * itself.
 */
package net.privoria.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

@SuppressWarnings("java:S110")
class SelectValueAction extends ShortAction {

  private final ChoiceFormField owner;
  private final ChoiceItem item;
  private final IValueAccessor accessor;

  SelectValueAction(ChoiceFormField owner, Action backAction, ChoiceItem item,
      IValueAccessor accessor) {
    super(backAction);
    this.owner = owner;
    this.item = item;
    this.accessor = accessor;
  }

  @Override
  public ITranslation getTitle() {
    return item;
  }

  @Override
  protected void executeInternal(ISession session) {
    // The item's identifier is boxed and converted through owner.toValue, so the accessor receives
    // that result rather than the item.
    accessor.setValue(owner.toValue(Long.valueOf(item.getIdentifier())));
  }
}
