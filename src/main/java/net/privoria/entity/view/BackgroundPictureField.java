/*
 * A yes/no settings field whose value mirrors the report's background picture flag. Turning it on
 * does not set the flag: it opens a file picker with a BackgroundPictureAccessor, which sets the
 * flag only after an acceptable file arrives. Turning it off clears the flag at once and saves it
 * as the "background_picture" printer option.
 */
package net.privoria.entity.view;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class BackgroundPictureField extends BooleanField {

  final ISession session;
  final ExportReport report;

  BackgroundPictureField(ExportReport report, ISession session) {
    super();
    this.report = report;
    this.session = session;
  }

  @Override
  public boolean getValue() {
    return this.report.useBackgroundPicture;
  }

  @Override
  public void setValue(boolean value) {
    if (value) {
      final BackgroundPictureAccessor accessor = new BackgroundPictureAccessor(this);
      session.getViewerManager().pickFile(accessor, true, null);
    }
    else {
      this.report.useBackgroundPicture = false;
      this.session.getPrinterManager().setCustomOption(session.getSettingManager(), "background_picture", this.report.useBackgroundPicture);
    }
  }

}
