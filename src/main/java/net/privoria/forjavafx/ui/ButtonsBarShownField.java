/*
 * Shows the terminal's buttons-bar-hidden setting as a boolean field with the meaning flipped, so
 * true means the bar is visible.
 */
package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class ButtonsBarShownField extends BooleanField
{
  final ISession            session;
final TerminalDisplaySettings outer;

  ButtonsBarShownField(TerminalDisplaySettings owner, ISession session)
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
    // The negated value is stored and then saved at once through the session's setting manager, so
    // each toggle persists.
    outer.terminal.buttonsBarHiddenSetting.setBoolean(!value);
    session.getSettingManager().save(outer.terminal.buttonsBarHiddenSetting);
  }
}
