/*
 * Deletes one file from a folder, then clears that file's notifications when the session has a
 * notification manager, so none remain for the removed file.
 */
package net.privoria.sync;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.translation.ITranslationQuantity;

public class DeleteFileStep extends FolderOperationStep
  {

    private static final ITranslationQuantity quantity = new DeleteQuantity();

    private final IFolder folder;

    private String fileName;

    public DeleteFileStep(IFolder folder, String fileName)
      {
        this.folder = folder;
        this.fileName = fileName;
      }

    @Override
    public ITranslationQuantity getQuantity()
      {
        return quantity;
      }

    protected IFolder getFolder()
      {
        return this.folder;
      }

    @Override
    public void execute(ISession session)
      {
        // delete the file
        this.getFolder().delete(this.fileName, true, false);

        // clear file notifications
        if (session.getNotificationManager() != null)
          {
            session.getNotificationManager().setNotifications(this.fileName, null);
          }
      }

  }
