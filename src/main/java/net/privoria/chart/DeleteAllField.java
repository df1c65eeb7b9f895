/*
 * Boolean form field bound directly to the handler's deleteChildren flag, which decides whether
 * DELETE or ARCHIVE cascades to children.
 */
package net.privoria.chart;

import net.privoria.genuine.ui.field.BooleanField;

class DeleteAllField extends BooleanField
{

  final RemovalHandler handler;

  DeleteAllField(final RemovalHandler handler)
  {
    super();
    this.handler = handler;
  }

  @Override
  public boolean getValue()
  {
    return this.handler.deleteChildren;
  }

  @Override
  public void setValue(final boolean value)
  {
    this.handler.deleteChildren = value;
  }

}
