/*
 * Gives a JavaFX desktop terminal its viewer services: opening documents and local files, picking
 * files, editing text and reading one value from JSON fetched over a URL. Opening tries openA,
 * which browses a local path through java.awt.Desktop, then falls back to openB, which uses the
 * host services and then an operating-system command from getOpenCmd. pickFile prepares a
 * FileChooser on the calling thread, hands it to PickFileRunnable through the terminal's runUI,
 * and blocks on dialogSemaphore until that runnable releases it; the runnable also stores the
 * picked folder for the next pick. Sending, searching, pinging, shortcuts and reviews report no
 * support.
 */
package net.privoria.forjavafx.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Desktop;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Semaphore;

import javafx.application.Platform;
import javafx.stage.FileChooser;
import javafx.stage.FileChooser.ExtensionFilter;
import javafx.stage.Stage;

import net.privoria.forfile.InputStreamBinaryLoader;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.IViewerManager;
import net.privoria.genuine.file.MimeType;
import net.privoria.genuine.string.JsonPath;
import net.privoria.genuine.translation.ITranslation;

/**
 * An empty package-private class that declares no fields or methods.
 */
public class JavaFXViewerManager implements IViewerManager
{
	/**
	 * Trims the path, then turns paths starting with http or a backslash into URIs through URL,
	 * and any other path through File.toURI; a null path, or a URL that fails to parse, gives null
	 * after the stack trace is printed. Example: \\srv\a b#1 becomes file:\\srv\a%20b%231 before
	 * parsing.
	 */
	private static URI getFileURI(String path)
	{
		if(path == null)
			return null;
		
		URI returnedFileURI = null;
		
		path = ForString.trim(path);

		if(path.indexOf("http") == 0 || path.indexOf("\\") == 0)
		{
			if(path.indexOf("\\") == 0)
				path = ("file:" + path).replaceAll("#", "%23");
			
			try
			{
				path = path.replaceAll(" ", "%20");
				
				URL url = new URL(path);
				
				returnedFileURI = url.toURI();
			}
			catch (MalformedURLException e)
			{
				e.printStackTrace();
			}
			catch (URISyntaxException e)
			{
				e.printStackTrace();
			}
		}
		else
			returnedFileURI = new File(path).toURI();
		
		return returnedFileURI;
	}

	/**
	 * Chooses the opener from the lower-cased os.name: open for names with mac, explorer for win,
	 * xdg-open for nix, nux or aix, each joined to the path by one space; any other system gives
	 * null, so openB's exec call fails and is ignored.
	 */
	public static String getOpenCmd(String path)
	{
		String cmd = null;
		
		String osName = System.getProperty("os.name").toLowerCase();
		if(osName.indexOf("mac") >= 0)
			cmd = String.format("%s %s", "open", path);
		else if(osName.indexOf("win") >= 0)
			cmd = String.format("%s %s", "explorer", path);
		else if((osName.indexOf("nix") >= 0) || (osName.indexOf("nux") >= 0) || (osName.indexOf("aix") >= 0))
			cmd = String.format("%s %s", "xdg-open", path);

		return cmd;
	}

	final JavaFXTerminal terminal;

	/**
	 * Starts with no permits and is fair: each pickFile takes one permit and each PickFileRunnable
	 * run gives one back, so the caller waits until its chooser closes.
	 */
	final Semaphore dialogSemaphore;
	
	public JavaFXViewerManager(JavaFXTerminal terminal)
	{
		this.terminal = terminal;
		
		this.dialogSemaphore = new Semaphore(0, true);
	}
	
	protected JavaFXTerminal getTerminal()
	{
		return this.terminal;
	}
	
	@Override
	public boolean canOpen(String url)
	{
		return true;
	}
	
	@Override
	public void open(String resourceName, boolean binary)
	{
		// A local path opened by openA ends the call; web URLs and any path openA can't browse go
		// to openB.
		if(openA(resourceName))
			return;
		
		openB(resourceName);
	}
	
