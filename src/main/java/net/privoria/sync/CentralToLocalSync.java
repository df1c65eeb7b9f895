/*
 * Copies a binder file from the central folder into the local folder and records the copy in the
 * local store's file index. With no local name given, a unique name is derived from the central
 * name and a fresh index is started; otherwise the stored index is loaded. A failed write only
 * adds an error message. On success, afterWrite runs, one record with both folders' modification
 * dates is put, and the index is saved.
 */
package net.privoria.sync;

import net.privoria.binder.BinderFileNames;
import net.privoria.binder.FileIndex;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.Translations;

public class CentralToLocalSync extends AbstractSyncFile
  {

    /**
     * One shared instance, since it holds no state.
     */
    private static final ITranslationQuantity quantity = new CentralToLocalQuantity();

    public CentralToLocalSync(ILocalFolder localFolder, IFolder centralFolder, String localFileName, String centralFileName, ITranslation fileTranslation)
      {
        super(localFolder, centralFolder, localFileName, centralFileName);
        this.setTranslation(fileTranslation);
      }

    @Override
    public ITranslationQuantity getQuantity()
      {
        return quantity;
      }

    @Override
    public void execute(ISession session)
      {
        FileIndex fileIndex;

        // check if it's a new file
        if (this.localFileName == null)
          {
            // define the local file name
            this.localFileName = new BinderFileNames(this.getLocalFolder()).uniqueFileName(this.centralFileName);

            // create a new file index
            fileIndex = new FileIndex();
          }
        else
          {
            // load metadata
            fileIndex = this.loadMetadata(session);
          }

        // copy the file
        IBinaryLoader binaryLoader = this.getCentralFolder().getBinaryLoader(this.centralFileName);
        // The record is written only after the copy succeeds, so its dates are those of the files
        // as they now stand.
        if (!this.getLocalFolder().write(this.localFileName, binaryLoader))
          {
            // report error
            this.addTranslation(Translations.theFileXCantBeWritten(this.localFileName));
          }
        else
          {
            // after write
            this.afterWrite(session);

            // put file record
            fileIndex.put(this.getCentralFolder().getId(), this.centralFileName, this.getLocalFolder().getLastModificationDate(this.localFileName), this.getCentralFolder().getLastModificationDate(this.centralFileName), session);

            // save metadata
            this.saveMetadata(session, fileIndex);
          }

      }

  }
