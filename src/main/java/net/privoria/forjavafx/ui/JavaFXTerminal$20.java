/*
 * Float setting tied directly to the terminal's pageWidthScale field. Values pass through convert
 * both ways, so reading and writing use no separate copy of the scale.
 */
package net.privoria.forjavafx.ui;

import net.privoria.genuine.setting.FloatSetting;

class JavaFXTerminal$20 extends FloatSetting
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$20(JavaFXTerminal owner, String textID)
  {
    super(textID);
    terminal = owner;
  }

  public String getValue()
  {
    return convert(terminal.pageWidthScale);
  }

  public void setValue(String value)
  {
    terminal.pageWidthScale = convert(value);
  }
}
