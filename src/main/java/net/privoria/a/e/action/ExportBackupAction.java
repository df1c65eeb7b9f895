/*
 * Copies every binder file of the local folder into one writable external folder chosen by the
 * user. The writable folders are recomputed on each call, so the offer, the chosen mark and the
 * final write reflect the folder manager's current state. Only the chosen folder's id is kept
 * between calls.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.List;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.BackUpTranslation;
import net.privoria.genuine.translation.world.CopyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class ExportBackupAction extends ConfirmableMiddleAction {

	/**
	 * Compared exactly with folder ids; null means nothing is chosen yet, and that blocks
	 * confirmation.
	 */
	String selectedFolderId;

  public ExportBackupAction(Action backAction) {
    super(backAction);
  }
  
  @Override
  protected ITranslation getTitle() {
    return BackUpTranslation.INSTANCE;
  }
  
  @Override
  public IIcon getIcon() {
    return Icon.SAVE;
  }
  
  @Override
  public boolean canExecute(ISession session) {
	  if (ForIterable.isEmpty(getWritableFolders(session))) {
		  return false;
	  }
	  return true;
  }
  
  /**
   * Only folders that are writable count. With none, the action cannot execute.
   */
  protected Iterable getWritableFolders(ISession session) {
	  List list = new ArrayList();
	  for (IFolder folder : session.getFolderManager().getExternalFolders()) {
		  if (folder.isWritable()) {
			  list.add(folder);
		  }
	  }
	  return list;
  }

  @Override
  protected void buildExplanation(ISession session) {
	// When getUniqueItem yields a folder, it is preselected so the user can confirm without
	// choosing.
	if (selectedFolderId == null) {
  		IFolder folder = (IFolder) ForIterable.getUniqueItem(getWritableFolders(session));
  		if (folder != null) {
  			selectedFolderId = folder.getId();
  		}
  	}
    
    for (IFolder folder : (Iterable<IFolder>) getWritableFolders(session)) {
      if (ForString.equalsExact(selectedFolderId, folder.getId())) {
        session.getConsole().textChosen();
      }
      else {
        session.getConsole().actionChoose(new SelectFolderAction(this, this, folder));
      }
      // Folder details are shown under every entry, chosen or not.
      folder.information(session);
    }
  }

  @Override
  public boolean isConfirmable(ISession session) {
    if (selectedFolderId == null) {
      return false;
    }
    return true;
  }
  
  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
    BinderFileNames fileNamesManager = new BinderFileNames(session.getFolderManager().getLocalFolder());
    // The count shown is the number of binder files that will be copied.
    messageCollector.add(CopyTranslation.INSTANCE, ForIterable.getSize(fileNamesManager.listBinderFiles()), AbstractBinder.BINDER_NOTION);
  }

  @Override
  protected Action executeConfirmed(ISession session) {
	  IFolder selectedFolder = null;
	  
	  // The folder is looked up again by id because the writable list is rebuilt; if it is no
	  // longer present and writable, nothing is written.
	  for (IFolder folder : (Iterable<IFolder>) getWritableFolders(session)) {
	      if (ForString.equalsExact(selectedFolderId, folder.getId())) {
	    	  selectedFolder = folder;
	    	  break;
	      }
	  }

	  if (selectedFolder == null) {
		  return null;
	  }
	  
      BinderFileNames fileNamesManager = new BinderFileNames(session.getFolderManager().getLocalFolder());
      
      for (String binderFileName : (Iterable<String>) fileNamesManager.listBinderFiles()) {
    	  // Each file is written under the same name, read through the local folder's binary
    	  // loader.
    	  selectedFolder.write(binderFileName, session.getFolderManager().getLocalFolder().getBinaryLoader(binderFileName));
      }
      
      return null;
  }
  
}
