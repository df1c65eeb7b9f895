package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

/**
 * Boolean field meaning "buttons bar shown", the inverse of buttonsBarHiddenSetting.
 */
class JavaFXTerminal$3$1 extends BooleanField
{
  final ISession            session;
final JavaFXTerminal$3 outer;

  JavaFXTerminal$3$1(JavaFXTerminal$3 owner, ISession session)
  {
        this.outer = owner;
    this.session = session;
  }

  @Override
  public boolean getValue()
  {
    return !outer.terminal.buttonsBarHiddenSetting.getBoolean();
  }

  @Override
  public void setValue(boolean value)
  {
    // Stores the negation and saves at once, e.g. setValue(true) saves hidden as false.
    outer.terminal.buttonsBarHiddenSetting.setBoolean(!value);
    session.getSettingManager().save(outer.terminal.buttonsBarHiddenSetting);
  }
}
