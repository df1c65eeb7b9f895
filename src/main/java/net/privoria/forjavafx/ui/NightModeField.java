/*
 * Night mode switch of the display settings: TerminalDisplaySettings lists it, reads come from the
 * terminal's night mode setting, and each change is saved through the session's setting manager.
 */
package net.privoria.forjavafx.ui;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class NightModeField extends BooleanField
{
  /**
   * The session supplies the setting manager that setValue saves through.
   */
  final ISession            session;
final TerminalDisplaySettings outer;

  NightModeField(TerminalDisplaySettings owner, ISession session)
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
