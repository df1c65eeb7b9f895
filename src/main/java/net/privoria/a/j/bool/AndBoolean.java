/*
 * Keeps the AND of all boolean changes: the first change is stored, and each later one is ANDed
 * in.
 */
package net.privoria.a.j.bool;

import net.privoria.a.restore.ModuleContext;

public class AndBoolean extends BooleanValue {

  public AndBoolean(ModuleContext context) {
    super(context);
  }

  @Override
  protected void onBooleanChanged(boolean value) {
    if (!hasChanged()) {
      this.value = value;
    } else {
      this.value &= value;
    }
  }

  /**
   * True only once a change has been recorded and the accumulated AND is false.
   */
  @Override
  public boolean isAssigned() {
    return hasChanged() && !value ? true : false;
  }

}
