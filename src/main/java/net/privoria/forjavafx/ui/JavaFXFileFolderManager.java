/*
 * Provides a JavaFX desktop's storage settings and folders: a local folder path and external
 * folder paths kept as string settings, directory and file choosers, a send folder that writes a
 * zip file, and modification times of URL resources. Every chooser is shown on the UI thread
 * through the terminal's runUI, while the calling thread blocks on the shared fair semaphore that
 * the dialog code releases once it closes, so each picking method returns only after the user has
 * chosen or cancelled. The dialog and settings-saving paths need setTerminal to have been called
 * first; without a terminal they return null or do nothing. loadSettings rebuilds the external
 * path list from one saved value, so at most one external path survives a reload.
 */
package net.privoria.forjavafx.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javafx.stage.DirectoryChooser;
import javafx.stage.FileChooser;
import javafx.stage.FileChooser.ExtensionFilter;

import net.privoria.forfile.FileBinaryLoader;
import net.privoria.forfile.FileBlockPersistence;
import net.privoria.forfile.FileFolder;
import net.privoria.forfile.IBinarySaverWithOutputStream;
import net.privoria.forjava.ForString;
import net.privoria.forjava.UniqueNamesManager;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.IBinaryLoaderProvider;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.file.IStringFilter;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.setting.SettingManager;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.FolderTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.StringField;

/**
 * Serves both as the STORAGE settings section (order 0), with a local folder field and an
 * add-folder button, and as the folder manager handing out local, external and zip send folders.
 */
public class JavaFXFileFolderManager implements ISettings, IFolderManager {

	/**
	 * Raw list of absolute path strings, reset and filled from the saved setting in loadSettings
	 * and appended to by the footer's add action; duplicates are not checked.
	 */
	final List externalPaths = new ArrayList();
	
	final StringSetting localPath = new StringSetting("localPath");
	final StringSetting externalPath = new StringSetting("externalPath");
	
	// Released by the UI thread once a dialog has been closed
	final Semaphore dialogSemaphore = new Semaphore(0, true);

	JavaFXTerminal terminal;

	/**
	 * Start folder for the next chooser, updated after each successful file or folder pick so
	 * later dialogs open where the user last was.
	 */
	File initialDirectory;
	
	protected JavaFXTerminal getTerminal() {
		return this.terminal;
	}
		
	public void setTerminal(JavaFXTerminal terminal) {
		this.terminal = terminal;
	}

	protected SettingManager getSettingManager() {
		return getTerminal().getSettingManager();
	}
	
	/**
	 * An unset setting becomes "" rather than null, so FileFolder is never built from a null path.
	 */
	protected String getLocalPath() {
		String result = this.localPath.getValue();
		if(result == null) {
			result = "";
		}
		return result;
	}
	
	
	@Override
	public FileFolder getLocalFolder() {
		// Each call builds a new locking folder. Both access checks require the base FileFolder
		// check and the operating system's check on the root's absolute path, and delete removes
		// the plain file regardless of the public and image flags.
		return new FileFolder(getLocalPath()) {
			@Override
			public boolean useLock() {
				return true;
			}
			@Override
			public boolean isReadable() {
				if(false == super.isReadable()) {
					return false;
				}
				if(false == Files.isReadable(new File(getRootFile().getAbsolutePath()).toPath())) {
					return false;
				}
				return true;
			}
			@Override
			public boolean isWritable() {
				if(false == super.isWritable()) {
					return false;
				}
				if(false == Files.isWritable(new File(getRootFile().getAbsolutePath()).toPath())) {
					return false;
				}
				return true;
			}
			@Override
			public void delete(final String fileName, final boolean isPublic, final boolean isImage) {
				getFile(fileName).delete();
			}
		};
	}	
	
	@Override
	public boolean isLocalFolderPrivate() {
		return false;
	}
	
	@Override
	public Iterable getExternalFolders() {
		List externalFolders = new ArrayList();
		String localFolder = getLocalPath();
		if(ForString.isNullOrEmpty(localFolder)) {
			// An empty local path means the process working directory, so an external path equal
			// to it, e.g. both being the directory the program was started from, is left out like
			// the local folder itself.
			localFolder = new File("").getAbsolutePath();
		}
		for(String folder : (List<String>)this.externalPaths) {
			if(ForString.equals(folder, localFolder)) {
				continue;
			}
			// New FileFolder objects are built on every call, so callers cannot rely on getting
			// the same instances twice.
			externalFolders.add(new FileFolder(folder));
		}
		return externalFolders;
	}
	@Override
	public void buildForView(ISession session) {
	}
	
