/*
 * Initializable that shows a ChoiceItem after the path of the target entity, separated by a comma,
 * and reports the item's content state as its own.
 */
package net.privoria.choice;

import net.privoria.model.Entity;
import net.privoria.a.restore.Initializable;
import net.privoria.a.restore.StateEnumeration;
import net.privoria.genuine.ISession;

@SuppressWarnings("java:S110")
class ItemInformation implements Initializable {

  private final ChoiceFormField owner;
  private final Entity target;
  private final ChoiceItem item;

  ItemInformation(ChoiceFormField owner, Entity target, ChoiceItem item) {
    this.owner = owner;
    this.target = target;
    this.item = item;
  }

  @Override
  public void initialize(ISession session) {
    // The path is written first so the item text follows it.
    owner.buildPathView(session, target);

    session.getConsole().comma();
    session.getConsole().information(item);
  }

  @Override
  public StateEnumeration getContent() {
    return item.getContent();
  }
}
