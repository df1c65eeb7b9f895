/*
 * Collects changed nodes into an ItemList, keeping only the first node seen for each id.
 */
package net.privoria.a.j.choice;

import java.util.HashSet;
import java.util.Set;

import net.privoria.chart.Item;
import net.privoria.chart.ItemList;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;

public final class UniqueNodeCollector extends ValueNode {

  private final Set seenIds = new HashSet();
  private final ItemList uniqueItems = new ItemList();

  public UniqueNodeCollector() {
    super(null);
  }

  @Override
  protected void onNodeChanged(ISession session, Item node) {
    if (seenIds.contains(node.getId())) {
      return;
    }
    this.seenIds.add(node.getId());
    this.uniqueItems.addItem(node);
  }

  /**
   * Clears the seen ids but not the list. A node collected before can therefore be added again
   * after this call, and the same list object keeps growing until clearState.
   */
  public ItemList takeCollected() {
    this.seenIds.clear();
    return this.uniqueItems;
  }

  @Override
  protected void clearState() {
    this.seenIds.clear();
    this.uniqueItems.clear();
  }

}
