/*
 * Merges a central binder file with its local copy. The central file is downloaded to a temporary
 * file in the local folder, and SessionMerger merges the local file into that copy. The result is
 * written back to central and then to local before the temporary file is deleted. Each failure
 * adds an error message and stops without touching the metadata. The file record is put into the
 * loaded index and saved only after both writes succeed.
 */
package net.privoria.sync;

import net.privoria.binder.FileIndex;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.ITranslationQuantity;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.TranslationParenthesis;
import net.privoria.genuine.translation.Translations;

public class MergeSync extends AbstractSyncFile
  {

    /**
     * Every merge uses this same name; once the temporary write succeeds, each path through
     * execute deletes the file before returning.
     */
    private static final String temporaryFileName = "temporary" + FileType.GNBP.getDotExtension();

    private static final ITranslationQuantity quantity = new MergeQuantity();

    public MergeSync(ILocalFolder localFolder, IFolder centralFolder, String localFileName, String centralFileName, ITranslation fileTranslation)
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
        // load metadata
        FileIndex fileIndex = this.loadMetadata(session);

        // copy the central file to the temporary file
        IBinaryLoader binaryLoader = this.getCentralFolder().getBinaryLoader(this.centralFileName);
        // The central content goes to the temporary file, not over the local file, so the local
        // binder is replaced only after the merge has succeeded.
        if (!this.getLocalFolder().write(temporaryFileName, binaryLoader))
          {
            // report error
            this.addTranslation(Translations.theFileXCantBeWritten(temporaryFileName));
          }
        else
          {
            // merge
            ITranslation error = new SessionMerger(this.localFileName, temporaryFileName).merge(session);
            // A non-null result from the merger is an error, such as incompatible stores; the
            // local file name is added in parentheses to show which binder failed.
            if (error != null)
              {
                // report error
                this.addTranslation(new ConcatenateTranslation(error, new TranslationParenthesis(new LiteralTranslation(this.localFileName))));

                // delete temporary file
                this.getLocalFolder().delete(temporaryFileName, false, false);

                return;
              }

            // copy merged temporary file to central
            IBinaryLoader copyBinLdr = this.getLocalFolder().getBinaryLoader(temporaryFileName);
            // Central is written before local, so if the local write then fails, central already
            // holds the merged result while the local file keeps its pre-merge content.
            if (!this.getCentralFolder().write(this.centralFileName, copyBinLdr))
              {
                // report error
                this.addTranslation(Translations.theFileXCantBeWritten(this.centralFileName));

                // delete temporary file
                this.getLocalFolder().delete(temporaryFileName, false, false);

                return;
              }

            // copy merged temporary file to local
            IBinaryLoader bl = this.getLocalFolder().getBinaryLoader(temporaryFileName);
            if (!this.getLocalFolder().write(this.localFileName, bl))
              {
                // report error
                this.addTranslation(Translations.theFileXCantBeWritten(this.localFileName));

                // delete temporary file
                this.getLocalFolder().delete(temporaryFileName, false, false);

                return;
              }

            // delete temporary file
            this.getLocalFolder().delete(temporaryFileName, false, false);

            // put file index
            fileIndex.put(this.getCentralFolder().getId(), this.centralFileName, this.getLocalFolder().getLastModificationDate(this.localFileName), this.getCentralFolder().getLastModificationDate(this.centralFileName), session);

            // save metadata
            this.saveMetadata(session, fileIndex);

          }

      }

  }