	@Override
	public void openLocalFile(String fileName, boolean external)
	{
		try
		{
			// The name is resolved to a location inside the terminal's local folder; a missing
			// file returns without opening anything, and any failure below is swallowed.
			File localFile = new File(this.getTerminal().getFolderManager().getLocalFolder().getURL(fileName));
			if(localFile.exists() == false)
				return;

			// Desktop.open hangs on the JavaFX thread, which runs the clicked actions: there the
			// file goes to the host services, as openB hands on the other documents.
			if(Platform.isFxApplicationThread())
			{
				this.openB(localFile.getPath());
				return;
			}

			Desktop desktop = java.awt.Desktop.getDesktop();
			desktop.open(localFile);
		}
		catch(Throwable ex)
		{
		}
	}
	
	@Override
	public void openChooser(String path)
	{
		if(openA(path))
			return;
		
		openB(path);
	}
	
	/**
	 * Returns false for an invalid path, an I/O failure or a platform that can't browse, so that
	 * openB takes over. Other runtime exceptions from Desktop reach the caller.
	 */
	protected boolean openA(String uri)
	{
		try
		{
			// Lower-casing makes the scheme test case-blind, so HTTPS: also goes to openB; a null
			// uri throws here, outside the caught exceptions.
			String lowerUri = uri.toLowerCase();
			if(lowerUri.startsWith("http:") || lowerUri.startsWith("https:"))
				return false;
			
			Path path = Paths.get(uri);
			if(path == null)
				return false;
	
			Desktop desktop = java.awt.Desktop.getDesktop();
			// Path.toUri yields an absolute file URI, so a relative path is resolved against the
			// working directory.
			desktop.browse(path.toUri());
	
			return true;
		}
		catch(InvalidPathException ex)
		{
			return false;
		}
		catch(IOException ex)
		{
			return false;
		}
		catch(UnsupportedOperationException ex)
		{
			return false;
		}
	}
	
	protected void openB(String uri)
	{
		try
		{
			// Host services are tried first; on any failure the command from getOpenCmd runs, and
			// a second failure is ignored.
			this.getTerminal().getApplication().getHostServices().showDocument(uri);
		}
		catch(Throwable ex)
		{
			try
			{
				java.lang.Runtime.getRuntime().exec(getOpenCmd(uri));
			}
			catch(Throwable ex2)
			{
			}
		}
	}

	@Override
	public String getPickedCopiedFileName()
	{
		// Fixed name: every pick copied to the local folder is written under this same name.
		return "copy.tmp";
	}
	
	/**
	 * Folder of the last picked file, set by PickFileRunnable on the UI thread and used when the
	 * current value names no existing path; null until a pick succeeds.
	 */
	File defaultInitialDirectory;
	
