/*
 * Builds a confirmation screen for deleting binder files from a folder. Every binder file name in
 * the folder gets a checkbox. Names that match a visible folder entry are shown with that entry's
 * display text and a detail line, and the rest are shown by name alone. Checked names live in the
 * shared selected set, which DeleteEntryField and DeleteNameField write. Each build adds one
 * DeleteFileStep per checked name to the explanation lines.
 */
package net.privoria.a.e.action;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.binder.FolderEntries;
import net.privoria.sync.DeleteFileStep;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class DeleteExternalFolderAction extends FolderConfirmAction
{

	DeleteExternalFolderAction(DeleteFolderAction owner, Action previousAction, IFolder backFolder, boolean openInput, IFolder folder)
	{
		super(previousAction, backFolder, openInput);
		this.owner = owner;
		this.folder = folder;
	}
	
	/**
	 * Names the user has checked; both field classes read and update this set directly.
	 */
	final Set selected = new HashSet();

	final IFolder folder;

	private Set allNames;
	
	private FolderEntries entries;
	
	final DeleteFolderAction owner;

	@Override
	public ITranslation getTitle()
	{
		return DeleteTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.DELETE;
	}

	@Override
	protected void buildBody(ISession session)
	{
		session.getConsole().subSection(AbstractBinder.BINDER_NOTION.plural());
		
		// The binder file names and the folder entries are read on the first build and then cached
		// for the life of this action.
		if(allNames == null)
		{
			allNames = new HashSet();
			BinderFileNames names = new BinderFileNames(folder);
			for(String name : (Iterable<String>) names.listBinderFiles())
				allNames.add(name);
		}
		
		if(entries == null)
		{
			entries = new FolderEntries(session, folder);
		}
		
		// Starts with every binder name. Names matched by a visible entry are removed below, so
		// what remains is the files without a visible entry, kept in the order they were added
		// from allNames.
		Set toDisplay = new LinkedHashSet();

		ForSet.add(toDisplay, allNames);
		
		for(BackupFileInfo fileInfo : (Iterable<BackupFileInfo>) entries.getVisibleEntries())
		{
			String name = fileInfo.getName();
			
			// Visible entries that are not binder files get no checkbox.
			if(!allNames.contains(name)) continue;
			
			toDisplay.remove(name);
			
			session.getConsole().field(this, fileInfo.getDisplayTranslation(), new DeleteEntryField(this, name));
			session.getConsole().informationDetail(name);
			
			// Each checked name adds one DeleteFileStep to the explanation lines during this build.
			if(selected.contains(name))
				explanationLines.add(new DeleteFileStep(folder, name));
		}
		
		for(String name : (Set<String>) toDisplay)
		{
			session.getConsole().field(this, new LiteralTranslation(name), new DeleteNameField(this, name));
			if(selected.contains(name))
				explanationLines.add(new DeleteFileStep(folder, name));
		}
	}

}
