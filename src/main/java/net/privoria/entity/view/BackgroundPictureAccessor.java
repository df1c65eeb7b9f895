/*
 * Receives the file that the viewer manager reports as picked. When the copied file has a size
 * other than zero and the path ends in a JPG or PNG extension, it renames that copy in the local
 * folder to the background picture name. It then turns the report's background option on, both in
 * memory and as a stored printer custom option. getValue always returns null, so the picker is
 * never given a preselected path.
 */
package net.privoria.entity.view;

import net.privoria.document.DocumentNames;
import net.privoria.forjava.ForString;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.ILocalFolder;

class BackgroundPictureAccessor implements IValueAccessor {

  final BackgroundPictureField owner;

  BackgroundPictureAccessor(BackgroundPictureField owner) {
    this.owner = owner;
  }

  public String readPickedPath() {
    return null;
  }

  public void applyPickedFile(String filePath) {
    final ILocalFolder localFolder = this.owner.session.getFolderManager().getLocalFolder();
    // A zero size means nothing was copied, so the method returns and leaves the report flag
    // unchanged.
    if (localFolder.getFileSize(this.owner.session.getViewerManager().getPickedCopiedFileName()) == 0) {
      return;
    }
    if (!FileType.JPG.isFilePathExtension(filePath) && !FileType.PNG.isFilePathExtension(filePath)) {
      return;
    }
    // The name is the background base plus the picked file's extension, for example
    // "background.png", passed through createPrefix the same way loadPictureFromDocuments builds
    // the names it searches for.
    final String fileName = new DocumentNames(this.owner.session.getFolderManager().getLocalFolder()).createPrefix(ExportReport.BACKGROUND_FILENAME + ForString.getDotExtension(filePath));
    this.owner.session.getFolderManager().getLocalFolder().rename(this.owner.session.getViewerManager().getPickedCopiedFileName(), fileName);
    this.owner.report.useBackgroundPicture = true;
    // Saved under the same key that ExportReport.loadSettings reads, so the choice is still there
    // on the next load.
    this.owner.session.getPrinterManager().setCustomOption(this.owner.session.getSettingManager(), "background_picture", this.owner.report.useBackgroundPicture);
  }

  @Override
  public void setValue(Object value) {
    this.applyPickedFile((String)value);
  }

  @Override
  public Object getValue() {
    return this.readPickedPath();
  }

}
