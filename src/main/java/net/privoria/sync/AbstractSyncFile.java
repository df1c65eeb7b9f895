/*
 * Base for sync steps that copy a binder file between a local folder and a central folder, holding
 * both folders and both file names. loadMetadata and saveMetadata each open the local file's store
 * for view, read or merge its file index, refresh it, and close the binder in a finally block. Any
 * throwable is swallowed, so on failure the load returns null and the save does nothing.
 * afterWrite is an empty hook that the subclasses call after a successful copy.
 */
package net.privoria.sync;

import net.privoria.binder.FileIndex;
import net.privoria.blockcache.LinoteStore;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.blocksystem.IBlockPersistence;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.ILocalFolder;

public abstract class AbstractSyncFile extends FolderOperationStep
  {

    private final ILocalFolder localFolder;
    private final IFolder centralFolder;

    /**
     * Not final: a subclass fills in a null name for a new file before using it, and both metadata
     * methods key the store on localFileName.
     */
    protected String localFileName;
    protected String centralFileName;

    protected AbstractSyncFile(ILocalFolder localFolder, IFolder centralFolder, String localFileName, String centralFileName)
      {
        this.localFolder = localFolder;
        this.centralFolder = centralFolder;
        this.localFileName = localFileName;
        this.centralFileName = centralFileName;
      }

    protected ILocalFolder getLocalFolder()
      {
        return this.localFolder;
      }

    protected IFolder getCentralFolder()
      {
        return this.centralFolder;
      }

    protected FileIndex loadMetadata(ISession session)
      {
        FileIndex fileIndex = null;

        IBlockPersistence blockPersistence = this.getLocalFolder().getBlockPersistence(this.localFileName);
        try
          {
            // open store
            LinoteStore store = LinoteStore.open(blockPersistence, this.localFileName);
            try
              {
                store.openForView(new SetUserSession(session));

                // get file index
                fileIndex = store.getFileIndex();

                // refresh
                store.refresh();
              }
            finally
              {
                store.closeBinder();
              }
          }
        catch (Throwable throwable) { }

        // Null when opening, reading or refreshing threw, since the catch leaves the initial null
        // in place.
        return fileIndex;
      }

    protected void saveMetadata(ISession session, FileIndex fileIndex)
      {
        IBlockPersistence blockPersistence = this.getLocalFolder().getBlockPersistence(this.localFileName);
        try
          {
            // open store
            LinoteStore store = LinoteStore.open(blockPersistence, this.localFileName);
            try
              {
                store.openForView(new SetUserSession(session));

                // put metadata
                store.getFileIndex().putAll(fileIndex);

                // refresh
                store.refresh();
              }
            finally
              {
                store.closeBinder();
              }
          }
        catch (Throwable throwable) { }
      }

    protected void afterWrite(ISession session) { }

  }
