/*
 * Filtered view of an ItemList that skips items reporting isNotCreated, so only created items are
 * iterated.
 */
package net.privoria.choice;

class CreatedIterable extends FilteredIterable {

  private final ItemList list;

  CreatedIterable(ItemList list, Iterable<ChoiceItem> source) {
    super(source);
    this.list = list;
  }

  @Override
  protected boolean accepts(ChoiceItem current) {
    if(current.isNotCreated()) {
      return false;
    }
    return true;
  }
}
