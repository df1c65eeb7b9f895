/*
 * Decides, while rows are walked through links, which fields show and which links open. beginLink
 * and endLink keep a stack of the links entered, and after each change the set of definitions on
 * that stack is rebuilt. A link whose definition is already on the path is not expanded again,
 * except a master link to its own definition. The field leading back to the link just entered is
 * hidden, and links to the context entity are never expanded.
 */
package net.privoria.entity.view;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;

public final class ReportFilter implements RowVisitor {

  private final Entity context;

  /**
   * Holds LinkField objects, with the innermost link on top.
   */
  private final Stack stack;

  /**
   * Rebuilt from the stack rather than updated in place, so that when a definition appears twice
   * on the path, popping one of them still leaves it marked.
   */
  private final Set visited;

  public ReportFilter(Entity context) {
    this.context = context;
    this.stack = new Stack();
    this.visited = new HashSet();
  }

  public ReportFilter() {
    this(null);
  }

  protected Entity getContext() {
    return context;
  }

  @Override
  public boolean isVisible(AbstractField field) {
    final LinkField link = field.asLinkField();
    if (link == null) {
      return true;
    }
    // skip the link leading back to the group currently being entered
    if (stack.isEmpty() || stack.peek() != link.getOtherField()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean isExpanded(LinkField link) {
    if (getContext() != null && link.getAbstractDefinition() == getContext()) {
      return false;
    }
    if (!link.isExpanded()) {
      return false;
    }
    if (link.isSameDefinition() && link.isMaster()) {
      return true;
    }
    if (!visited.contains(link.getAbstractDefinition())) {
      return true;
    }
    return false;
  }

  @Override
  public void beginLink(LinkField link) {
    stack.push(link);
    rebuildVisited();
  }

  @Override
  public void endLink() {
    // Must pair with an earlier beginLink; Stack.pop throws EmptyStackException on an empty
    // stack.
    stack.pop();
    rebuildVisited();
  }

  private void rebuildVisited() {
    visited.clear();
    Iterator i = stack.iterator();
    while (i.hasNext()) {
      final LinkField link = (LinkField)i.next();
      visited.add(link.getAbstractDefinition());
    }
  }

}
