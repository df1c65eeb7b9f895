package net.privoria.sync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.privoria.binder.BinderFileNames;
import net.privoria.binder.FileIndex;
import net.privoria.blockcache.LinoteStore;
import net.privoria.document.DocumentNames;
import net.privoria.document.ExportTask;
import net.privoria.document.ImportTask;
import net.privoria.document.TransferSetting;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.translation.LiteralTranslation;

/**
 * Plans a synchronization between the local folder and a central folder, one FolderOperationStep per
 * file. The index kept inside a local binder file holds the dates of both copies at the last
 * transfer: the copy changed since then goes over the other, and a binder changed on both sides is
 * merged when merging is allowed. Documents go to the side that lacks them.
 */
public class FolderSyncPlanner
  {

    private final ILocalFolder localFolder;
    private final IFolder centralFolder;

    /**
     * The one local binder file to synchronize, or null for every binder of both folders.
     */
    private final String binderName;

    private final List actions = new ArrayList();
    private boolean conflict;
    private Date lastModified;

    public FolderSyncPlanner(ILocalFolder localFolder, IFolder centralFolder, String binderName)
      {
        this.localFolder = localFolder;
        this.centralFolder = centralFolder;
        this.binderName = binderName;
      }

    public Iterable getActions()
      {
        return this.actions;
      }

    /**
     * True when a binder changed on both sides since its last transfer.
     */
    public boolean hasConflict()
      {
        return this.conflict;
      }

    /**
     * The latest change of a central binder file taken into account, or null.
     */
    public Date getLastModified()
      {
        return this.lastModified;
      }

    public void synchronize(ISession session, SyncMode mode, boolean merge, boolean skipDocuments)
      {
        this.actions.clear();
        this.conflict = false;
        this.lastModified = null;
        String folderId = this.centralFolder.getId();

        Set centralNames = new HashSet();
        ForSet.add(centralNames, new BinderFileNames(this.centralFolder).listBinderFiles());
        Iterable localNames = this.binderName != null ? Collections.singletonList(this.binderName) : new BinderFileNames(this.localFolder).listBinderFiles();

        for (String localName : (Iterable<String>)localNames)
          {
            FileIndex index = this.readIndex(session, localName);
            // A local file that cannot be read is left alone.
            if (index == null)
              {
                continue;
              }
            LiteralTranslation translation = new LiteralTranslation(localName);
            String centralName = index.getFileId(folderId);
            boolean localChanged = this.isAfter(this.localFolder.getLastModificationDate(localName), index.getFileDate(folderId));

            if (centralName == null || !centralNames.contains(centralName))
              {
                // A copy sent before and deleted since from the central folder is deleted here
                // too, unless the local file changed after the transfer; then it is sent again.
                if (centralName != null && !localChanged)
                  {
                    if (mode.isDownload())
                      {
                        DeleteFileStep delete = new DeleteFileStep(this.localFolder, localName);
                        delete.setTranslation(translation);
                        this.actions.add(delete);
                      }
                  }
                else if (mode.isUpload())
                  {
                    this.actions.add(new LocalToCentralSync(this.localFolder, this.centralFolder, localName, null, translation));
                  }
                continue;
              }

            centralNames.remove(centralName);
            Date centralDate = this.centralFolder.getLastModificationDate(centralName);
            this.noteModified(centralDate);
            boolean centralChanged = this.isAfter(centralDate, index.getFileCentralDate(folderId));

            if (localChanged && centralChanged && mode == SyncMode.BOTH_SIDES)
              {
                this.conflict = true;
                if (merge)
                  {
                    this.actions.add(new MergeSync(this.localFolder, this.centralFolder, localName, centralName, translation));
                  }
              }
            else if (localChanged && mode.isUpload())
              {
                this.actions.add(new LocalToCentralSync(this.localFolder, this.centralFolder, localName, centralName, translation));
              }
            else if (centralChanged && mode.isDownload())
              {
                this.actions.add(new CentralToLocalSync(this.localFolder, this.centralFolder, localName, centralName, translation));
              }
          }

        // Central binders that no local file was sent to are fetched as new local files.
        if (this.binderName == null && mode.isDownload())
          {
            for (String centralName : (Iterable<String>)centralNames)
              {
                this.noteModified(this.centralFolder.getLastModificationDate(centralName));
                this.actions.add(new CentralToLocalSync(this.localFolder, this.centralFolder, null, centralName, new LiteralTranslation(centralName)));
              }
          }

        if (!skipDocuments)
          {
            this.planDocuments(session, mode);
          }
      }

    /**
     * Document names are unique, so a document missing on one side is copied there.
     */
    protected void planDocuments(ISession session, SyncMode mode)
      {
        TransferSetting setting = new TransferSetting(session.getSettingManager());
        Set localDocuments = new HashSet();
        ForSet.add(localDocuments, new DocumentNames(this.localFolder).listDocuments());
        Set centralDocuments = new HashSet();
        ForSet.add(centralDocuments, new DocumentNames(this.centralFolder).listDocuments());

        if (mode.isUpload())
          {
            for (String name : (Iterable<String>)localDocuments)
              {
                if (!centralDocuments.contains(name))
                  {
                    this.actions.add(new ExportTask(setting, this.localFolder, this.centralFolder, name, new LiteralTranslation(name)));
                  }
              }
          }
        if (mode.isDownload())
          {
            for (String name : (Iterable<String>)centralDocuments)
              {
                if (!localDocuments.contains(name))
                  {
                    this.actions.add(new ImportTask(setting, this.localFolder, this.centralFolder, name, new LiteralTranslation(name)));
                  }
              }
          }
      }

    /**
     * The index inside a local binder file; null when the file cannot be opened.
     */
    protected FileIndex readIndex(ISession session, String fileName)
      {
        try
          {
            LinoteStore store = LinoteStore.open(this.localFolder.getBlockPersistence(fileName), fileName);
            try
              {
                return store.getFileIndex();
              }
            finally
              {
                store.closeBinder();
              }
          }
        catch (Throwable throwable)
          {
            return null;
          }
      }

    /**
     * A date with nothing recorded to compare with counts as a change.
     */
    protected boolean isAfter(Date date, Date recorded)
      {
        if (date == null)
          {
            return false;
          }
        if (recorded == null)
          {
            return true;
          }
        return date.after(recorded);
      }

    protected void noteModified(Date date)
      {
        if (date != null && (this.lastModified == null || date.after(this.lastModified)))
          {
            this.lastModified = date;
          }
      }

  }
