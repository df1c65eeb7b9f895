/*
 * Base for steps that move one file between a local folder and a central folder. It holds the
 * TransferSetting that records transfer dates and the two folders, and subclasses pick the
 * direction in their execute method.
 */
package net.privoria.document;

import net.privoria.sync.FolderOperationStep;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.ILocalFolder;

public abstract class TransferTask extends FolderOperationStep
{

	private final TransferSetting setting;

	private final ILocalFolder localFolder;

	private final IFolder centralFolder;

	/**
	 * Protected and not final, so subclasses read it directly in execute.
	 */
	protected String fileName;

	protected TransferTask(
		TransferSetting setting,
		ILocalFolder localFolder,
		IFolder centralFolder,
		String fileName)
	{
		this.setting = setting;
		this.localFolder = localFolder;
		this.centralFolder = centralFolder;
		this.fileName = fileName;
	}

	protected ILocalFolder getLocalFolder()
	{
		return this.localFolder;
	}

	protected TransferSetting getSetting()
	{
		return this.setting;
	}

	protected IFolder getCentralFolder()
	{
		return this.centralFolder;
	}

}
