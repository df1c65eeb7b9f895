/*
 * Browse action for a nested link choice that takes its space, parent, parent link, initial node
 * and items from the owning nested action.
 */
package net.privoria.a.j.choice;

import net.privoria.chart.RelatedNodes;
import net.privoria.a.h.selection.BrowseAction;
import net.privoria.a.h.selection.RecordHierarchyChooser;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class NestedBrowseAction extends BrowseAction {

  final NestedAction owner;

  NestedBrowseAction(NestedAction owner, Action action, LinkField field) {
    super(action, field);
    this.owner = owner;
  }

  @Override
  protected RelatedNodes getItems(ISession session) {
    // The owner lists the items anew on each call, rooted at this action's root node.
    return new RelatedNodes(owner.getSpace(), getRootNode(), owner.listItems(session), owner.getParent());
  }

  @Override
  protected Action createItemAction(Action action, RelatedNodes itemSet, net.privoria.model.Entity entity) {
    // Each item opens a hierarchy chooser seeded with the owner's parent, parent link and initial
    // node.
    return new RecordHierarchyChooser(action, owner.getParent(), owner.getParentLink(), owner.getInitialNode(), itemSet, entity);
  }

}
