/*
 * Float setting tied directly to the terminal's textZoom field: reading turns the current zoom
 * into text, and writing parses the text and stores the value in textZoom.
 */
package net.privoria.forjavafx.ui;

import net.privoria.genuine.setting.FloatSetting;

class JavaFXTerminal$19 extends FloatSetting
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$19(JavaFXTerminal owner, String textID)
  {
    super(textID);
    terminal = owner;
  }

  public String getValue()
  {
    // textZoom is cast to float before conversion, so the stored text has float precision.
    return convert((float)terminal.textZoom);
  }

  public void setValue(String value)
  {
    terminal.textZoom = convert(value).floatValue();
  }
}
