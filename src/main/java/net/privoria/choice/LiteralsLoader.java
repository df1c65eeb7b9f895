/*
 * Builder that turns each string in the set into a new ChoiceItem of owner, labels it with that
 * string as a literal translation in the builder's localization, and appends it to list.
 */
package net.privoria.choice;

import java.util.Set;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.LiteralTranslation;

@SuppressWarnings("java:S110")
class LiteralsLoader extends AbstractBuilder {

  private final ChoiceFormField outerOwner;
  private final Set<String> set;
  private final ChoiceFormField owner;
  private final ItemList list;

  LiteralsLoader(ChoiceFormField outerOwner, ISession session, Model model,
      Set<String> set, ChoiceFormField owner, ItemList list) {
    super(session, model);
    this.outerOwner = outerOwner;
    this.set = set;
    this.owner = owner;
    this.list = list;
  }

  @Override
  protected void populate() {
    for(String value : set) {
      final ChoiceItem item = owner.addNewItem();
      // The cache is invalidated after each new item, before its translation is set.
      owner.invalidateCache();
      item.setTranslation(getLocalization(), new LiteralTranslation(
          value));
      // Plain add keeps the set's iteration order instead of sorting by identifier as addItem
      // does.
      list.add(item);
    }
  }
}
