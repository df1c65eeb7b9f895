/*
 * Writes the binder's data as CSV files into a zip folder named after the binder's display name.
 * executeConfirmed writes one CsvExport per viewable entity, then one RelationCsvExport per item
 * that ExportDataAction.collectExportItems returns, all into the same folder. It closes the folder
 * at the end. canExecute and execution each ask the folder manager for that folder by name.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.ItemList;
import net.privoria.export.CsvExport;
import net.privoria.export.RelationCsvExport;
import net.privoria.model.Entity;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ExportDataTranslation;
import net.privoria.genuine.translation.world.FileTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;

public class ZipExportAction extends ConfirmableShortAction
{

  private final AbstractBinder model;

  public ZipExportAction(Action backAction, AbstractBinder model)
  {
    super(backAction);
    this.model = model;
  }

  protected AbstractBinder getModel()
  {
    return this.model;
  }

  @Override
  protected ITranslation getTitle()
  {
    return ExportDataTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.UPLOAD;
  }

  protected String getArchiveName(ISession session)
  {
    return this.getModel().getDisplayName(session);
  }

  @Override
  public boolean canExecute(ISession session)
  {
    // A null folder for this name disables the action; execution asks for the folder again rather
    // than reusing this lookup.
    if (session.getFolderManager().getSendZipFolder(this.getArchiveName(session)) == null)
    {
      return false;
    }
    return true;
  }

  @Override
  protected void buildExplanation(ISession session)
  {
    session.getConsole().sectionField(FileTranslation.INSTANCE);
    // Shows the archive name followed by the ZIP type's dot extension.
    session.getConsole().textNormal().information(this.getArchiveName(session) + FileType.ZIP.getDotExtension());
  }

  @Override
  protected void executeConfirmed(ISession session)
  {
    IFolder sendZipFolder = session.getFolderManager().getSendZipFolder(this.getArchiveName(session));
    for (Entity entity : (Iterable<Entity>)net.privoria.a.restore.Model.listViewable(this.getModel().getQuery(), session))
    {
      // A fresh list per entity, filled with that entity's visible items.
      ItemList values = new ItemList();
      ForList.add(values, this.getModel().getVisibleEntities(entity));
      new CsvExport(this.getBackAction(), session.getFolderManager(), entity, values).executeWithFolder(session, sendZipFolder);
    }
    // Relation files are written after all entity files, into the same folder.
    for (ExportItem exportItem : (Iterable<ExportItem>)ExportDataAction.collectExportItems(session, this.getModel(), null, null))
    {
      new RelationCsvExport(this.getBackAction(), session.getFolderManager(), exportItem.table, exportItem.link, exportItem.values).executeWithFolder(session, sendZipFolder);
    }
    // Closed only after every CSV file is in the folder.
    sendZipFolder.close();
  }
}