    @Override
	public ISettings.Type getType() {
		return Type.STORAGE;
	}

	@Override
	public int getOrder() {
		return 0;
	}


	@Override
	public void loadSettings(final ISettingManager settingManager) {
		settingManager.load(this.localPath);

		settingManager.load(this.externalPath);
		// Clearing before adding keeps repeated loads from piling up copies of the saved path.
		this.externalPaths.clear();
		if(false == ForString.isNullOrEmpty(this.externalPath.getValue())) {
			this.externalPaths.add(this.externalPath.getValue());
		}
	}
	
	@Override
	public void buildSettings(final ISession session, final Action action) {
		session.getConsole().sectionField(FolderTranslation.INSTANCE);
		if(false == getLocalFolder().getRootFile().exists()) {
			session.getConsole().messageDetail(MessageType.ERROR, InvalidTranslation.INSTANCE);
		}
		String emptyValue = null;
		// When no local path is set, the parent of the local root is offered as the field's
		// placeholder. If the root has no parent, getParentFile returns null and the resulting
		// exception is swallowed, leaving the placeholder null.
		if(ForString.isNullOrEmpty(this.localPath.getValue())) {
			try {
				emptyValue = getLocalFolder().getRootFile().getParentFile().getAbsolutePath();
			}
			catch(Throwable t) {
				// nothing
			}
		}
		// Each edit is written through to the setting and saved at once; there is no separate
		// confirm step.
		session.getConsole().field(new StringField() {
			@Override
			public String getValue() {
				return localPath.getValue();
			}
			
			@Override
			public void setValue(final String value) {
				JavaFXFileFolderManager.this.localPath.setValue(value);
				
				getSettingManager().save(JavaFXFileFolderManager.this.localPath);
			}
		}, emptyValue);
		// The add button leads to the directory chooser action built below, chained to the same
		// parent action.
		session.getConsole().actionRight(new MiddleAction(action) {
			@Override
			public IIcon getIcon() {
				return Icon.ADD;
			}
			@Override
			protected Action executeInternal(final ISession session) {
				return buildSetLocalFolderAction(action);
			}
		});
	}
	
	@Override
	public Action buildSetLocalFolderAction(final Action action) {
		// Without a terminal there is no stage to own the dialog, so no action is offered.
		if(null == getTerminal()) {
			return null;
		}
		return new ShortAction(action) {
			@Override
			protected void executeInternal(final ISession session) {
				
				getTerminal().runUI(new Runnable() {
					@Override
					public void run() {
						File file = new DirectoryChooser().showDialog(JavaFXFileFolderManager.this.terminal.getPrimaryStage());
						if(null != file) {
							localPath.setValue(file.getAbsolutePath());
							
							getSettingManager().save(localPath);
						}
						// Released after the dialog closes, including on cancel, so the waiting
						// acquire below always gets its permit.
						dialogSemaphore.release();
					}
				});
				// Blocks until the chooser closes so the setting is saved before the action
				// returns. An interrupt still waits for the chooser, then is passed on.
				try {
					dialogSemaphore.acquire();
				}
				catch (InterruptedException e) {
					dialogSemaphore.acquireUninterruptibly();
					Thread.currentThread().interrupt();
				}
			}
		};
	}
	
	@Override
	public void buildForEditionHeader(final ISession session, final Action action) {
	}
	
	@Override
	public void buildForEditionFooter(final ISession session, final Action action, final Runnable runnable) {
		if(null == getTerminal()) {
			return;
		}
		// Offers an add button that lets the user choose one more external directory.
		session.getConsole().action(new ShortAction(action) {
			@Override
			public ITranslation getTitle() {
				return AddTranslation.INSTANCE;
			}
			@Override
			public IIcon getIcon() {
				return Icon.ADD;
			}
			@Override
			protected void executeInternal(final ISession session) {
				
				getTerminal().runUI(new Runnable() {
					@Override
					public void run() {
						File file = new DirectoryChooser().showDialog(JavaFXFileFolderManager.this.terminal.getPrimaryStage());
						if(null != file) {
							String externalFolder = file.getAbsolutePath();
							// The list keeps every folder added in this session, but the single
							// setting only holds the latest one, so after the next loadSettings
							// only that folder remains.
							externalPaths.add(externalFolder);
							externalPath.setValue(externalFolder);
							
							getSettingManager().save(externalPath);
						}
						dialogSemaphore.release();
					}
				});
				// Same wait as in the local folder action: the caller resumes only after the
				// chooser has closed, and a pending interrupt is restored afterwards.
				try {
					dialogSemaphore.acquire();
				}
				catch (InterruptedException e) {
					dialogSemaphore.acquireUninterruptibly();
					Thread.currentThread().interrupt();
				}
			}
		});
	}

