/*
 * Export report with a fixed title used in three ways: as the footer title through getReportTitle,
 * as the translated output file name, and as a title row printed before the subclass's fillReport
 * output. The action title is always the generic export translation.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ExportTranslation;
import net.privoria.genuine.ui.action.Action;

public abstract class TitledReport extends ExportReport {

  private final ITranslation reportTitle;

  public TitledReport(Action backAction, IFolderManager folderManager, FileType fileType, ITranslation reportTitle) {
    super(backAction, folderManager, fileType);
    this.reportTitle = reportTitle;
  }

  @Override
  protected ITranslation getReportTitle() {
    return reportTitle;
  }

  @Override
  public ITranslation getTitle() {
    return ExportTranslation.INSTANCE;
  }

  @Override
  protected String computeFileNameInternal(ISession session) {
    // Requires a non-null title: the file name is its translation in the session's language.
    return getReportTitle().translate(session.getLocalization());
  }

  @Override
  protected void executeInternal(ISession session, TablePrinter printer) {
    printer.doRowTitle(getReportTitle());
    fillReport(session, printer);
  }

  protected abstract void fillReport(ISession session, TablePrinter printer);

}
