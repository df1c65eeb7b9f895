/*
 * Keeps the OR of all boolean changes: the first change is stored, and each later one is ORed in.
 */
package net.privoria.a.j.bool;

import net.privoria.a.restore.ModuleContext;

public class OrBoolean extends BooleanValue {

  public OrBoolean(ModuleContext context) {
    super(context);
  }

  @Override
  protected void onBooleanChanged(boolean value) {
    if (!hasChanged()) {
      this.value = value;
    } else {
      this.value |= value;
    }
  }

  /**
   * True only once a change has been recorded and the accumulated OR is true.
   */
  @Override
  public boolean isAssigned() {
    return hasChanged() && value ? true : false;
  }

}
