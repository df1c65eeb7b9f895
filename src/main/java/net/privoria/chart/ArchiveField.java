/*
 * Boolean form field over a RemovalHandler's mode: true means ARCHIVE, and setting false switches
 * to DELETE, never back to REMOVE.
 */
package net.privoria.chart;

import net.privoria.genuine.ui.field.BooleanField;

class ArchiveField extends BooleanField
{

  final RemovalHandler handler;

  ArchiveField(final RemovalHandler handler)
  {
    super();
    this.handler = handler;
  }

  @Override
  public boolean getValue()
  {
    return this.handler.getMode() == RemovalMode.ARCHIVE;
  }

  @Override
  public void setValue(final boolean archive)
  {
    if (archive) {
      this.handler.setMode(RemovalMode.ARCHIVE);
    }
    else {
      this.handler.setMode(RemovalMode.DELETE);
    }
  }

}
