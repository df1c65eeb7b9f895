/*
 * Stack of LinkFields used while walking linked entities. The untyped push and pop route to typed
 * variants, null pushes are dropped, and popping an empty stack yields null instead of throwing.
 * containsClass tests whether the link's opposite field is on the stack.
 */
package net.privoria.chart;

import java.util.Stack;

import net.privoria.a.j.choice.LinkField;

public class ClassStack extends Stack
{

  public static ClassStack create()
  {
    return new ClassStack();
  }

  private ClassStack()
  {
    super();
  }

  public void clearAll()
  {
    this.clear();
  }

  public LinkField pushClass(final LinkField link)
  {
    if (link == null) {
      return null;
    }
    super.push(link);
    return link;
  }

  public LinkField popClass()
  {
    if (this.isEmpty()) {
      return null;
    }
    return (LinkField)super.pop();
  }

  public boolean containsClass(final LinkField link)
  {
    if (this.contains(link.getOtherField())) {
      return true;
    }
    return false;
  }

  @Override
  public Object pop() {
    return this.popClass();
  }

  @Override
  public Object push(final Object object) {
    return this.pushClass((LinkField)object);
  }

}
