/*
 * Holds a boolean that a value node receives through change callbacks, keeps the latest one, and
 * reports null or false until a change has been recorded.
 */
package net.privoria.a.j.bool;

import net.privoria.a.j.ValueKind;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.ValueNode;
import net.privoria.a.restore.ModuleContext;

public class BooleanValue extends ValueNode {

  protected boolean value;

  /**
   * Delegates with the option flag set to true.
   */
  public BooleanValue(ModuleContext context) {
    this(context, true);
  }

  public BooleanValue(ModuleContext context, boolean option) {
    super(new ContextOptions(ValueKind.PRIMITIVE, context.getBooleanModule(), true, option));
  }

  @Override
  protected void onBooleanChanged(boolean value) {
    this.value = value;
  }

  /**
   * Null separates "no change recorded" from a recorded false.
   */
  public final Boolean getValueOrNull() {
    if (!hasChanged()) {
      return null;
    }
    return value;
  }
  
  public final boolean getValueOrFalse() {
    if (!hasChanged()) {
      return false;
    }
    return value;
  }

  public boolean isAssigned() {
    return hasChanged();
  }

  @Override
  protected final void clearState() {
    value = false;
  }

}
