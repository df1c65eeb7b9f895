package net.privoria.help2;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

import net.privoria.description.ProductDescription;
import net.privoria.export.ExportBinderXMLCommand;
import net.privoria.forfile.FileBinaryLoader;
import net.privoria.forfile.FileFolder;
import net.privoria.forjavafx.ui.JavaFXFileFolderManager;
import net.privoria.forjavafx.ui.JavaFXTerminal;
import net.privoria.genuine.ICommandLine;
import net.privoria.genuine.ui.Terminal;

/**
 * The program's start. main opens the desktop window; start sets any other terminal going, the
 * headless CommandTerminal among them. Both run StartAction as the root action, and a file named
 * on the command line becomes the file to open. A first argument --command=VERB runs that command
 * instead, with no window.
 */
public final class Main
{
	private static final String COMMAND = "--command=";

	public static void main(String[] args) throws InterruptedException
	{
		if(args.length > 0 && args[0].startsWith(COMMAND))
		{
			System.exit(command(args));
		}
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
	 * Runs the command whose verb the first argument names with the other arguments: 0 once it has
	 * run; 1, after one line on standard error, when no command has that verb or the command
	 * refuses to run.
	 */
	public static int command(String... args)
	{
		ICommandLine command = new ExportBinderXMLCommand();
		String verb = args[0].substring(COMMAND.length());
		if(!command.getVerb().equals(verb))
		{
			System.err.println("no command " + verb);
			return 1;
		}
		try
		{
			command.execute(Arrays.asList(args).subList(1, args.length));
			return 0;
		}
		catch(IllegalArgumentException | IllegalStateException e)
		{
			System.err.println(e.getMessage());
			return 1;
		}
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
