/*
 * Collects what the backup list shows about one binder file. The static readBackup factory is the
 * only way to build an instance. It first takes the file's name, date and size from the local
 * folder. It then opens the file's store for viewing and copies its description, flags, creation
 * date and cover picture, plus the file-index entries of an external folder when one is given.
 * Exceptions raised while reading the store are caught, so the caller still gets an object. The
 * getters then expose whatever was read, and notRead tells whether the store read finished.
 */
package net.privoria.a.e.action;

import java.util.Date;

import net.privoria.binder.AbstractBinder;
import net.privoria.blockcache.LinoteStore;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.blocksystem.IBlockPersistence;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ConditionalTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.user.IUser;

public class BackupFileInfo {
  
  private String name;
  private Date lastModified;
  private long size;
  
  private ITranslation description;
  private boolean descriptionEmpty;
  
  private boolean hasExtra;
  private Translation storedName;
  
  private boolean noPassword;
  private boolean readFailed;
  private boolean encrypted;
  private Date createdDate;
  private String folderName;
  private Date folderDate;
  private Date folderTime;
  private boolean notRead;
  private boolean valid;
  
  private ITranslation errorMessage;
  
  private Picture thumbnail;
  
  private BackupFileInfo() {
  }
  
  /**
   * Reads the information stored in one binder file.
   */
  public static BackupFileInfo readBackup(ISession session, ILocalFolder localFolder, String fileName, IFolder externalFolder) {
    BackupFileInfo binderInfo = new BackupFileInfo();
    
    binderInfo.name = fileName;
    binderInfo.lastModified = localFolder.getLastModificationDate(fileName);
    binderInfo.size = localFolder.getFileSize(fileName);
    // Starts as unread; only the last steps of a successful read below clear it, so any early
    // return or caught exception leaves it true.
    binderInfo.notRead = true;
    
    // Without a modification date the file is not opened at all, and only its name and size are
    // known.
    if (binderInfo.lastModified == null) {
      return binderInfo;
    }

    IBlockPersistence blockPersistence = null;
    LinoteStore store = null;
    try {
      blockPersistence = localFolder.getBlockPersistence(fileName);
      if (blockPersistence == null) {
        return binderInfo;
      }
      
      store = LinoteStore.open(blockPersistence, fileName);
      store.openForView(new SetUserSession(session));
      binderInfo.setDescription(store.getState().getName());
      binderInfo.hasExtra = store.hasExtraProblems();
      binderInfo.storedName = new Translation(store.getState().getCategory());
      binderInfo.readFailed = store.hasErrorFlag();
      binderInfo.encrypted = store.getState().isProtected();
      binderInfo.createdDate = store.getState().getCreationDate();
      // When getUniqueItem yields a user whose password is null or empty, the binder is flagged as
      // having no password.
      IUser unique = (IUser) ForIterable.getUniqueItem(store.getUserContext().getUsers());
      if (unique != null && ForString.isNullOrEmpty(unique.getPassword())) {
        binderInfo.noPassword = true;
      }
      // Folder fields are looked up in the store's file index by the external folder's id; with no
      // external folder they stay null.
      if (externalFolder != null) {
        binderInfo.folderName = store.getFileIndex().getFileId(externalFolder.getId());
        binderInfo.folderDate = store.getFileIndex().getFileDate(externalFolder.getId());
        binderInfo.folderTime = store.getFileIndex().getFileCentralDate(externalFolder.getId());
      }
      binderInfo.notRead = false;
      binderInfo.valid = !store.hasProblems();
      
      binderInfo.thumbnail = store.getState().getCover();
    }
    catch (TranslatedRuntimeException exception) {
      // Only exceptions with an external cause are kept as the error message; other translated
      // exceptions are dropped and leave it null.
      if (exception.isExternalCause()) {
        binderInfo.errorMessage = exception;
      }
    }
    catch (Throwable throwable) {
      // Any other failure is reported through ForTester and otherwise ignored; notRead stays true.
      ForTester.onFail();
    }
    
    // The store is closed when it was opened; otherwise a persistence obtained before opening the
    // store failed is closed directly. Errors while closing are ignored.
    try {
      if (store != null) {
        store.closeBinder();
      }
      else if (blockPersistence != null) {
        blockPersistence.close();
      }
    }
    catch (Throwable throwable) {
    }
    
    return binderInfo;
  }
  
  public String getName() {
    return name;
  }
  
  public Date getLastModified() {
    return lastModified;
  }
  
  public long getSize() {
    return size;
  }
  
  /**
   * Falls back to the bare file name when no description was read from the store.
   */
  public ITranslation getDisplayTranslation() {
    if (description == null) {
      return new LiteralTranslation(name);
    }
    return description;
  }
  
  /**
   * The empty flag is only ever set, never cleared; the stored translation pairs a copy of the
   * argument with the singular nameless binder translation.
   */
  public void setDescription(Translation description) {
    if (description.isEmpty()) {
      this.descriptionEmpty = true;
    }
    this.description = new ConditionalTranslation(new Translation(description), Translations.namelessX(AbstractBinder.BINDER_NOTION).singular());
  }
  
  public boolean isDescriptionEmpty() {
    return descriptionEmpty;
  }

  public boolean hasExtra() {
    return hasExtra;
  }

  public Translation getStoredName() {
    return storedName;
  }

  /**
   * @return the folderName
   */
  public String getFolderName() {
    return folderName;
  }

  /**
   * @return the folderDate
   */
  public Date getFolderDate() {
    // May be null when no external folder was given or the read stopped early; the value passes
    // through ForDate without its milliseconds.
    return ForDate.removeMilliseconds(folderDate);
  }

  /**
   * @return the folderTime
   */
  public Date getFolderTime() {
    return ForDate.removeMilliseconds(folderTime);
  }

  /**
   * @return whether the file could not be read
   */
  public boolean isReadFailed() {
    // Reports notRead, which is true when the date was missing, no persistence was found, or the
    // store read did not finish.
    return notRead;
  }

  /**
   * @return the isValid
   */
  public boolean isValid() {
    return valid;
  }

  /**
   * @return the noPassword
   */
  public boolean isNoPassword() {
    return noPassword;
  }
  
  public ITranslation getErrorMessage() {
    return errorMessage;
  }

  public boolean isEncrypted() {
    return encrypted;
  }
  
  /**
   * @return the createdDate
   */
  public Date getCreatedDate() {
    return createdDate;
  }
  
  public Picture getThumbnail() {
    return thumbnail;
  }
  
  /**
   * Clears only the three external-folder fields; everything else read from the store is kept.
   */
  public void clearFolderInfo() {
    folderName = null;
    folderDate = null;
    folderTime = null;
  }
  
}
