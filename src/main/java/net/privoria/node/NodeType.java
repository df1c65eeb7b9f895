/*
 * Calculation definition with the serial "node" whose value type is a NodeStorage field; it has no
 * icon and no type notion.
 */
package net.privoria.node;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Calculation;
import net.privoria.a.restore.Model;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ui.IIcon;

public final class NodeType extends Calculation {

  public NodeType(Model context) {
    super(context, false);
    getSerial().set(new Serial("node"));
  }

  @Override
  public IIcon getIcon() {
    return null;
  }

  public final NodeStorage ensureItems() {
    // Each call builds a new NodeStorage, and getValueType goes through here, so repeated calls
    // give distinct field instances that share this definition's context.
    return new NodeStorage(this);
  }

  @Override
  public INotion getTypeNotion() {
    return null;
  }

  @Override
  public AbstractField getValueType() {
    return ensureItems();
  }

}
