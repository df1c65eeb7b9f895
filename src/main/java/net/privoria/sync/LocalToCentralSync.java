/*
 * Uploads a binder file from the local folder to the central folder. With no central name given, a
 * unique name in the central folder is derived from the local name. After a successful write,
 * afterWrite runs, and a new index holding a single record with both modification dates is merged
 * into the local store's index through saveMetadata. A failed write only adds an error message.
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

public class LocalToCentralSync extends AbstractSyncFile
  {

    /**
     * One shared instance, since it holds no state.
     */
    private static final ITranslationQuantity quantity = new LocalToCentralQuantity();

    public LocalToCentralSync(ILocalFolder localFolder, IFolder centralFolder, String localFileName, String centralFileName, ITranslation fileTranslation)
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
        // check if it's a new file
        if (this.centralFileName == null)
          {
            // define the central file name
            this.centralFileName = new BinderFileNames(this.getCentralFolder()).uniqueFileName(this.localFileName);
          }

        // copy the file
        IBinaryLoader binaryLoader = this.getLocalFolder().getBinaryLoader(this.localFileName);
        // Unlike the download step, the stored index is not loaded first; the one-record index is
        // combined with it by putAll inside saveMetadata.
        if (!this.getCentralFolder().write(this.centralFileName, binaryLoader))
          {
            // report error
            this.addTranslation(Translations.theFileXCantBeWritten(this.centralFileName));
          }
        else
          {
            // after write
            this.afterWrite(session);

            // create file index
            FileIndex fileIndex = new FileIndex();

            // put file record
            fileIndex.put(this.getCentralFolder().getId(), this.centralFileName, this.getLocalFolder().getLastModificationDate(this.localFileName), this.getCentralFolder().getLastModificationDate(this.centralFileName), session);

            // save metadata
            this.saveMetadata(session, fileIndex);
          }

      }

  }
