package net.privoria.forjavafx.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javafx.stage.FileChooser;
import javafx.stage.Stage;

import net.privoria.forfile.InputStreamBinaryLoader;
import net.privoria.genuine.IValueAccessor;

/**
 * Runs on the UI thread. It shows the chooser and stores the pick into the value accessor.
 */
class JavaFXViewerManager$1 implements Runnable
{
	final JavaFXViewerManager manager;
	final FileChooser fileChooser;
	final boolean copyToLocal;
	final IValueAccessor valueAccessor;
	
	JavaFXViewerManager$1(JavaFXViewerManager manager, FileChooser fileChooser, boolean copyToLocal, IValueAccessor valueAccessor)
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
		
		File file = fileChooser.showOpenDialog(stage);
		// Cancelling leaves the value unchanged.
		if(file != null)
		{
			// The folder is remembered even when the copy below fails or is skipped.
			if(file.isDirectory())
				manager.defaultInitialDirectory = file;
			else
				manager.defaultInitialDirectory = file.getParentFile();
			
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
		
		// This must be reached on every path; otherwise pickFile waits indefinitely.
		this.manager.dialogSemaphore.release();
	}
}
