/*
 * Ordered list entry for choice items. Viewing an entry goes through buildItem, which shows the
 * item in normal style with false as the flag, so overriding buildItem changes how entries render.
 */
package net.privoria.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class ChoiceOrderedItem extends Ordered {

  final ChoiceFormField owner;
  
  ChoiceOrderedItem(ChoiceFormField owner, IOrdered parent, INotion notion) {
    super(parent, notion);
    this.owner = owner;
  }

  protected void buildItem(ISession session, ChoiceItem choice) {
    choice.showNormal(session, false);
  }
  
  @Override
  protected void buildForView(ISession session, Object item) {
    buildItem(session, (ChoiceItem)item);
  }
  
}