	@Override
	public void pickFile(IValueAccessor valueAccessor, boolean copyToLocal, MimeType accept)
	{
		final FileChooser fileChooser = new FileChooser();

		// Only PICTURE, AUDIO and VIDEO get an extension filter, labelled with the translated type
		// name capitalised; any other type leaves the chooser unfiltered.
		if(accept != null)
		{
			ExtensionFilter extensionFilter = null;
			
			String tabText = ForString.capitalizeFirst(accept.translate(this.getTerminal().getLocalization()));
			
			switch(accept)
			{
				case PICTURE:
					extensionFilter = new ExtensionFilter(tabText, "*.gif", "*.jpeg", "*.jpg", "*.png", "*.raw", "*.tiff");
					break;
				case AUDIO:
					extensionFilter = new ExtensionFilter(tabText, "*.aac", "*.flac", "*.m4a", "*.mp3", "*.mp4", "*.wav", "*.wma");
					break;
				case VIDEO:
					extensionFilter = new ExtensionFilter(tabText, "*.avchd", "*.avi", "*.flv", "*.mp2", "*.m4p", "*.m4v", "*.mkv", "*.mp4", "*.mpe", "*.mpeg", "*.mpg", "*.mpv", "*.ogg", "*.wmv", "*.mov", "*.qt", "*.swf", "*.webm");
					break;
			}
			
			if(extensionFilter != null)
				fileChooser.getExtensionFilters().add(extensionFilter);
		}
		
		File initialDirectory = null;
		
		// The value must be a String, or the cast throws; an existing folder is used as it is and
		// an existing file gives its parent, e.g. /home/u/a.png starts the chooser in /home/u.
		String fileText = (String)valueAccessor.getValue();
		if(ForString.isNullOrEmpty(fileText) == false)
		{
			File file = new File(fileText);
			if(file.exists())
			{
				if(file.isDirectory())
					initialDirectory = file;
				else
					initialDirectory = file.getParentFile();
			}
		}
		
		// Otherwise the previous pick's folder is used; with neither, the chooser keeps its own
		// default.
		if(initialDirectory == null)
		{
			if(this.defaultInitialDirectory != null)
				initialDirectory = this.defaultInitialDirectory;
		}
		
		if(initialDirectory != null)
			fileChooser.setInitialDirectory(initialDirectory);
		
		// The dialog is shown on the UI thread; the runnable writes the result to valueAccessor
		// and releases the semaphore this thread then waits on.
		this.getTerminal().runUI(new PickFileRunnable(this, fileChooser, copyToLocal, valueAccessor));
		
		// Wait until the chooser shown on the UI thread has been closed
		try
		{
			// An interrupt still waits for the chooser, then is passed on.
			dialogSemaphore.acquire();
		}
		catch(InterruptedException e)
		{
			dialogSemaphore.acquireUninterruptibly();
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public boolean canSendText()
	{
		return false;
	}
	
	@Override
	public void sendText(String address, String text)
	{

	}
	
	@Override
	public boolean canEditText()
	{
		return true;
	}

	@Override
	public void editText(IValueAccessor valueAccessor, ITranslation translation, boolean number)
	{
		TextEditorDialog dialog = new TextEditorDialog(this.getTerminal(), valueAccessor, number);
		dialog.showNow();
	}

	@Override
	public boolean canSearch()
	{
		return false;
	}

	@Override
	public void search(String text)
	{

	}

	@Override
	public void viewStorePage(String package_name)
	{
		// Builds the store page URL for the package and hands it straight to openB, since openA
		// declines web URLs.
		String uri = "https://play.google.com/store/apps/details?id=" + package_name;
		
		openB(uri);
	}
	
	@Override
	public boolean visitStorePage(String package_name, boolean stayAnway)
	{
		String uri = "https://play.google.com/store/apps/details?id=" + package_name;
		
		// Reports true whether or not openB managed to open the page.
		openB(uri);
		
		return true;
	}
	
	@Override
	public boolean canPing()
	{
		return false;		
	}

	@Override
	public boolean ping(String ip)
	{
		return false;		
	}

	@Override
	public boolean canReadJson()
	{
		return true;
	}
	
	/**
	 * Fetches the URL, parses the whole body with Gson, then walks the JsonPath items from the
	 * root and returns the value reached as a string; any failure, missing member or type mismatch
	 * ends in null. Example: for {"items":[{"id":"x"}]} with items (items, 0) then (id), the walk
	 * reaches the array, its element 0, then "x".
	 */
	@Override
	public String readJson(String url, String path)
	{
		try
		{
			URL googleJson = new URL(url);
			URLConnection connection = googleJson.openConnection();
			connection.connect();
			
			JsonParser parse = new JsonParser();
			JsonElement jsonElement;
			try(InputStreamReader reader = new InputStreamReader(connection.getInputStream()))
			{
				jsonElement = parse.parse(reader);
			}
			if(jsonElement == null)
				return null;
			
			JsonPath jsonPath = JsonPath.parse(path);
			if(jsonPath == null)
				return null;
			
			for(JsonPath.Item jsonPathItem : (Iterable<JsonPath.Item>) jsonPath.getItems())
			{
				// An index alone selects an element of the current array; a name with an index
				// selects an object member and then an element of that array; a name alone selects
				// an object member.
				if((jsonPathItem.getName() == null) && (jsonPathItem.getIndex() != null))
				{
					// Gson's getAsJsonArray and getAsJsonObject throw on a mismatched type, and
					// get throws on an out-of-range index; the catch below turns these into null.
					JsonArray jsonArray = jsonElement.getAsJsonArray();
					if(jsonArray == null)
						return null;
					
					jsonElement = jsonArray.get(jsonPathItem.getIndex());
				}
				else if(jsonPathItem.getIndex() != null)
				{
					JsonObject jsonObject = jsonElement.getAsJsonObject();
					if(jsonObject == null)
						return null;
					
					jsonElement = jsonObject.get(jsonPathItem.getName());
					if(jsonElement == null)
						return null;
					
					JsonArray jsonArray = jsonElement.getAsJsonArray();
					if(jsonArray == null)
						return null;
					
					jsonElement = jsonArray.get(jsonPathItem.getIndex());
				}
				else
				{
					JsonObject jsonObject = jsonElement.getAsJsonObject();
					if(jsonObject == null)
						return null;
					
					jsonElement = jsonObject.get(jsonPathItem.getName());
				}

				if(jsonElement == null)
					return null;
			}

			// getAsString works on a primitive or a one-element array; an object or JSON null
			// throws and so gives null.
			return jsonElement.getAsString();
		}
		catch(Exception ex)
		{
		}
		
		return null;
	}

	@Override
	public boolean isGoogleTesting(String source, ISession none)
	{
		return false;
	}

	@Override
	public boolean canAddShortcut()
	{
		return false;
	}

	@Override
	public void addShortcut(ITranslation name, String uri, float iconRatio)
	{
	}

	@Override
	public boolean canWriteReview()
	{
		return false;
	}
	
	@Override
	public void writeReview()
	{
	}

	/**
	 * Runs on the UI thread for one pickFile call: shows the chooser owned by the primary stage,
	 * stores the result, then releases dialogSemaphore.
	 */
	static class PickFileRunnable implements Runnable
	{
		final JavaFXViewerManager manager;
		final FileChooser fileChooser;
		final boolean copyToLocal;
		final IValueAccessor valueAccessor;
	
		PickFileRunnable(JavaFXViewerManager manager, FileChooser fileChooser, boolean copyToLocal, IValueAccessor valueAccessor)
		{
			this.manager = manager;
			this.fileChooser = fileChooser;
			this.copyToLocal = copyToLocal;
			this.valueAccessor = valueAccessor;
		}
	
		@Override
		public void run()
		{
			Stage stage = manager.terminal.getPrimaryStage();
		
			// showOpenDialog blocks until the dialog closes and returns null on cancel, leaving
			// the value and the remembered folder unchanged.
			File file = fileChooser.showOpenDialog(stage);
			if(file != null)
			{
				if(file.isDirectory())
					manager.defaultInitialDirectory = file;
				else
					manager.defaultInitialDirectory = file.getParentFile();
			
				// A failed read or write leaves the value as it was; without copyToLocal the value
				// becomes the absolute path.
				if(copyToLocal)
				{
					try
					{
						// The content is stored under the fixed copy name, while the value gets the
						// original file name.
						if(file.isDirectory() == false)
						{
							FileInputStream fileInputStream = new FileInputStream(file);
						
							try
							{
								manager.getTerminal().getFolderManager().getLocalFolder().write(manager.getPickedCopiedFileName(), new InputStreamBinaryLoader(fileInputStream));
							}
							finally
							{
								// Closing in finally frees the file handle even when the write
								// fails.
								fileInputStream.close();
							}
						
							this.valueAccessor.setValue(file.getName());
						}
					}
					catch(IOException ex)
					{
					}
				}
				else
					this.valueAccessor.setValue(file.getAbsolutePath());
			}
		
			// Reached after a cancel, a failed copy or a success, so the waiting pickFile caller
			// resumes.
			this.manager.dialogSemaphore.release();
		}
	}
}
