/*
 * Text listener for a number field block. FieldListener handles the text input control, and each
 * changed text it reports is passed on to the block's number field through setValueForEdit.
 */
package net.privoria.forjavafx.ui;

import javafx.scene.control.TextInputControl;

import net.privoria.genuine.ui.block.NumberFieldBlock;

class NumberFieldListener extends FieldListener
{
  final JavaFXTerminal      terminal;
final NumberFieldBlock numberFieldBlock;

  NumberFieldListener(JavaFXTerminal owner, JavaFXTerminal terminal, TextInputControl field, boolean textAlreadyHere, int initialTextSize, NumberFieldBlock numberFieldBlock)
  {
    super(terminal, field, textAlreadyHere, initialTextSize);
    // The owner is the terminal kept here and used when the value is set; the separate terminal
    // argument goes only to the superclass.
    this.terminal = owner;
this.numberFieldBlock = numberFieldBlock;
  }

  @Override
  protected void onValueChanged(String text)
  {
    numberFieldBlock.getNumberField().setValueForEdit(terminal, text);
  }
}
