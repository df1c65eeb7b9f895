/*
 * Short action that, when executed, overwrites the owning export action's fileType with the type
 * given at construction.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetFileTypeAction extends ShortAction 
{
  final FileType fileType;
  final ExportDataAction owner;
  
  SetFileTypeAction(ExportDataAction owner, Action backAction, FileType fileType)
  {
    super(backAction);
    this.owner = owner;
    this.fileType = fileType;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    // Writes the owner's package field directly; nothing else changes.
    this.owner.fileType = this.fileType;
  }
}
