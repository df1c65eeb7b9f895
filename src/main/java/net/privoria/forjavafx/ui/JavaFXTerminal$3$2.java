package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class JavaFXTerminal$3$2 extends BooleanField
{
  final ISession            session;
final JavaFXTerminal$3 outer;

  JavaFXTerminal$3$2(JavaFXTerminal$3 owner, ISession session)
  {
        this.outer = owner;
    this.session = session;
  }

  @Override
  public boolean getValue()
  {
    return outer.terminal.getNightModeSetting().getBoolean();
  }

  /**
   * Saves night mode, then recomputes the scheme so colours follow the new value.
   */
  @Override
  public void setValue(boolean value)
  {
    outer.terminal.getNightModeSetting().setBoolean(value);
    session.getSettingManager().save(outer.terminal.getNightModeSetting());
    outer.terminal.computeScheme();
  }
}
