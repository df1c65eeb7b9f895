package net.privoria.help2;

import java.io.File;
import java.io.FileNotFoundException;

import net.privoria.description.ProductDescription;
import net.privoria.forfile.FileBinaryLoader;
import net.privoria.forfile.FileFolder;
import net.privoria.forjavafx.ui.JavaFXFileFolderManager;
import net.privoria.forjavafx.ui.JavaFXTerminal;
import net.privoria.genuine.ui.Terminal;

/**
 * The program's start. main opens the desktop window; start sets any other terminal going, the
 * headless CommandTerminal among them. Both run StartAction as the root action, and a file named
 * on the command line becomes the file to open.
 */
public final class Main
{
	public static void main(String[] args) throws InterruptedException
	{
		ProductDescription product = new ProductDescription();
		JavaFXFileFolderManager folderManager = new JavaFXFileFolderManager();
		JavaFXTerminal terminal = new JavaFXTerminal(product.getRequirements(), folderManager);
		folderManager.setTerminal(terminal);
		if(args.length > 0)
		{
			setFileToOpen(terminal, new File(args[0]).getAbsoluteFile());
		}
		terminal.start(product, new StartAction());
		// The window's threads are daemons: main stays until the session ends, which exits.
		Thread.currentThread().join();
	}

	public static <T extends Terminal> T start(T terminal)
	{
		terminal.start(new ProductDescription(), new StartAction());
		return terminal;
	}

	/**
	 * As the file chooser does: a file that can't be opened yields a null loader.
	 */
	public static void setFileToOpen(Terminal terminal, File file)
	{
		terminal.setFileToOpen(file.getName(), () ->
		{
			try
			{
				return new FileBinaryLoader(file.getPath());
			}
			catch(FileNotFoundException e)
			{
				return null;
			}
		}, new FileFolder(file.getParent()));
	}
}
