/*
 * Value accessor that reads and writes a node's value through an owning primitive. It holds the
 * owner, the session and the node only through weak references, so it does not keep any of them
 * reachable. Each call fetches all three again and stops if any has been collected.
 */
package net.privoria.a.j.style;

import java.lang.ref.WeakReference;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;

public final class WeakValueAccessor implements IValueAccessor {

  private final WeakReference owner;
  private final WeakReference session;
  private final WeakReference node;

  public WeakValueAccessor(AbstractPrimitive owner, ISession session, Entity node) {
    this.owner = new WeakReference(owner);
    this.session = new WeakReference(session);
    this.node = new WeakReference(node);
  }
  
  @Override
  public Object getValue() {
    // Checks run in the order owner, session, node, and the first cleared reference ends the call.
    // A null return here looks the same to the caller as a stored null value.
    AbstractPrimitive owner = (AbstractPrimitive) this.owner.get();
    if(owner == null) {
      return null;
    }
    ISession session = (ISession) this.session.get();
    if(session == null) {
      return null;
    }
    Entity node = (Entity) this.node.get();
    if(node == null) {
      return null;
    }
    return owner.readValue(session, node);
  }

  @Override
  public void setValue(Object value) {
    // A write made after any of the three has been collected is dropped without an error.
    AbstractPrimitive owner = (AbstractPrimitive) this.owner.get();
    if(owner == null) {
      return;
    }
    ISession session = (ISession) this.session.get();
    if(session == null) {
      return;
    }
    Entity node = (Entity) this.node.get();
    if(node == null) {
      return;
    }
    owner.storeValue(session, node, value);
  }
  
}
