/*
 * Text listener for a string field block. FieldListener handles the text input control, and each
 * changed text it reports goes to the block's string field as its textual value.
 */
package net.privoria.forjavafx.ui;

import javafx.scene.control.TextInputControl;

import net.privoria.genuine.ui.block.StringFieldBlock;

class StringFieldListener extends FieldListener
{
  final JavaFXTerminal      terminal;
final StringFieldBlock stringFieldBlock;

  StringFieldListener(JavaFXTerminal owner, JavaFXTerminal terminal, TextInputControl field, boolean textAlreadyHere, int initialTextSize, StringFieldBlock stringFieldBlock)
  {
    super(terminal, field, textAlreadyHere, initialTextSize);
    // The owner is the terminal kept here and used when the value is set; the separate terminal
    // argument goes only to the superclass.
    this.terminal = owner;
this.stringFieldBlock = stringFieldBlock;
  }

  @Override
  protected void onValueChanged(String text)
  {
    stringFieldBlock.getStringField().setTextualValue(terminal, text);
  }
}
