/*
 * A console choice that, when run, saves its fixed count as the label sheet column setting.
 * buildGridsSettings creates one for each count from 1 to 9 except the current one.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

final class ColumnCountAction extends ShortAction {

  final int columnCount;

  ColumnCountAction(Action parentAction, int columnCount) {
    super(parentAction);
    this.columnCount = columnCount;
  }

  @Override
  protected void executeInternal(ISession session) {
    ExportReport.setLabelSheetColumnsCount(session.getSettingManager(), columnCount);
  }

}