	@Override
	public boolean canPickFile() {
		return true;
	}
	
	@Override
	public void pickFileToOpen(final ISession session, final FileType fileType) {
		if(null == getTerminal()) {
			return;
		}
		final FileChooser fileChooser = new FileChooser();
		// Only CSV and XML get an extension filter; any other type, or a null type, leaves the
		// chooser showing all files. The null check also keeps the enum switch from being reached
		// with null.
		if(null != fileType) {
			ExtensionFilter filter = null;
			switch(fileType) {
				case CSV:
					filter = new ExtensionFilter("CSV", "*.csv");
					break;
				case XML:
					filter = new ExtensionFilter("XML", "*.xml");
					break;
			}
			if(null != filter) {
				fileChooser.getExtensionFilters().add(filter);
			}
		}
		if(null != this.initialDirectory) {
			fileChooser.setInitialDirectory(this.initialDirectory);
		}
		getTerminal().runUI(new Runnable() {
			@Override
			public void run() {
				final File file = fileChooser.showOpenDialog(JavaFXFileFolderManager.this.terminal.getPrimaryStage());
				// A cancelled dialog returns null and leaves the remembered directory and the
				// terminal untouched.
				if(null != file) {
					if(file.isDirectory()) {
						JavaFXFileFolderManager.this.initialDirectory = file;
					}
					else {
						JavaFXFileFolderManager.this.initialDirectory = file.getParentFile();
					}
					// The terminal gets the file name, a provider that opens the file only when
					// asked and yields null if it can no longer be found, and the folder that
					// contains the file.
					getTerminal().setFileToOpen(file.getName(), new IBinaryLoaderProvider() {
						@Override
						public IBinaryLoader getBinaryLoader() {
							try {
								return new FileBinaryLoader(file.getAbsolutePath());
							}
							catch (FileNotFoundException e) {
								return null;
							}
						}
					}, new FileFolder(file.getParentFile().getAbsolutePath()));
				}
				JavaFXFileFolderManager.this.dialogSemaphore.release();
			}
		});
		// The calling thread waits here for the release at the end of the UI runnable above.
		try {
			this.dialogSemaphore.acquire();
		}
		catch (InterruptedException e) {
			this.dialogSemaphore.acquireUninterruptibly();
			Thread.currentThread().interrupt();
		}
	}
	
	@Override
	public boolean canPickFolder() {
		return true;
	}
	
	/**
	 * Hands the chosen path from the UI runnable to the waiting caller; the semaphore release and
	 * acquire make the write visible to the caller.
	 */
	String pickedFolder;
	
	@Override
	public String pickFolder(final String folderPath) {
		if(null == getTerminal()) {
			return null;
		}
		// Reset before each dialog so a cancelled pick returns null instead of a previous result.
		this.pickedFolder = null;
		final DirectoryChooser directoryChooser = new DirectoryChooser();
		if(null != this.initialDirectory && this.initialDirectory.exists()) {
			directoryChooser.setInitialDirectory(this.initialDirectory);
		}
		// An existing folderPath overrides the remembered directory, e.g. remembered /a and
		// existing folderPath /b opens the chooser in /b; a folderPath that does not exist keeps
		// /a.
		if(null != folderPath) {
			File file = new File(folderPath);
			if(file.exists()) {
				directoryChooser.setInitialDirectory(file);
			}
		}
		getTerminal().runUI(new Runnable() {
			@Override
			public void run() {
				final File file = directoryChooser.showDialog(JavaFXFileFolderManager.this.terminal.getPrimaryStage());
				if(null != file) {
					JavaFXFileFolderManager.this.pickedFolder = file.getAbsolutePath();
					JavaFXFileFolderManager.this.initialDirectory = file;
				}
				JavaFXFileFolderManager.this.dialogSemaphore.release();
			}
		});
		try {
			this.dialogSemaphore.acquire();
		}
		catch (InterruptedException e) {
			this.dialogSemaphore.acquireUninterruptibly();
			Thread.currentThread().interrupt();
		}
		return this.pickedFolder;
	}

	@Override
	public Long getResourceLastModificationTime(String url) {
		try {
			URLConnection connection = new URL(url).openConnection();
			connection.connect();
			try {
				return connection.getLastModified();
			}
			finally {
				// HTTP connections are disconnected; for other protocols the input stream is
				// closed, with close failures ignored so the time is still returned.
				if(connection instanceof HttpURLConnection) {
					((HttpURLConnection)connection).disconnect();
				}
				else {
					try {
						connection.getInputStream().close();
					}
					catch (IOException e) {
					}
				}
			}
		}
		catch (MalformedURLException e1) {
		}
		catch (IOException e1) {
		}
		return null;
		
	}
	
