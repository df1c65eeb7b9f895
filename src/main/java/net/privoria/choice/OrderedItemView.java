/*
 * Ordered view whose entries are ChoiceItems, each shown through showNormal with false as its
 * flag.
 */
package net.privoria.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class OrderedItemView extends Ordered {

  private final ItemMenuAction owner;

  OrderedItemView(ItemMenuAction owner, IOrdered ordered, INotion notion) {
    super(ordered, notion);
    this.owner = owner;
  }

  protected void showItem(ISession session, ChoiceItem item) {
    item.showNormal(session, false);
  }

  @Override
  protected void buildForView(ISession session, Object object) {
    // Every object in the ordered source must be a ChoiceItem, or the cast throws.
    showItem(session, (ChoiceItem)object);
  }
}
