/*
 * Binds a boolean screen field to the parentheses flag of its OperatorChoiceAction, reading and
 * writing that flag directly.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ui.field.BooleanField;

class ParenthesesField extends BooleanField
{
  final OperatorChoiceAction parent;

  ParenthesesField(OperatorChoiceAction parent)
  {
    this.parent = parent;
  }

  @Override
  public boolean getValue()
  {
    return this.parent.withParentheses;
  }

  @Override
  public void setValue(boolean value)
  {
    this.parent.withParentheses = value;
  }
}
