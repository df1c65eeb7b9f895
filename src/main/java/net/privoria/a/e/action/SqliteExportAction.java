/*
 * Lengthy middle step that runs the exporter's writeDatabase, then returns the back action; it
 * shows the exporter's title.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class SqliteExportAction extends MiddleBackableAction
{
  
  final SqliteExport exporter;

  SqliteExportAction(SqliteExport exporter, Action backAction)
  {
    super(backAction);
    this.exporter = exporter;
  }
  
  @Override
  public boolean isLengthy()
  {
    // Always lengthy; SqliteExport shows its wait notice before handing control to this step.
    return true;
  }
  
  @Override
  public ITranslation getTitle()
  {
    return this.exporter.getTitle();
  }
  
  @Override
  protected Action executeNext(ISession session)
  {
    this.exporter.writeDatabase(session);
    return this.getBackAction();
  }
  
}
