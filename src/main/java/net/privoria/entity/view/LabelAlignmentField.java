/*
 * A yes/no field where true means the label sheet is centered. It reads and writes the stored
 * setting through ExportReport's static helpers rather than through a report instance. Setting
 * false saves LEFT, so this field only produces those two alignments.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.field.BooleanField;

final class LabelAlignmentField extends BooleanField {

  final ISession session;

  LabelAlignmentField(ISession session) {
    super();
    this.session = session;
  }

  @Override
  public boolean getValue() {
    return ExportReport.getLabelSheetAlignment(session.getSettingManager()) == Alignment.CENTER;
  }

  @Override
  public void setValue(boolean value) {
    if (value) {
      ExportReport.setLabelSheetAlignment(session.getSettingManager(), Alignment.CENTER);
    }
    else {
      ExportReport.setLabelSheetAlignment(session.getSettingManager(), Alignment.LEFT);
    }
  }

}