	@Override
	public void flush() {
		// Flushes every file block persistence at once, not only the folders made here.
		FileBlockPersistence.flushAll();
	}

	@Override
	public IFolder getViewFolder() {
		return null;
	}

	@Override
	public IFolder getSendFolder(String path) {
		return null;
	}

	@Override
	public IFolder getSendZipFolder(final String path) {
		
		// The zip goes in the local folder, named path plus the zip extension, e.g. path "export"
		// becomes "export" followed by FileType.ZIP's dot extension.
		String folderName = getLocalPath();
		String fileName = path + FileType.ZIP.getDotExtension();

		
		final File file = new File(ForString.buildPath(folderName, fileName));
		return new FileFolder(folderName) {
			final UniqueNamesManager uniqueNamesManager = new UniqueNamesManager();

			ZipOutputStream zipOutputStream;
			
			@Override
			public void information(final ISession session) {
				session.getConsole().icon(FileType.ZIP.getIcon()).decoration(FileType.ZIP);
			}

			@Override
			public boolean isWritable() {
				return true;
			}

			@Override
			public boolean isForSingleFile() {
				return false;
			}

			@Override
			public IBinarySaver getBinarySaver(final String entryName) {
				// The zip stream is opened on the first saver request, deleting any existing file
				// first; a folder that never hands out a saver creates and deletes nothing. All
				// savers share this one stream, so entries must be written one after another, each
				// closed before the next saver writes.
				if(null == this.zipOutputStream) {
					file.delete();
					try {
						this.zipOutputStream = new ZipOutputStream(new FileOutputStream(file));
					} catch (FileNotFoundException e) {
						throw new TranslatedRuntimeException(e);
					}
				}
				return new IBinarySaverWithOutputStream() {
					private boolean created;

					@Override
					public boolean isOpen() {
						return true;
					}

					@Override
					public void save(byte[] buffer, int bytesRead) {
						// The entry is opened on the first write, so a saver that never writes
						// adds no entry and its close does nothing.
						if(false == this.created) {
							this.created = true;
							// Entry names go through the UniqueNamesManager created with this
							// folder, shared by all its savers.
							ZipEntry zipEntry = new ZipEntry(uniqueNamesManager.submit(entryName));
							try {
								zipOutputStream.putNextEntry(zipEntry);
							} catch (IOException e) {
								throw new TranslatedRuntimeException(e);
							}
						}
						try {
							zipOutputStream.write(buffer, 0, bytesRead);
							// Flushing after each chunk pushes the compressed data towards the
							// file as it is written.
							zipOutputStream.flush();
						} catch (IOException e) {
							throw new TranslatedRuntimeException(e);
						}
					}

					@Override
					public void close() {
						if(false == this.created) {
							return;
						}
						try {
							// Ends only this saver's entry; the zip file itself stays open until
							// the folder's close.
							zipOutputStream.closeEntry();
						} catch (IOException e) {
							throw new TranslatedRuntimeException(e);
						}
					}

					@Override
					public OutputStream getOutputStream() {
						return zipOutputStream;
					}
				};
			}

			@Override
			public void close() {
				if(null == this.zipOutputStream) {
					return;
				}
				try {
					// Closing the stream writes the zip's central directory; the file is not a
					// complete zip before this.
					this.zipOutputStream.close();
				} catch (IOException e) {
					throw new TranslatedRuntimeException(e);
				}
			}
		};
		
	}

	@Override
	public ILocalFolder getLocalFolder(String path) {
		// Unlike the no-argument getLocalFolder, this plain FileFolder has no locking or extra
		// access checks.
		return new FileFolder(path);
	}

	@Override
	public Action buildCleanLocalFolderAction(Action action, IStringFilter filter) {
		return null;
	}

	/**
	 * The external folder whose id is that path, or null when it is not among the external folders.
	 */
	@Override
	public IFolder getExternalFolder(String path) {
		// Searches a freshly built list, so a path equal to the local folder is never found here.
		for(IFolder folder : (Iterable<IFolder>)getExternalFolders()) {
			if(ForString.equals(folder.getId(), path)) {
				return folder;
			}
		}
		return null;
	}

	@Override
	public boolean disconnectExternalFolders(boolean async) {
		return true;
	}

	@Override
	public Topic getTopic() {
		return null;
	}

}
